package app.di;

import ai.rendaro.apps.xootopia.XooApplication;
import ai.rendaro.apps.xootopia.components.RotationManager;
import ai.rendaro.apps.xootopia.components.XooNFCHandler;
import ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity;
import ai.rendaro.apps.xootopia.view.MainActivity;
import ai.rendaro.apps.xootopia.view.SplashActivity;
import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity;
import ai.rendaro.apps.xootopia.view.gallery.GalleryActivity;
import ai.rendaro.apps.xootopia.view.login.LoginActivity;
import ai.rendaro.apps.xootopia.view.profile.PlayerEditActivity;
import ai.rendaro.apps.xootopia.view.settings.FeedbackFragment;
import ai.rendaro.apps.xootopia.view.settings.SettingsActivity;
import ai.rendaro.apps.xootopia.view.web.JavascriptInterfacesImpl;
import ai.rendaro.apps.xootopia.view.web.NFCWebAppActivity;
import ai.rendaro.apps.xootopia.view.web.WebActivity;
import ai.rendaro.apps.xootopia.view.web.WebAppActivity;
import ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView;
import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController;
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel;
import ai.rendaro.apps.xootopia.viewmodels.CameraViewModel;
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel;
import ai.rendaro.apps.xootopia.viewmodels.LinkViewModel;
import ai.rendaro.apps.xootopia.viewmodels.LoginViewModel;
import ai.rendaro.apps.xootopia.viewmodels.MainViewModel;
import ai.rendaro.apps.xootopia.viewmodels.PaymentsViewModel;
import ai.rendaro.apps.xootopia.viewmodels.PlayerEditViewModel;
import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel;
import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel;
import ai.rendaro.apps.xootopia.viewmodels.ShareViewModel;
import ai.rendaro.apps.xootopia.viewmodels.profile.ProfileViewModel;
import ai.rendaro.apps.xootopia.viewmodels.store.StickersStoreViewModel;
import ai.rendaro.apps.xootopia.wxapi.WXPayEntryActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.xoo.core.main.repository.AppSettings;
import app.xoo.core.main.repository.AuthRepository;
import app.xoo.core.main.repository.CameraRepository;
import app.xoo.core.main.repository.ConfigRepository;
import app.xoo.core.main.repository.ContentRepository;
import app.xoo.core.main.repository.EffectRepository;
import app.xoo.core.main.repository.FileStorage;
import app.xoo.core.main.repository.SessionRepository;
import app.data.UserRepository;
import app.asset.AssetRepository;
import app.xoo.core.main.repository.media.GalleryRepository;
import app.media.MediaRepository;
import app.xoo.core.main.repository.media.ShareRepository;
import app.data.StickerRepository;
import app.xoo.core.main.service.ApiService;
import app.xoo.core.main.service.AppExecutors;
import app.xoo.core.main.service.ConnectivityMonitor;
import app.xoo.core.main.service.DeviceIdProvider;
import app.xoo.core.main.service.DeviceManager;
import app.xoo.core.main.service.DownloadService;
import app.xoo.core.main.service.EventQueue;
import app.xoo.core.main.service.EventReporter;
import app.components.LocaleManager;
import app.xoo.core.main.service.MediaScanner;
import app.xoo.core.main.service.PermissionHelper;
import app.xoo.core.main.service.PhotoStore;
import app.xoo.core.main.service.ShareService;
import app.xoo.core.main.service.SocialAuthService;
import app.xoo.core.main.service.StartupService;
import app.xoo.core.main.service.SystemInfoService;
import app.xoo.core.main.service.account.AccountManager;
import app.xoo.core.main.service.account.AccountStore;
import app.xoo.core.main.service.payment.PaymentManager;
import app.xoo.core.main.service.tracking.EventTracker;
import app.xoo.core.main.ui.OverlayFragment;
import app.xoo.core.main.ui.account.AccountDetailFragment;
import app.xoo.core.main.ui.account.AccountEditFragment;
import app.xoo.core.main.ui.account.AccountFragment;
import app.xoo.core.main.ui.base.web.WebContentCache;
import app.xoo.core.main.ui.base.web.WebResourceLoader;
import app.xoo.core.main.ui.browser.BrowserFragment;
import app.camera.ui.CameraControlFragment;
import app.xoo.core.main.ui.camera.CameraGuideFragment;
import app.xoo.core.main.ui.camera.CameraHintFragment;
import app.xoo.core.main.ui.camera.CameraPanelFragment;
import app.xoo.core.main.ui.camera.CameraResultFragment;
import app.xoo.core.main.ui.camera.CameraSettingsFragment;
import app.xoo.core.main.ui.capture.CaptureFragment;
import app.xoo.core.main.ui.capture.CapturePreviewFragment;
import app.xoo.core.main.ui.capture.CaptureProcessor;
import app.xoo.core.main.ui.home.HomeFragment;
import app.xoo.core.main.ui.home.HomeTabFragment;
import app.xoo.core.main.ui.profile.ProfileFragment;
import app.xoo.core.main.ui.store.pages.StoreCategoryFragment;
import app.xoo.core.main.ui.store.pages.StoreDetailFragment;
import app.xoo.core.main.ui.store.pages.StoreListFragment;
import app.xoo.core.main.ui.store.pages.StorePageFragment;
import app.xoo.core.main.ui.store.pages.StoreSearchFragment;
import app.webview.JavascriptBridge;
import app.xoo.core.main.ui.web.WebDialogFragment;
import app.xoo.core.main.ui.web.WebFragment;
import app.xoo.core.main.ui.web.WebViewHost;
import app.xoo.core.main.util.ResourceHelper;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

// Every provider method creates its instance once, double-checked against a MemoizedSentinel.
public final class AppComponent extends XooSingletonComponent {
    /**
     * Filled lazily by injectXooApplication without a lock; null until the first application
     * injection.
     */
    public volatile Provider<?> pedometerWorkerFactoryProvider;
    /**
     * Each field starts as its own MemoizedSentinel and moves to the built object exactly once,
     * never back. The fields are public: reading one directly may still yield the sentinel, so go
     * through the matching accessor.
     */
    public volatile Object appSettings = new MemoizedSentinel();
    public volatile Object appExecutors = new MemoizedSentinel();
    public volatile Object eventTracker = new MemoizedSentinel();
    public volatile Object accountStore = new MemoizedSentinel();
    public volatile Object accountManager = new MemoizedSentinel();
    public volatile Object webContentCache = new MemoizedSentinel();
    public volatile Object fileStorage = new MemoizedSentinel();
    public volatile Object connectivityMonitor = new MemoizedSentinel();
    public volatile Object assetRepository = new MemoizedSentinel();
    public volatile Object deviceIdProvider = new MemoizedSentinel();
    public volatile Object apiService = new MemoizedSentinel();
    public volatile Object profileRepository = new MemoizedSentinel();
    public volatile Object sessionRepository = new MemoizedSentinel();
    public volatile Object deviceManager = new MemoizedSentinel();
    public volatile Object socialAuthService = new MemoizedSentinel();
    public volatile Object systemInfoService = new MemoizedSentinel();
    public volatile Object startupService = new MemoizedSentinel();
    public volatile Object localeManager = new MemoizedSentinel();
    public volatile Object eventQueue = new MemoizedSentinel();
    public volatile Object eventReporter = new MemoizedSentinel();
    public volatile Object downloadService = new MemoizedSentinel();
    public volatile Object paymentManager = new MemoizedSentinel();
    public volatile Object stickerRepository = new MemoizedSentinel();
    public volatile Object contentRepository = new MemoizedSentinel();
    public volatile Object authRepository = new MemoizedSentinel();
    public volatile Object configRepository = new MemoizedSentinel();
    public volatile Object cameraRepository = new MemoizedSentinel();
    public volatile Object effectRepository = new MemoizedSentinel();
    public volatile Object mediaRepository = new MemoizedSentinel();
    public volatile Object galleryRepository = new MemoizedSentinel();
    public volatile Object userRepository = new MemoizedSentinel();
    public volatile Object captureProcessor = new MemoizedSentinel();
    public volatile Object shareRepository = new MemoizedSentinel();
    /**
     * Set once in the constructor; every binding that needs the application or its context reads
     * this module.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * The second argument is ignored. Only the module is stored, and all application context
     * values used below are derived from it.
     */
    public AppComponent(ApplicationContextModule applicationContextModule, PedometerWorkerFactory marker) {
        this.applicationContextModule = applicationContextModule;
    }

    public static StartupService startupService(AppComponent component) {
        Object instance = component.startupService;
        if (instance instanceof MemoizedSentinel) {
            // The lock is the sentinel object just read, which is unique to this field of this
            // component. Different bindings therefore never share a lock, and once the field holds
            // the built object, callers skip synchronization entirely.
            synchronized (instance) {
                // The field is read again inside the lock because another thread may have finished
                // building between the first read and getting the lock. Without this re-read a
                // second StartupService would be built, and reentrantCheck would then throw
                // because the field no longer holds the sentinel.
                Object current = component.startupService;
                if (current instanceof MemoizedSentinel) {
                    // Under this lock, the first call also builds SystemInfoService (and
                    // AppExecutors through it) before building AppExecutors for the second
                    // argument. Nested locks are always taken from the dependent binding toward
                    // its dependencies, so the graph must stay free of cycles.
                    current = new StartupService(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                            component.systemInfoService(), component.appExecutors());
                    // reentrantCheck throws IllegalStateException if, while StartupService was
                    // being built, this field already changed from its sentinel to a different
                    // object, for example through a nested call on the same thread; a stored
                    // instance is never replaced. Every other binding below relies on the same
                    // check.
                    DoubleCheck.reentrantCheck(component.startupService, current);
                    // The volatile write publishes the fully built object. A thread that later
                    // reads the field without locking also sees everything the constructor wrote.
                    component.startupService = current;
                }
                Object lock = instance;
                // The caller gets the object found or built under the lock, never the sentinel it
                // first read.
                instance = current;
            }
        }
        return (StartupService) instance;
    }

    /**
     * LocaleManager is application-wide, shared by activities, fragments, views and
     * PolicyViewModel.
     */
    public static LocaleManager localeManager(AppComponent component) {
        Object instance = component.localeManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.localeManager;
                if (current instanceof MemoizedSentinel) {
                    current = new LocaleManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
                    DoubleCheck.reentrantCheck(component.localeManager, current);
                    component.localeManager = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (LocaleManager) instance;
    }

    public static EventReporter eventReporter(AppComponent component) {
        Object instance = component.eventReporter;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.eventReporter;
                if (current instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    // EventQueue is built inline while the eventReporter lock is held, so this
                    // path takes the reporter lock first and the queue lock second. Any path that
                    // holds the queue lock must not then ask for eventReporter, or two threads
                    // could deadlock.
                    Object queue = component.eventQueue;
                    if (queue instanceof MemoizedSentinel) {
                        synchronized (queue) {
                            Object createdQueue = component.eventQueue;
                            if (createdQueue instanceof MemoizedSentinel) {
                                // EventQueue takes no dependencies, so no further lock is taken
                                // while the queue lock is held.
                                createdQueue = new EventQueue();
                                DoubleCheck.reentrantCheck(component.eventQueue, createdQueue);
                                component.eventQueue = createdQueue;
                            }
                            Object queueLock = queue;
                            queue = createdQueue;
                        }
                    }
                    // At this point queue holds either the EventQueue built above or one another
                    // caller had already stored; the sentinel never reaches the cast.
                    EventQueue eventQueue = (EventQueue) queue;
                    AppExecutors executors = component.appExecutors();
                    current = new EventReporter(context, eventQueue, executors);
                    DoubleCheck.reentrantCheck(component.eventReporter, current);
                    component.eventReporter = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (EventReporter) instance;
    }

    /**
     * PaymentManager is application-wide: WXPayEntryActivity, PaymentsViewModel, SettingsViewModel
     * and the JavaScript interfaces all get the same instance.
     */
    public static PaymentManager paymentManager(AppComponent component) {
        Object instance = component.paymentManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.paymentManager;
                if (current instanceof MemoizedSentinel) {
                    current = new PaymentManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    DoubleCheck.reentrantCheck(component.paymentManager, current);
                    component.paymentManager = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (PaymentManager) instance;
    }

    /**
     * stickerRepository is built first and already builds apiService; the apiService() argument
     * then just returns that instance.
     */
    public static ContentRepository contentRepository(AppComponent component) {
        Object instance = component.contentRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.contentRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new ContentRepository(component.stickerRepository(), component.apiService(),
                            component.fileStorage());
                    DoubleCheck.reentrantCheck(component.contentRepository, current);
                    component.contentRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (ContentRepository) instance;
    }

    /**
     * ConfigRepository is reached from javascriptInterfaces; it only needs apiService.
     */
    public static ConfigRepository configRepository(AppComponent component) {
        Object instance = component.configRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.configRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new ConfigRepository(component.apiService());
                    DoubleCheck.reentrantCheck(component.configRepository, current);
                    component.configRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (ConfigRepository) instance;
    }

    /**
     * mediaRepository, and fileStorage through it, are built under this lock on the first call.
     */
    public static GalleryRepository galleryRepository(AppComponent component) {
        Object instance = component.galleryRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.galleryRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new GalleryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                            component.mediaRepository());
                    DoubleCheck.reentrantCheck(component.galleryRepository, current);
                    component.galleryRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (GalleryRepository) instance;
    }

    /**
     * On the first call this builds most of the graph: apiService, authRepository (with
     * deviceManager, eventTracker and socialAuthService), deviceIdProvider, and accountManager
     * through accountStore.
     */
    public static UserRepository userRepository(AppComponent component) {
        Object instance = component.userRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.userRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new UserRepository(component.apiService(), component.authRepository(),
                            component.deviceIdProvider(), component.accountManager());
                    DoubleCheck.reentrantCheck(component.userRepository, current);
                    component.userRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (UserRepository) instance;
    }

    /**
     * The first call builds AppSettings under this lock if it does not exist yet.
     */
    public final WebContentCache webContentCache() {
        Object instance = webContentCache;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = webContentCache;
                if (current instanceof MemoizedSentinel) {
                    current = new WebContentCache(appSettings());
                    DoubleCheck.reentrantCheck(webContentCache, current);
                    webContentCache = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (WebContentCache) instance;
    }

    /**
     * ProfileRepository builds accountManager if needed, so it must not be asked for while the
     * accountManager or accountStore lock is being held for a build.
     */
    public final ProfileRepository profileRepository() {
        Object instance = profileRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = profileRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new ProfileRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), accountManager());
                    DoubleCheck.reentrantCheck(profileRepository, current);
                    profileRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (ProfileRepository) instance;
    }

    /**
     * On the first call, appSettings, assetRepository (and through it fileStorage and
     * connectivityMonitor), deviceIdProvider and appExecutors are built under this lock, in
     * argument order.
     */
    public final ApiService apiService() {
        Object instance = this.apiService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.apiService;
                if (current instanceof MemoizedSentinel) {
                    current = new ApiService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), appSettings(),
                            assetRepository(), deviceIdProvider(), appExecutors());
                    DoubleCheck.reentrantCheck(this.apiService, current);
                    this.apiService = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (ApiService) instance;
    }

    @Override
    public void injectXooApplication(XooApplication application) {
        // appSettings and accountManager are built first, so the fields set below them can reuse
        // those instances.
        application.appSettings = appSettings();
        application.accountManager = accountManager();
        // Not locked: two threads racing here may each create a provider and one overwrites the
        // other. Either works the same, since get() keeps no state and makes a new
        // PedometerWorkerFactory on every call.
        Provider provider = pedometerWorkerFactoryProvider;
        if (provider == null) {
            provider = new WorkerFactoryProvider<>(0);
            pedometerWorkerFactoryProvider = provider;
        }
        // HiltWorkerFactory looks up worker factories by the worker's fully qualified class name.
        // This key must match that class name exactly, or the worker falls back to default
        // construction or fails.
        ImmutableMap map = ImmutableMap.of("ai.rendaro.apps.xootopia.worker.PedometerWorker", provider);
        application.workerFactory = new HiltWorkerFactory(map);
        application.webContentCache = webContentCache();
        // These three calls build their singletons during application injection. Their results are
        // kept only in the component's fields. sessionRepository also builds apiService and
        // profileRepository on the way.
        sessionRepository();
        profileRepository();
        deviceManager();
    }

    /**
     * A new builder is returned on every call.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(null);
    }

    public final DeviceManager deviceManager() {
        Object instance = deviceManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = deviceManager;
                if (current instanceof MemoizedSentinel) {
                    current = new DeviceManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(deviceManager, current);
                    deviceManager = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (DeviceManager) instance;
    }

    /**
     * The AccountStore is built first, under the accountManager lock.
     */
    public final AccountManager accountManager() {
        Object instance = this.accountManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.accountManager;
                if (current instanceof MemoizedSentinel) {
                    current = new AccountManager(accountStore());
                    DoubleCheck.reentrantCheck(this.accountManager, current);
                    this.accountManager = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AccountManager) instance;
    }

    /**
     * StickerRepository shares the application's single apiService and assetRepository with every
     * other user of them.
     */
    public final StickerRepository stickerRepository() {
        Object instance = this.stickerRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.stickerRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new StickerRepository(apiService(), assetRepository());
                    DoubleCheck.reentrantCheck(this.stickerRepository, current);
                    this.stickerRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (StickerRepository) instance;
    }

    /**
     * fileStorage and connectivityMonitor are built first, in argument order, under this lock.
     */
    public final AssetRepository assetRepository() {
        Object instance = this.assetRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.assetRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new AssetRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), fileStorage(),
                            connectivityMonitor());
                    DoubleCheck.reentrantCheck(this.assetRepository, current);
                    this.assetRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AssetRepository) instance;
    }

    public final FileStorage fileStorage() {
        Object instance = this.fileStorage;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.fileStorage;
                if (current instanceof MemoizedSentinel) {
                    current = new FileStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.fileStorage, current);
                    this.fileStorage = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (FileStorage) instance;
    }

    public final SocialAuthService socialAuthService() {
        Object instance = socialAuthService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = socialAuthService;
                if (current instanceof MemoizedSentinel) {
                    current = new SocialAuthService(apiService());
                    DoubleCheck.reentrantCheck(socialAuthService, current);
                    socialAuthService = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (SocialAuthService) instance;
    }

    public final ConnectivityMonitor connectivityMonitor() {
        Object instance = this.connectivityMonitor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.connectivityMonitor;
                if (current instanceof MemoizedSentinel) {
                    current = new ConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.connectivityMonitor, current);
                    this.connectivityMonitor = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (ConnectivityMonitor) instance;
    }

    /**
     * appExecutors is built under this lock if needed; startupService reaches this path first when
     * it is built.
     */
    public final SystemInfoService systemInfoService() {
        Object instance = this.systemInfoService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.systemInfoService;
                if (current instanceof MemoizedSentinel) {
                    current = new SystemInfoService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appExecutors());
                    DoubleCheck.reentrantCheck(this.systemInfoService, current);
                    this.systemInfoService = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (SystemInfoService) instance;
    }

    /**
     * MediaRepository shares the single FileStorage with assetRepository.
     */
    public final MediaRepository mediaRepository() {
        Object instance = mediaRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = mediaRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new MediaRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), fileStorage());
                    DoubleCheck.reentrantCheck(mediaRepository, current);
                    mediaRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (MediaRepository) instance;
    }

    /**
     * AccountStore needs eventTracker, which needs appExecutors. Both are built under this lock if
     * they do not exist yet.
     */
    public final AccountStore accountStore() {
        Object instance = accountStore;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = accountStore;
                if (current instanceof MemoizedSentinel) {
                    current = new AccountStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), eventTracker(),
                            appExecutors());
                    DoubleCheck.reentrantCheck(accountStore, current);
                    accountStore = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AccountStore) instance;
    }

    public final DeviceIdProvider deviceIdProvider() {
        Object instance = deviceIdProvider;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = deviceIdProvider;
                if (current instanceof MemoizedSentinel) {
                    current = new DeviceIdProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(deviceIdProvider, current);
                    deviceIdProvider = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (DeviceIdProvider) instance;
    }

    public final AppSettings appSettings() {
        Object instance = this.appSettings;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appSettings;
                if (current instanceof MemoizedSentinel) {
                    current = new AppSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.appSettings, current);
                    this.appSettings = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AppSettings) instance;
    }

    public final AppExecutors appExecutors() {
        Object instance = this.appExecutors;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appExecutors;
                if (current instanceof MemoizedSentinel) {
                    current = new AppExecutors();
                    DoubleCheck.reentrantCheck(this.appExecutors, current);
                    this.appExecutors = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AppExecutors) instance;
    }

    public final EventTracker eventTracker() {
        Object instance = this.eventTracker;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.eventTracker;
                if (current instanceof MemoizedSentinel) {
                    current = new EventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appExecutors());
                    DoubleCheck.reentrantCheck(this.eventTracker, current);
                    this.eventTracker = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (EventTracker) instance;
    }

    /**
     * socialAuthService also needs apiService. Whichever of the two is asked for first builds it,
     * and the other reuses the same instance.
     */
    public final AuthRepository authRepository() {
        Object instance = authRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = authRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new AuthRepository(deviceManager(), eventTracker(), socialAuthService(), apiService());
                    DoubleCheck.reentrantCheck(authRepository, current);
                    authRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AuthRepository) instance;
    }

    /**
     * profileRepository is built inside this lock and itself builds accountManager, so one first
     * call to sessionRepository builds both chains.
     */
    public final SessionRepository sessionRepository() {
        Object instance = this.sessionRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.sessionRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new SessionRepository(apiService(), profileRepository(), appSettings());
                    DoubleCheck.reentrantCheck(this.sessionRepository, current);
                    this.sessionRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (SessionRepository) instance;
    }

    /**
     * Provider registered for the pedometer worker in the HiltWorkerFactory map. The id argument
     * is ignored.
     */
    public final class WorkerFactoryProvider<T> implements Provider<T> {
        public WorkerFactoryProvider(int id) {}

        @Override
        public T get() {
            AppComponent component = AppComponent.this;
            Objects.requireNonNull(component);
            // Each get() returns a new factory bound to this component, so workers reach the same
            // application singletons.
            return (T) new PedometerWorkerFactory(component);
        }
    }

    public final class ActivityRetainedCImpl extends XooActivityRetainedComponent {
        /**
         * One ActivityRetainedLifecycle per retained component, built on first request and shared
         * by every caller of this component.
         */
        public volatile Object lifecycle = new MemoizedSentinel();

        public ActivityRetainedCImpl(PedometerWorkerFactory marker) {}

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object instance = this.lifecycle;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    Object current = this.lifecycle;
                    if (current instanceof MemoizedSentinel) {
                        current = new ActivityRetainedComponentManager.Lifecycle();
                        DoubleCheck.reentrantCheck(this.lifecycle, current);
                        this.lifecycle = current;
                    }
                    Object lock = instance;
                    instance = current;
                }
            }
            return (ActivityRetainedLifecycle) instance;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder is returned on every call; nothing is cached here.
            return new ActivityCBuilder(null);
        }

        public final class ViewModelCImpl extends XooViewModelComponent {
            public volatile Provider<CameraUIViewModel> cameraUIViewModelProvider;
            public volatile Provider<CameraViewModel> cameraViewModelProvider;
            public volatile Provider<GalleryViewModel> galleryViewModelProvider;
            public volatile Provider<LinkViewModel> linkViewModelProvider;
            public volatile Provider<LoginViewModel> loginViewModelProvider;
            public volatile Provider<MainViewModel> mainViewModelProvider;
            public volatile Provider<PaymentsViewModel> paymentsViewModelProvider;
            public volatile Provider<PlayerEditViewModel> playerEditViewModelProvider;
            public volatile Provider<PolicyViewModel> policyViewModelProvider;
            public volatile Provider<ProfileViewModel> profileViewModelProvider;
            public volatile Provider<SettingsViewModel> settingsViewModelProvider;
            public volatile Provider<ShareViewModel> shareViewModelProvider;
            public volatile Provider<StickersStoreViewModel> stickersStoreViewModelProvider;
            /**
             * These five fields are scoped to this view model component. Every view model built
             * through the same component shares them, while view models from another component get
             * their own.
             */
            public volatile Object rotationManager = new MemoizedSentinel();
            public volatile Object photoStore = new MemoizedSentinel();
            public volatile Object mediaScanner = new MemoizedSentinel();
            public volatile Object resourceHelper = new MemoizedSentinel();
            public volatile Object shareService = new MemoizedSentinel();
            /**
             * Passed to the view models that take a SavedStateHandle; it is not copied per view
             * model.
             */
            public final SavedStateHandle savedStateHandle;

            public ViewModelCImpl(SavedStateHandle savedStateHandle, PedometerWorkerFactory marker) {
                this.savedStateHandle = savedStateHandle;
            }

            /**
             * PhotoStore and MediaScanner are kept once per view model component.
             * GalleryRepository, SessionRepository, AccountManager and ProfileRepository come from
             * the application-wide singletons.
             */
            public static GalleryViewModel galleryViewModel(ViewModelCImpl viewModelComponent) {
                Object store = viewModelComponent.photoStore;
                if (store instanceof MemoizedSentinel) {
                    synchronized (store) {
                        Object current = viewModelComponent.photoStore;
                        if (current instanceof MemoizedSentinel) {
                            // DeviceManager is built app-wide under the photoStore lock if needed,
                            // so here the view-model-scoped lock is taken before the application
                            // one.
                            DeviceManager deviceManager = viewModelComponent.retainedComponent().appComponent()
                                    .deviceManager();
                            current = new PhotoStore(deviceManager);
                            DoubleCheck.reentrantCheck(viewModelComponent.photoStore, current);
                            viewModelComponent.photoStore = current;
                        }
                        Object lock = store;
                        store = current;
                    }
                }
                PhotoStore photoStore = (PhotoStore) store;
                GalleryRepository galleryRepository = AppComponent.galleryRepository(
                        viewModelComponent.retainedComponent().appComponent());
                SessionRepository sessionRepository = viewModelComponent.retainedComponent().appComponent()
                        .sessionRepository();
                RotationManager manager = viewModelComponent.rotationManager();
                AccountManager accountManager = viewModelComponent.retainedComponent().appComponent().accountManager();
                Object scanner = viewModelComponent.mediaScanner;
                if (scanner instanceof MemoizedSentinel) {
                    synchronized (scanner) {
                        Object current = viewModelComponent.mediaScanner;
                        if (current instanceof MemoizedSentinel) {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                                    viewModelComponent.retainedComponent().appComponent().applicationContextModule);
                            current = new MediaScanner(context);
                            DoubleCheck.reentrantCheck(viewModelComponent.mediaScanner, current);
                            viewModelComponent.mediaScanner = current;
                        }
                        Object lock = scanner;
                        scanner = current;
                    }
                }
                MediaScanner mediaScanner = (MediaScanner) scanner;
                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                ResourceHelper resourceHelper = viewModelComponent.resourceHelper();
                ProfileRepository profileRepository = viewModelComponent.retainedComponent().appComponent()
                        .profileRepository();
                // Arguments are positional and must match the GalleryViewModel constructor order.
                return new GalleryViewModel(photoStore, galleryRepository, sessionRepository, manager, accountManager,
                        mediaScanner, savedStateHandle, resourceHelper, profileRepository);
            }

            /**
             * Builds a ShareViewModel with a view-model-scoped ShareService and an
             * application-wide ShareRepository. A null component fails immediately with
             * NullPointerException.
             */
            public static ShareViewModel shareViewModel(ViewModelCImpl viewModelComponent) {
                Objects.requireNonNull(viewModelComponent);
                Object viewModelCompanion = ShareViewModel.Companion;
                Object service = viewModelComponent.shareService;
                if (service instanceof MemoizedSentinel) {
                    synchronized (service) {
                        Object current = viewModelComponent.shareService;
                        if (current instanceof MemoizedSentinel) {
                            Object serviceCompanion = ShareService.Companion;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                                    viewModelComponent.retainedComponent().appComponent().applicationContextModule);
                            DeviceManager deviceManager = viewModelComponent.retainedComponent().appComponent()
                                    .deviceManager();
                            SocialAuthService socialAuthService = viewModelComponent.retainedComponent()
                                    .appComponent().socialAuthService();
                            EventTracker eventTracker = viewModelComponent.retainedComponent().appComponent()
                                    .eventTracker();
                            // ShareService receives the application context, so it does not hold
                            // on to any activity.
                            current = new ShareService(context, deviceManager, socialAuthService, eventTracker);
                            DoubleCheck.reentrantCheck(viewModelComponent.shareService, current);
                            viewModelComponent.shareService = current;
                        }
                        Object lock = service;
                        service = current;
                    }
                }
                ShareService shareService = (ShareService) service;
                MediaRepository mediaRepository = viewModelComponent.retainedComponent().appComponent()
                        .mediaRepository();
                UserRepository userRepository = AppComponent.userRepository(
                        viewModelComponent.retainedComponent().appComponent());
                AppComponent component = viewModelComponent.retainedComponent().appComponent();
                // ShareRepository is stored on AppComponent although it is first requested here;
                // all ShareViewModels share the one instance.
                Object repository = component.shareRepository;
                if (repository instanceof MemoizedSentinel) {
                    synchronized (repository) {
                        Object current = component.shareRepository;
                        if (current instanceof MemoizedSentinel) {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            ApiService api = component.apiService();
                            MediaRepository media = component.mediaRepository();
                            // Building it also builds apiService and mediaRepository while the
                            // shareRepository lock is held.
                            current = new ShareRepository(context, api, media);
                            DoubleCheck.reentrantCheck(component.shareRepository, current);
                            component.shareRepository = current;
                        }
                        Object lock = repository;
                        repository = current;
                    }
                }
                ShareRepository shareRepository = (ShareRepository) repository;
                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                ApiService apiService = viewModelComponent.retainedComponent().appComponent().apiService();
                ResourceHelper resourceHelper = viewModelComponent.resourceHelper();
                return new ShareViewModel(shareService, mediaRepository, userRepository, shareRepository,
                        savedStateHandle, apiService, resourceHelper);
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // 13 entries, one per view model. Each key is the fully qualified class name, and
                // each provider id from 0 to 12 must match the same case in
                // ViewModelSwitchingProvider.get. ImmutableMap.Builder.build throws
                // IllegalArgumentException if two keys are equal.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
                Provider cameraUIProvider = cameraUIViewModelProvider;
                if (cameraUIProvider == null) {
                    // Provider fields are filled without a lock. A race can create two switching
                    // providers with the same id; both build the same kind of view model, because
                    // the id alone selects the case.
                    cameraUIProvider = new ViewModelSwitchingProvider<>(0);
                    cameraUIViewModelProvider = cameraUIProvider;
                }
                ImmutableMap.Builder builder1 = builder.put("ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel",
                        cameraUIProvider);
                Provider cameraProvider = this.cameraViewModelProvider;
                if (cameraProvider == null) {
                    cameraProvider = new ViewModelSwitchingProvider<>(1);
                    this.cameraViewModelProvider = cameraProvider;
                }
                ImmutableMap.Builder builder2 = builder1.put("ai.rendaro.apps.xootopia.viewmodels.CameraViewModel",
                        cameraProvider);
                Provider galleryProvider = galleryViewModelProvider;
                if (galleryProvider == null) {
                    galleryProvider = new ViewModelSwitchingProvider<>(2);
                    galleryViewModelProvider = galleryProvider;
                }
                ImmutableMap.Builder builder3 = builder2.put("ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel",
                        galleryProvider);
                Provider linkProvider = this.linkViewModelProvider;
                if (linkProvider == null) {
                    linkProvider = new ViewModelSwitchingProvider<>(3);
                    this.linkViewModelProvider = linkProvider;
                }
                ImmutableMap.Builder builder4 = builder3.put("ai.rendaro.apps.xootopia.viewmodels.LinkViewModel",
                        linkProvider);
                Provider loginProvider = this.loginViewModelProvider;
                if (loginProvider == null) {
                    loginProvider = new ViewModelSwitchingProvider<>(4);
                    this.loginViewModelProvider = loginProvider;
                }
                ImmutableMap.Builder builder5 = builder4.put("ai.rendaro.apps.xootopia.viewmodels.LoginViewModel",
                        loginProvider);
                Provider mainProvider = this.mainViewModelProvider;
                if (mainProvider == null) {
                    mainProvider = new ViewModelSwitchingProvider<>(5);
                    this.mainViewModelProvider = mainProvider;
                }
                ImmutableMap.Builder builder6 = builder5.put("ai.rendaro.apps.xootopia.viewmodels.MainViewModel",
                        mainProvider);
                Provider paymentsProvider = paymentsViewModelProvider;
                if (paymentsProvider == null) {
                    paymentsProvider = new ViewModelSwitchingProvider<>(6);
                    paymentsViewModelProvider = paymentsProvider;
                }
                ImmutableMap.Builder builder7 = builder6.put("ai.rendaro.apps.xootopia.viewmodels.PaymentsViewModel",
                        paymentsProvider);
                Provider playerEditProvider = this.playerEditViewModelProvider;
                if (playerEditProvider == null) {
                    playerEditProvider = new ViewModelSwitchingProvider<>(7);
                    this.playerEditViewModelProvider = playerEditProvider;
                }
                ImmutableMap.Builder builder8 = builder7.put("ai.rendaro.apps.xootopia.viewmodels.PlayerEditViewModel",
                        playerEditProvider);
                Provider policyProvider = policyViewModelProvider;
                if (policyProvider == null) {
                    policyProvider = new ViewModelSwitchingProvider<>(8);
                    policyViewModelProvider = policyProvider;
                }
                ImmutableMap.Builder builder9 = builder8.put("ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel",
                        policyProvider);
                Provider profileProvider = this.profileViewModelProvider;
                if (profileProvider == null) {
                    profileProvider = new ViewModelSwitchingProvider<>(9);
                    this.profileViewModelProvider = profileProvider;
                }
                ImmutableMap.Builder builder10 = builder9.put("ai.rendaro.apps.xootopia.viewmodels.profile.ProfileViewModel",
                        profileProvider);
                Provider settingsProvider = settingsViewModelProvider;
                if (settingsProvider == null) {
                    settingsProvider = new ViewModelSwitchingProvider<>(10);
                    settingsViewModelProvider = settingsProvider;
                }
                ImmutableMap.Builder builder11 = builder10.put("ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel",
                        settingsProvider);
                Provider shareProvider = this.shareViewModelProvider;
                if (shareProvider == null) {
                    shareProvider = new ViewModelSwitchingProvider<>(11);
                    this.shareViewModelProvider = shareProvider;
                }
                ImmutableMap.Builder builder12 = builder11.put("ai.rendaro.apps.xootopia.viewmodels.ShareViewModel",
                        shareProvider);
                Provider stickersStoreProvider = this.stickersStoreViewModelProvider;
                if (stickersStoreProvider == null) {
                    stickersStoreProvider = new ViewModelSwitchingProvider<>(12);
                    this.stickersStoreViewModelProvider = stickersStoreProvider;
                }
                return builder12.put("ai.rendaro.apps.xootopia.viewmodels.store.StickersStoreViewModel",
                        stickersStoreProvider).build();
            }

            public final RotationManager rotationManager() {
                Object instance = this.rotationManager;
                if (instance instanceof MemoizedSentinel) {
                    synchronized (instance) {
                        Object current = this.rotationManager;
                        if (current instanceof MemoizedSentinel) {
                            current = new RotationManager(AppComponent.this.deviceManager());
                            DoubleCheck.reentrantCheck(this.rotationManager, current);
                            this.rotationManager = current;
                        }
                        Object lock = instance;
                        instance = current;
                    }
                }
                return (RotationManager) instance;
            }

            public final ResourceHelper resourceHelper() {
                Object instance = resourceHelper;
                if (instance instanceof MemoizedSentinel) {
                    synchronized (instance) {
                        Object current = resourceHelper;
                        if (current instanceof MemoizedSentinel) {
                            current = new ResourceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule));
                            DoubleCheck.reentrantCheck(resourceHelper, current);
                            resourceHelper = current;
                        }
                        Object lock = instance;
                        instance = current;
                    }
                }
                return (ResourceHelper) instance;
            }

            /**
             * Both this method and activityRetainedComponent() return the same enclosing retained
             * component.
             */
            private ActivityRetainedCImpl retainedComponent() {
                return ActivityRetainedCImpl.this;
            }

            public final class ViewModelSwitchingProvider<T> implements Provider<T> {
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    // Every call builds a new view model; none of the view models is memoized
                    // here. Each id must match the id given to this provider in
                    // getHiltViewModelMap.
                    switch (this.id) {
                        case 0:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                AppComponent component = viewModelComponent.activityRetainedComponent().appComponent();
                                // CameraRepository is stored on AppComponent, not on this view
                                // model component. The first view model to reach it builds the one
                                // instance shared by the whole application.
                                Object camera = component.cameraRepository;
                                if (camera instanceof MemoizedSentinel) {
                                    synchronized (camera) {
                                        Object current = component.cameraRepository;
                                        if (current instanceof MemoizedSentinel) {
                                            current = new CameraRepository(
                                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                                            DoubleCheck.reentrantCheck(component.cameraRepository, current);
                                            component.cameraRepository = current;
                                        }
                                        Object lock = camera;
                                        camera = current;
                                    }
                                }
                                CameraRepository cameraRepository = (CameraRepository) camera;
                                ContentRepository contentRepository = AppComponent.contentRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                StickerRepository stickerRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().stickerRepository();
                                AppComponent appComponent = viewModelComponent.activityRetainedComponent().appComponent();
                                // EffectRepository is stored app-wide in the same way as
                                // CameraRepository. Its first build also builds apiService if
                                // needed, while this lock is held.
                                Object effect = appComponent.effectRepository;
                                if (effect instanceof MemoizedSentinel) {
                                    synchronized (effect) {
                                        Object current = appComponent.effectRepository;
                                        if (current instanceof MemoizedSentinel) {
                                            ApiService apiService = appComponent.apiService();
                                            current = new EffectRepository(apiService);
                                            DoubleCheck.reentrantCheck(appComponent.effectRepository, current);
                                            appComponent.effectRepository = current;
                                        }
                                        Object lock = effect;
                                        effect = current;
                                    }
                                }
                                EffectRepository effectRepository = (EffectRepository) effect;
                                RotationManager manager = viewModelComponent.rotationManager();
                                GalleryRepository galleryRepository = AppComponent.galleryRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AppSettings appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                ConnectivityMonitor connectivityMonitor = viewModelComponent
                                        .activityRetainedComponent().appComponent().connectivityMonitor();
                                DeviceIdProvider deviceIdProvider = viewModelComponent.activityRetainedComponent()
                                        .appComponent().deviceIdProvider();
                                UserRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                ProfileRepository profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                // Constructor arguments are positional. The order must match the
                                // CameraUIViewModel constructor, since several neighbouring
                                // parameters are repositories that are easy to swap by mistake.
                                return (T) new CameraUIViewModel(cameraRepository, contentRepository,
                                        stickerRepository, effectRepository, manager, galleryRepository, appSettings,
                                        connectivityMonitor, deviceIdProvider, userRepository, savedStateHandle,
                                        profileRepository);
                            }
                        case 1:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                MediaRepository mediaRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().mediaRepository();
                                AppSettings appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                GalleryRepository galleryRepository = AppComponent.galleryRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AccountManager accountManager = viewModelComponent.activityRetainedComponent()
                                        .appComponent().accountManager();
                                RotationManager manager = viewModelComponent.rotationManager();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                                        viewModelComponent.activityRetainedComponent().appComponent()
                                                .applicationContextModule);
                                AppComponent component = viewModelComponent.activityRetainedComponent().appComponent();
                                // CaptureProcessor is stored on AppComponent, so every
                                // CameraViewModel from every view model component shares one
                                // instance. It is built with the application's AppSettings.
                                Object processor = component.captureProcessor;
                                if (processor instanceof MemoizedSentinel) {
                                    synchronized (processor) {
                                        Object current = component.captureProcessor;
                                        if (current instanceof MemoizedSentinel) {
                                            Context processorContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                                                    component.applicationContextModule);
                                            AppSettings settings = component.appSettings();
                                            current = new CaptureProcessor(processorContext, settings);
                                            DoubleCheck.reentrantCheck(component.captureProcessor, current);
                                            component.captureProcessor = current;
                                        }
                                        Object lock = processor;
                                        processor = current;
                                    }
                                }
                                CaptureProcessor captureProcessor = (CaptureProcessor) processor;
                                return (T) new CameraViewModel(mediaRepository, appSettings, galleryRepository,
                                        accountManager, manager, context, captureProcessor);
                            }
                        // GalleryViewModel and ShareViewModel (case 11) are built by static
                        // helpers, which also fill the view-model-scoped photoStore, mediaScanner
                        // and shareService fields.
                        case 2:
                            return (T) ViewModelCImpl.galleryViewModel(ViewModelCImpl.this);
                        case 3:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                ContentRepository contentRepository = AppComponent.contentRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                EventTracker eventTracker = viewModelComponent.activityRetainedComponent()
                                        .appComponent().eventTracker();
                                UserRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AuthRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                AppSettings appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                ProfileRepository profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                return (T) new LinkViewModel(contentRepository, eventTracker, userRepository,
                                        authRepository, appSettings, profileRepository);
                            }
                        case 4:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                UserRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AuthRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                DeviceIdProvider deviceIdProvider = viewModelComponent.activityRetainedComponent()
                                        .appComponent().deviceIdProvider();
                                return (T) new LoginViewModel(userRepository, authRepository, deviceIdProvider);
                            }
                        // AppComponent.this is the same object that
                        // activityRetainedComponent().appComponent() returns in the other cases.
                        case 5:
                            {
                                SessionRepository sessionRepository = AppComponent.this.sessionRepository();
                                return (T) new MainViewModel(sessionRepository);
                            }
                        case 6:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                UserRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                PaymentManager paymentManager = AppComponent.paymentManager(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                ApiService apiService = viewModelComponent.activityRetainedComponent().appComponent()
                                        .apiService();
                                return (T) new PaymentsViewModel(userRepository, paymentManager, apiService);
                            }
                        case 7:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                UserRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                ApiService apiService = viewModelComponent.activityRetainedComponent().appComponent()
                                        .apiService();
                                return (T) new PlayerEditViewModel(userRepository, apiService);
                            }
                        case 8:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                AppSettings appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                LocaleManager localeManager = AppComponent.localeManager(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                ProfileRepository profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                return (T) new PolicyViewModel(appSettings, localeManager, profileRepository);
                            }
                        case 9:
                            {
                                ProfileRepository profileRepository = AppComponent.this.profileRepository();
                                return (T) new ProfileViewModel(profileRepository);
                            }
                        case 10:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                UserRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AuthRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                SessionRepository sessionRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().sessionRepository();
                                PaymentManager paymentManager = AppComponent.paymentManager(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                ApiService apiService = viewModelComponent.activityRetainedComponent().appComponent()
                                        .apiService();
                                ResourceHelper resourceHelper = viewModelComponent.resourceHelper();
                                ProfileRepository profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                return (T) new SettingsViewModel(userRepository, authRepository, sessionRepository,
                                        paymentManager, apiService, resourceHelper, profileRepository);
                            }
                        case 11:
                            return (T) ViewModelCImpl.shareViewModel(ViewModelCImpl.this);
                        case 12:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                UserRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AuthRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                return (T) new StickersStoreViewModel(userRepository, authRepository);
                            }
                        // Ids outside 0 to 12 can come only from a provider built with an unknown
                        // id. They fail at once with AssertionError rather than returning null.
                        default:
                            {
                                int id = this.id;
                                throw new AssertionError(id);
                            }
                    }
                }
            }

            final ActivityRetainedCImpl activityRetainedComponent() {
                return ActivityRetainedCImpl.this;
            }
        }

        public final class ViewModelCBuilder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public ViewModelCBuilder(PedometerWorkerFactory marker) {}
        }

        public final class ActivityCImpl extends XooActivityComponent {
            public volatile FragmentActivity fragmentActivity;
            public volatile Object nfcHandler = new MemoizedSentinel();
            public volatile Object permissionHelper = new MemoizedSentinel();
            public volatile Object contextHolder = new MemoizedSentinel();
            public final Activity activity;

            public ActivityCImpl(Activity activity, PedometerWorkerFactory marker) {
                this.activity = activity;
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
                // This set must list the same 13 class names as the keys in getHiltViewModelMap.
                // Six are passed as separate arguments and the other seven through the trailing
                // array: 6 + 7 = 13.
                ImmutableSet set = ImmutableSet.of("ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.CameraViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.LinkViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.LoginViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.MainViewModel",
                        new String[]{"ai.rendaro.apps.xootopia.viewmodels.PaymentsViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.PlayerEditViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.profile.ProfileViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.ShareViewModel",
                        "ai.rendaro.apps.xootopia.viewmodels.store.StickersStoreViewModel"});
                // A new builder is made on every call. The returned factory uses the set above to
                // decide which view models come from the Hilt map.
                ActivityRetainedCImpl.ViewModelCBuilder builder = new ActivityRetainedCImpl.ViewModelCBuilder(null);
                return new DefaultViewModelFactories.InternalFactoryFactory(application, set, builder);
            }

            @Override
            public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
                activity.paymentManager = AppComponent.paymentManager(AppComponent.this);
            }

            @Override
            public void injectLoginActivity(LoginActivity activity) {
                activity.eventTracker = AppComponent.this.eventTracker();
            }

            @Override
            public void injectWebAppActivity(WebAppActivity activity) {
                AppComponent.this.appSettings();
                activity.sessionRepository = AppComponent.this.sessionRepository();
                activity.eventTracker = AppComponent.this.eventTracker();
                activity.nfcHandler = nfcHandler();
            }

            @Override
            public void injectCameraActivity(CameraActivity activity) {
                // The first camera, splash or main activity to be injected builds StartupService,
                // and with it SystemInfoService and AppExecutors.
                AppComponent.startupService(AppComponent.this);
                activity.localeManager = AppComponent.localeManager(AppComponent.this);
                AppComponent.this.accountManager();
                AppComponent.this.appSettings();
                // Calling eventReporter here builds EventQueue as well, and takes the reporter
                // lock before the queue lock.
                AppComponent.eventReporter(AppComponent.this);
                // These fragments are created here with new and filled by hand. They get the same
                // singleton fields that injectCameraControlFragment, injectCaptureFragment and
                // injectCapturePreviewFragment would set.
                CameraControlFragment controlFragment = new CameraControlFragment();
                controlFragment.appSettings = AppComponent.this.appSettings();
                AppComponent.localeManager(AppComponent.this);
                controlFragment.sessionRepository = AppComponent.this.sessionRepository();
                activity.cameraControlFragment = controlFragment;
                CaptureFragment captureFragment = new CaptureFragment();
                captureFragment.assetRepository = AppComponent.this.assetRepository();
                captureFragment.appSettings = AppComponent.this.appSettings();
                activity.captureFragment = captureFragment;
                CapturePreviewFragment previewFragment = new CapturePreviewFragment();
                AppComponent.this.assetRepository();
                previewFragment.appSettings = AppComponent.this.appSettings();
                Object helper = this.permissionHelper;
                if (helper instanceof MemoizedSentinel) {
                    synchronized (helper) {
                        Object current = this.permissionHelper;
                        if (current instanceof MemoizedSentinel) {
                            // PermissionHelper is scoped to this activity component and needs a
                            // FragmentActivity. A plain Activity makes this injection throw
                            // IllegalStateException.
                            current = new PermissionHelper(fragmentActivity());
                            DoubleCheck.reentrantCheck(this.permissionHelper, current);
                            this.permissionHelper = current;
                        }
                        Object lock = helper;
                        helper = current;
                    }
                }
                activity.permissionHelper = (PermissionHelper) helper;
                AppComponent component = AppComponent.this;
                Object download = component.downloadService;
                if (download instanceof MemoizedSentinel) {
                    synchronized (download) {
                        Object current = component.downloadService;
                        if (current instanceof MemoizedSentinel) {
                            // DownloadService is stored on AppComponent, so it is shared app-wide
                            // even though the camera activity is the first to ask for it. Its
                            // build also builds appSettings and connectivityMonitor under its
                            // lock.
                            current = new DownloadService(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                                    component.appSettings(), component.connectivityMonitor());
                            DoubleCheck.reentrantCheck(component.downloadService, current);
                            component.downloadService = current;
                        }
                        Object lock = download;
                        download = current;
                    }
                }
                activity.downloadService = (DownloadService) download;
                activity.appExecutors = AppComponent.this.appExecutors();
            }

            @Override
            public void injectGalleryActivity(GalleryActivity activity) {
                activity.eventTracker = AppComponent.this.eventTracker();
                activity.nfcHandler = nfcHandler();
            }

            @Override
            public void injectDouYinEntryActivity(DouYinEntryActivity activity) {
                activity.socialAuthService = AppComponent.this.socialAuthService();
            }

            @Override
            public void injectSplashActivity(SplashActivity activity) {
                // The order matches injectCameraActivity and injectMainActivity, so whichever of
                // these three activities comes first, the singletons are built in the same
                // sequence.
                AppComponent.startupService(AppComponent.this);
                activity.localeManager = AppComponent.localeManager(AppComponent.this);
                AppComponent.this.accountManager();
                AppComponent.this.appSettings();
                AppComponent.eventReporter(AppComponent.this);
                // These fields receive the same application-wide instances held by every other
                // injection.
                activity.profileRepository = AppComponent.this.profileRepository();
                activity.webContentCache = AppComponent.this.webContentCache();
                activity.sessionRepository = AppComponent.this.sessionRepository();
                activity.appExecutors = AppComponent.this.appExecutors();
            }

            @Override
            public void injectNFCWebAppActivity(NFCWebAppActivity activity) {
                AppComponent.this.appSettings();
                activity.sessionRepository = AppComponent.this.sessionRepository();
                activity.eventTracker = AppComponent.this.eventTracker();
                activity.nfcHandler = nfcHandler();
            }

            @Override
            public void injectSettingsActivity(SettingsActivity activity) {
                AppComponent.localeManager(AppComponent.this);
                activity.appSettings = AppComponent.this.appSettings();
                activity.nfcHandler = nfcHandler();
            }

            @Override
            public void injectWebActivity(WebActivity activity) {
                AppComponent.this.appSettings();
                activity.sessionRepository = AppComponent.this.sessionRepository();
                activity.eventTracker = AppComponent.this.eventTracker();
                activity.nfcHandler = nfcHandler();
            }

            @Override
            public void injectMainActivity(MainActivity activity) {
                AppComponent.startupService(AppComponent.this);
                activity.localeManager = AppComponent.localeManager(AppComponent.this);
                AppComponent.this.accountManager();
                activity.appSettings = AppComponent.this.appSettings();
                activity.sessionRepository = AppComponent.this.sessionRepository();
                // The activity keeps the shared EventReporter; it is not a new instance for each
                // activity.
                activity.eventReporter = AppComponent.eventReporter(AppComponent.this);
                activity.nfcHandler = nfcHandler();
                activity.appExecutors = AppComponent.this.appExecutors();
            }

            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ViewCBuilder(null);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder(null);
            }

            /**
             * The cached value is kept in a volatile field without a lock. Racing threads cast the
             * same activity and store the same reference, so whichever write lands last leaves the
             * same value.
             */
            public final FragmentActivity fragmentActivity() {
                FragmentActivity cached = this.fragmentActivity;
                Activity activity = cached;
                if (activity == null) {
                    activity = this.activity;
                    try {
                        // Casting null succeeds, so a null activity gets past this cast and is
                        // caught by the requireNonNull check below.
                        cached = (FragmentActivity) activity;
                        activity = cached;
                    } catch (ClassCastException e) {
                        // An activity that is not a FragmentActivity fails here with
                        // IllegalStateException, and so does anything built from
                        // fragmentActivity(), such as PermissionHelper and XooNFCHandler.
                        throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                    }
                    // A null activity throws NullPointerException with this message, and the cache
                    // stays unset.
                    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                    this.fragmentActivity = cached;
                }
                return cached;
            }

            /**
             * One XooNFCHandler per activity component. It is shared by every activity injection
             * that asks for it and requires the activity to be a FragmentActivity.
             */
            public final XooNFCHandler nfcHandler() {
                Object instance = this.nfcHandler;
                if (instance instanceof MemoizedSentinel) {
                    synchronized (instance) {
                        Object current = this.nfcHandler;
                        if (current instanceof MemoizedSentinel) {
                            current = new XooNFCHandler(fragmentActivity());
                            DoubleCheck.reentrantCheck(this.nfcHandler, current);
                            this.nfcHandler = current;
                        }
                        Object lock = instance;
                        instance = current;
                    }
                }
                return (XooNFCHandler) instance;
            }

            @Override
            public void injectPlayerEditActivity(PlayerEditActivity activity) {}

            public final class ViewCImpl extends XooViewComponent {
                public ViewCImpl(View view) {}

                @Override
                public void injectAutoRefreshLocaleWebView(AutoRefreshLocaleWebView view) {
                    view.localeManager = AppComponent.localeManager(AppComponent.this);
                }
            }

            public final class ViewCBuilder implements ViewComponentBuilder {
                public View view;

                public ViewCBuilder(PedometerWorkerFactory marker) {}
            }

            public final class FragmentCImpl extends XooFragmentComponent {
                public volatile Object webViewController = new MemoizedSentinel();
                public volatile Object context = new MemoizedSentinel();
                public volatile Object lifecycle = new MemoizedSentinel();
                public volatile Object arguments = new MemoizedSentinel();
                public volatile Object webView = new MemoizedSentinel();
                public volatile Object javascriptInterfaces = new MemoizedSentinel();
                public volatile Object javascriptBridge = new MemoizedSentinel();
                public volatile Object webResourceLoader = new MemoizedSentinel();
                public final Fragment fragment;

                public FragmentCImpl(Fragment fragment, PedometerWorkerFactory marker) {
                    this.fragment = fragment;
                }

                /**
                 * requireContext throws IllegalStateException if the fragment is not attached at
                 * the first call. Whatever context is obtained then is kept for the life of this
                 * fragment component.
                 */
                public final Context context() {
                    Object instance = this.context;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = this.context;
                            if (current instanceof MemoizedSentinel) {
                                Fragment fragment = this.fragment;
                                Intrinsics.checkNotNullParameter(fragment, "fragment");
                                // The fragment's context is cached, not the application context,
                                // so anything holding it lives no longer than the fragment's host.
                                current = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(current, "fragment.requireContext()");
                                DoubleCheck.reentrantCheck(this.context, current);
                                this.context = current;
                            }
                            Object lock = instance;
                            instance = current;
                        }
                    }
                    return (Context) instance;
                }

                /**
                 * The bridge lock is held while javascriptInterfaces() takes its own lock, so the
                 * bridge always comes first. The bridge and the interfaces are both scoped to this
                 * fragment component.
                 */
                public final JavascriptBridge javascriptBridge() {
                    Object instance = javascriptBridge;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = javascriptBridge;
                            if (current instanceof MemoizedSentinel) {
                                JavascriptInterfacesImpl impl = javascriptInterfaces();
                                // Throws NullPointerException if the interfaces object is null;
                                // the bridge is never built around a null.
                                Intrinsics.checkNotNullParameter(impl, "impl");
                                JavascriptBridge bridge = new JavascriptBridge(impl);
                                DoubleCheck.reentrantCheck(javascriptBridge, bridge);
                                javascriptBridge = bridge;
                                current = bridge;
                            }
                            Object lock = instance;
                            instance = current;
                        }
                    }
                    return (JavascriptBridge) instance;
                }

                /**
                 * Java evaluates these arguments left to right. context() runs first, so an
                 * unattached fragment fails before any singleton is built, and fragmentArguments()
                 * and webView() are fixed at the moment of this first build.
                 */
                public final JavascriptInterfacesImpl javascriptInterfaces() {
                    Object instance = javascriptInterfaces;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = javascriptInterfaces;
                            if (current instanceof MemoizedSentinel) {
                                // Holds the javascriptInterfaces lock while it takes the locks of
                                // context, lifecycle, arguments, webView and several application
                                // singletons, always in that dependent-to-dependency direction.
                                current = new JavascriptInterfacesImpl(context(), ActivityCImpl.this.fragmentActivity(),
                                        lifecycle(), AppComponent.contentRepository(AppComponent.this),
                                        AppComponent.this.sessionRepository(), AppComponent.this.eventTracker(),
                                        AppComponent.paymentManager(AppComponent.this),
                                        AppComponent.this.profileRepository(), AppComponent.this.accountManager(),
                                        AppComponent.this.authRepository(),
                                        AppComponent.configRepository(AppComponent.this),
                                        AppComponent.this.appSettings(), fragmentArguments(), webView());
                                DoubleCheck.reentrantCheck(javascriptInterfaces, current);
                                javascriptInterfaces = current;
                            }
                            Object lock = instance;
                            instance = current;
                        }
                    }
                    return (JavascriptInterfacesImpl) instance;
                }

                /**
                 * The fragment's own Lifecycle is cached, so things built with it follow the
                 * fragment rather than the activity.
                 */
                public final Lifecycle lifecycle() {
                    Object instance = lifecycle;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = lifecycle;
                            if (current instanceof MemoizedSentinel) {
                                Fragment fragment = this.fragment;
                                Intrinsics.checkNotNullParameter(fragment, "fragment");
                                current = fragment.getLifecycle();
                                Intrinsics.checkNotNullExpressionValue(current, "fragment.lifecycle");
                                DoubleCheck.reentrantCheck(lifecycle, current);
                                lifecycle = current;
                            }
                            Object lock = instance;
                            instance = current;
                        }
                    }
                    return (Lifecycle) instance;
                }

                /**
                 * A fragment that is not a WebViewHost gets null. That null replaces the sentinel
                 * and is kept, so later calls return null without checking the fragment again.
                 */
                public final WebView webView() {
                    Object instance = this.webView;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = this.webView;
                            if (current instanceof MemoizedSentinel) {
                                Fragment fragment = this.fragment;
                                Intrinsics.checkNotNullParameter(fragment, "fragment");
                                if (fragment instanceof WebViewHost) {
                                    // getWebView is called only once per fragment component. A web
                                    // view the host creates or replaces later is not seen here.
                                    current = ((WebViewHost) fragment).getWebView();
                                } else {
                                    current = null;
                                }
                                DoubleCheck.reentrantCheck(this.webView, current);
                                this.webView = current;
                            }
                            Object lock = instance;
                            instance = current;
                        }
                    }
                    return (WebView) instance;
                }

                public final WebViewController webViewController() {
                    Object instance = this.webViewController;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = this.webViewController;
                            if (current instanceof MemoizedSentinel) {
                                // Built from the raw activity rather than fragmentActivity(), so
                                // this path does not need a FragmentActivity.
                                Activity activity = ActivityCImpl.this.activity;
                                WebViewController controller = new WebViewController(activity);
                                // Both fields are set before the volatile write below, so other
                                // threads never see a controller without its cache or account
                                // manager.
                                controller.webContentCache = AppComponent.this.webContentCache();
                                controller.accountManager = AppComponent.this.accountManager();
                                DoubleCheck.reentrantCheck(this.webViewController, controller);
                                this.webViewController = controller;
                                current = controller;
                            }
                            Object lock = instance;
                            instance = current;
                        }
                    }
                    return (WebViewController) instance;
                }

                /**
                 * Delegates to the activity, so fragments see the same view model key set and
                 * factory settings as their host activity.
                 */
                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    return ActivityCImpl.this.getHiltInternalFactoryFactory();
                }

                @Override
                public void injectCameraSettingsFragment(CameraSettingsFragment settingsFragment) {
                    settingsFragment.appSettings = AppComponent.this.appSettings();
                }

                @Override
                public void injectWebFragment(WebFragment webFragment) {
                    // WebFragment and BrowserFragment in the same fragment component would share
                    // one controller and one bridge. Each fragment normally has its own component,
                    // so in practice each gets its own.
                    webFragment.webViewController = webViewController();
                    webFragment.javascriptBridge = javascriptBridge();
                    Object loader = this.webResourceLoader;
                    if (loader instanceof MemoizedSentinel) {
                        synchronized (loader) {
                            Object current = this.webResourceLoader;
                            if (current instanceof MemoizedSentinel) {
                                // assetRepository is assigned before the loader is stored, so the
                                // loader is never published without it.
                                WebResourceLoader resourceLoader = new WebResourceLoader();
                                current = resourceLoader;
                                resourceLoader.assetRepository = AppComponent.this.assetRepository();
                                // Building contentRepository here also builds stickerRepository,
                                // apiService and fileStorage while the loader lock is held.
                                AppComponent.contentRepository(AppComponent.this);
                                DoubleCheck.reentrantCheck(this.webResourceLoader, current);
                                this.webResourceLoader = current;
                            }
                            Object lock = loader;
                            loader = current;
                        }
                    }
                    webFragment.webResourceLoader = (WebResourceLoader) loader;
                    AppComponent.this.profileRepository();
                    AppComponent.this.authRepository();
                    AppComponent.this.appSettings();
                }

                @Override
                public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
                    AppComponent.localeManager(AppComponent.this);
                }

                @Override
                public void injectCameraPanelFragment(CameraPanelFragment panelFragment) {
                    panelFragment.profileRepository = AppComponent.this.profileRepository();
                    AppComponent.this.sessionRepository();
                    AppComponent.this.appSettings();
                }

                @Override
                public void injectAccountFragment(AccountFragment accountFragment) {
                    accountFragment.deviceIdProvider = AppComponent.this.deviceIdProvider();
                    accountFragment.appSettings = AppComponent.this.appSettings();
                }

                @Override
                public void injectWebDialogFragment(WebDialogFragment dialogFragment) {
                    dialogFragment.javascriptBridge = javascriptBridge();
                }

                @Override
                public void injectHomeFragment(HomeFragment homeFragment) {
                    homeFragment.accountManager = AppComponent.this.accountManager();
                    homeFragment.localeManager = AppComponent.localeManager(AppComponent.this);
                    homeFragment.eventReporter = AppComponent.eventReporter(AppComponent.this);
                    AppComponent.this.profileRepository();
                    homeFragment.appSettings = AppComponent.this.appSettings();
                }

                @Override
                public void injectBrowserFragment(BrowserFragment browserFragment) {
                    browserFragment.webViewController = webViewController();
                    browserFragment.javascriptBridge = javascriptBridge();
                    AppComponent.this.appSettings();
                }

                @Override
                public void injectOverlayFragment(OverlayFragment overlayFragment) {
                    ActivityCImpl activityComponent = ActivityCImpl.this;
                    Object holder = activityComponent.contextHolder;
                    if (holder instanceof MemoizedSentinel) {
                        synchronized (holder) {
                            Object current = activityComponent.contextHolder;
                            if (current instanceof MemoizedSentinel) {
                                // The activity itself is taken as the context. Only its
                                // application context is stored below, so the shared object holds
                                // no reference to the activity.
                                Context context = activityComponent.activity;
                                Intrinsics.checkNotNullParameter(context, "context");
                                i.j.a.b_2.b_3 companion = i.j.a.b_2.d;
                                i.j.a.b_2 sharedInstance = i.j.a.b_2.b;
                                Objects.requireNonNull(sharedInstance);
                                Intrinsics.checkParameterIsNotNull(context, "context");
                                // Each activity component's first call writes that application
                                // context into field e of the object read from i.j.a.b_2.b, then
                                // passes the same value to i.j.a.a.b.
                                i.j.a.a.b(sharedInstance.e = context.getApplicationContext());
                                // The object read from the static field is what gets memoized, so
                                // every activity component stores that same object unless the
                                // static field changes.
                                DoubleCheck.reentrantCheck(activityComponent.contextHolder, sharedInstance);
                                activityComponent.contextHolder = sharedInstance;
                                current = sharedInstance;
                            }
                            Object lock = holder;
                            holder = current;
                        }
                    }
                    i.j.a.b_2 contextHolder = (i.j.a.b_2) holder;
                    AppComponent.this.profileRepository();
                    AppComponent.this.appSettings();
                }

                @Override
                public void injectCameraControlFragment(CameraControlFragment controlFragment) {
                    controlFragment.appSettings = AppComponent.this.appSettings();
                    AppComponent.localeManager(AppComponent.this);
                    controlFragment.sessionRepository = AppComponent.this.sessionRepository();
                }

                @Override
                public void injectCaptureFragment(CaptureFragment captureFragment) {
                    captureFragment.assetRepository = AppComponent.this.assetRepository();
                    captureFragment.appSettings = AppComponent.this.appSettings();
                }

                @Override
                public void injectAccountDetailFragment(AccountDetailFragment detailFragment) {
                    AppComponent.this.accountManager();
                }

                @Override
                public void injectCapturePreviewFragment(CapturePreviewFragment previewFragment) {
                    AppComponent.this.assetRepository();
                    previewFragment.appSettings = AppComponent.this.appSettings();
                }

                @Override
                public void injectAccountEditFragment(AccountEditFragment editFragment) {
                    AppComponent.this.accountManager();
                }

                /**
                 * getArguments may return null. The null is memoized like any other value because
                 * the sentinel, not null, marks the field as not yet computed.
                 */
                public final Bundle fragmentArguments() {
                    Object instance = arguments;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = arguments;
                            if (current instanceof MemoizedSentinel) {
                                Fragment fragment = this.fragment;
                                Intrinsics.checkNotNullParameter(fragment, "fragment");
                                current = fragment.getArguments();
                                DoubleCheck.reentrantCheck(arguments, current);
                                arguments = current;
                            }
                            Object lock = instance;
                            instance = current;
                        }
                    }
                    return (Bundle) instance;
                }

                @Override
                public void injectCameraGuideFragment(CameraGuideFragment guideFragment) {}

                @Override
                public void injectCameraResultFragment(CameraResultFragment resultFragment) {}

                @Override
                public void injectStoreListFragment(StoreListFragment listFragment) {}

                @Override
                public void injectHomeTabFragment(HomeTabFragment tabFragment) {}

                @Override
                public void injectProfileFragment(ProfileFragment profileFragment) {}

                @Override
                public void injectStoreCategoryFragment(StoreCategoryFragment categoryFragment) {}

                @Override
                public void injectStoreSearchFragment(StoreSearchFragment searchFragment) {}

                @Override
                public void injectCameraHintFragment(CameraHintFragment hintFragment) {}

                @Override
                public void injectStoreDetailFragment(StoreDetailFragment detailFragment) {}

                @Override
                public void injectStorePageFragment(StorePageFragment pageFragment) {}
            }

            public final class FragmentCBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentCBuilder(PedometerWorkerFactory marker) {}
            }
        }

        public final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityCBuilder(PedometerWorkerFactory marker) {}
        }

        /**
         * The AppComponent that owns this retained component; every application-wide binding used
         * by the inner components is reached through it.
         */
        final AppComponent appComponent() {
            return AppComponent.this;
        }
    }

    public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedCBuilder(PedometerWorkerFactory marker) {}
    }
}
