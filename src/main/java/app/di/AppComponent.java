/*
 * Wires the app's object graph for Hilt across nested scopes: AppComponent holds app-wide
 * singletons, ActivityRetainedCImpl holds one lifecycle object, ViewModelCImpl builds 13
 * ViewModels, and ActivityCImpl injects activities and creates per-view and per-fragment
 * components. Every nested component is an inner class, so each one reaches outward through its
 * enclosing instances, and fragment, activity and ViewModel scopes all share the same app-wide
 * objects. Providers call one another to get their constructor arguments, so a single first
 * request can build a whole chain of objects. The first creation of each chain link locks on that
 * link's own sentinel. Builders are handed out fresh on each request, and each build() returns a
 * new component instance.
 */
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
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.PreferenceStore;
import app.data.PlayerRepository;
import app.data.UserPreferenceRepository;
import app.data.PaymentRepository;
import app.data.AugmentedImageRepository;
import app.data.DatabaseProvider;
import app.data.WebRepository;
import app.media.LocalWorkRepository;
import app.data.UserRepository;
import app.asset.AssetRepository;
import app.media.WorkRepository;
import app.media.MediaRepository;
import app.cache.BlobCache;
import app.data.StickerRepository;
import app.components.XooService;
import app.components.PrivacyManager;
import app.components.DownloadManager;
import app.components.NetworkMonitor;
import app.components.ActivityStack;
import app.components.NativeLibsUpdateManager;
import app.components.DefaultUpgradeCallbacks;
import app.components.VersionManagerImpl;
import app.components.LocaleManager;
import app.components.GifGenerator;
import app.components.Permissions;
import app.components.ActivityHolder;
import app.components.SharingProvider;
import app.components.DouYinManager;
import app.components.PushNotificationManager;
import app.components.AppInitializer;
import app.core.analytics.AnalyticsTracker;
import app.core.analytics.ThirdPartyEventLogger;
import app.pay.WeixinManager;
import app.core.umeng.UMengManager;
import app.router.screens.EvbeRenHostFragment;
import app.gallery.fragments.GalleryImagePagerFragment;
import app.camera.ui.EffectSelectionFragment;
import app.login.areacode.LoginFragment;
import app.sheet.webview.WebViewPool;
import app.sheet.webview.ModelRequestInterceptor;
import app.evberen.web.EvbeRenWebFragment;
import app.camera.ui.CameraControlFragment;
import app.camera.ui.StickerDownloadProgressDialog;
import app.login.areacode.InputVerifyCodeFragment;
import app.camera.ui.StickerCollectionFragment;
import app.camera.ui.StickerSelectionFragment;
import app.camera.ui.GuideFragment;
import app.camera.templatematching.ModelViewerFragment;
import app.camera.templatematching.TemplateMatchingFragment;
import app.camera.templatematching.CaptureManager;
import app.settings.SettingsFragment;
import app.gallery.fragments.GalleryListFragment;
import app.gallery.fragments.GifProgressDialogFragment;
import app.gallery.fragments.ShareBoardFragment;
import app.settings.PolicyDialogFragment;
import app.gallery.fragments.PhotoItemFragment;
import app.player.edit.hilt.PlayerEditFragment;
import app.login.areacode.GetVerifyCodeFragment;
import app.webview.JavascriptBridge;
import app.webview.WebPageFragment;
import app.webview.WebAppFragment;
import app.webview.WebViewHolder;
import app.config.AppContextProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

// Every provider method creates its instance once, double-checked against a MemoizedSentinel.
public final class AppComponent extends SingletonComponent {
    /**
     * Provider that backs the worker factory map. injectXooApplication creates it the first time
     * it finds the field null and reuses it after that. Unlike the fields below, it has no
     * sentinel and is assigned without a lock.
     */
    public volatile Provider<?> pedometerWorkerFactoryProvider;
    /**
     * Each of these fields starts as its own MemoizedSentinel object. That object is also the
     * monitor that first-time creation synchronizes on, so two different fields never share a
     * lock. Once a field holds its real instance, the volatile read sees a non-sentinel value and
     * the provider returns it without locking.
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
    /**
     * Filled only inside eventReporter, which builds a DefaultUpgradeCallbacks here the first time
     * it needs one. No other code in this class reads the field.
     */
    public volatile Object eventQueue = new MemoizedSentinel();
    public volatile Object eventReporter = new MemoizedSentinel();
    /**
     * Filled only from injectCameraActivity, which builds a NativeLibsUpdateManager inline on
     * first need. Later camera activities get the same instance.
     */
    public volatile Object downloadService = new MemoizedSentinel();
    public volatile Object paymentManager = new MemoizedSentinel();
    public volatile Object stickerRepository = new MemoizedSentinel();
    public volatile Object contentRepository = new MemoizedSentinel();
    public volatile Object authRepository = new MemoizedSentinel();
    /**
     * Holds the PaymentRepository built by the static configRepository(component). In the code
     * shown, only JavascriptInterfacesImpl consumes it.
     */
    public volatile Object configRepository = new MemoizedSentinel();
    /**
     * cameraRepository and effectRepository have no accessor of their own.
     * ViewModelSwitchingProvider case 0 fills them with a UserPreferenceRepository and an
     * AugmentedImageRepository.
     */
    public volatile Object cameraRepository = new MemoizedSentinel();
    public volatile Object effectRepository = new MemoizedSentinel();
    public volatile Object mediaRepository = new MemoizedSentinel();
    public volatile Object galleryRepository = new MemoizedSentinel();
    public volatile Object userRepository = new MemoizedSentinel();
    /**
     * Filled only by ViewModelSwitchingProvider case 1, with a CaptureManager shared by every
     * CameraViewModel built afterwards.
     */
    public volatile Object captureProcessor = new MemoizedSentinel();
    /**
     * Filled only inside shareViewModel, with an app-wide WorkRepository.
     */
    public volatile Object shareRepository = new MemoizedSentinel();
    /**
     * Supplies both the Context and the Application handed to constructors throughout the graph.
     * Inner components read it through AppComponent.this.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Keeps only the context module. The marker parameter is never read.
     */
    public AppComponent(ApplicationContextModule applicationContextModule, PedometerWorkerFactory marker) {
        this.applicationContextModule = applicationContextModule;
    }

    /**
     * Builds a PushNotificationManager from the app context, systemInfoService() and
     * appExecutors(). On a cold component, systemInfoService() runs first and creates the
     * PrivacyManager, so the later appExecutors() call returns that same cached instance. The
     * activity injectors shown discard the result; the call still creates and caches the
     * singleton.
     */
    public static PushNotificationManager startupService(AppComponent component) {
        Object instance = component.startupService;
        if (instance instanceof MemoizedSentinel) {
            // Locks the sentinel that was just read, not the component. A thread that loses the
            // race re-reads the field inside the lock, finds the finished instance, and skips
            // construction.
            synchronized (instance) {
                Object current = component.startupService;
                if (current instanceof MemoizedSentinel) {
                    current = new PushNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                            component.systemInfoService(), component.appExecutors());
                    // Dagger's reentrantCheck throws IllegalStateException if the field was
                    // already filled during this construction (a recursive call) with a different
                    // object. Otherwise the new instance is published to the volatile field.
                    DoubleCheck.reentrantCheck(component.startupService, current);
                    component.startupService = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (PushNotificationManager) instance;
    }

    /**
     * Returns the single LocaleManager built from the Application. Camera, Splash, Main and
     * Settings activities, several fragments and AutoRefreshLocaleWebView all get or touch this
     * one instance.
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

    /**
     * Builds a VersionManagerImpl from the app context, the DefaultUpgradeCallbacks kept in
     * eventQueue, and the PrivacyManager from appExecutors(). eventQueue has no accessor of its
     * own, so its double-checked creation is nested inside this method. MainActivity and
     * SettingsFragment receive the result.
     */
    public static VersionManagerImpl eventReporter(AppComponent component) {
        Object instance = component.eventReporter;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.eventReporter;
                if (current instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    Object queue = component.eventQueue;
                    // Same sentinel pattern, applied to the nested dependency. Its own sentinel is
                    // taken as a lock while the eventReporter lock is already held.
                    if (queue instanceof MemoizedSentinel) {
                        synchronized (queue) {
                            Object createdQueue = component.eventQueue;
                            if (createdQueue instanceof MemoizedSentinel) {
                                createdQueue = new DefaultUpgradeCallbacks();
                                DoubleCheck.reentrantCheck(component.eventQueue, createdQueue);
                                component.eventQueue = createdQueue;
                            }
                            Object queueLock = queue;
                            queue = createdQueue;
                        }
                    }
                    // After the nested block, queue holds the stored DefaultUpgradeCallbacks,
                    // whether it was just made or already existed.
                    DefaultUpgradeCallbacks eventQueue = (DefaultUpgradeCallbacks) queue;
                    PrivacyManager executors = component.appExecutors();
                    current = new VersionManagerImpl(context, eventQueue, executors);
                    DoubleCheck.reentrantCheck(component.eventReporter, current);
                    component.eventReporter = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (VersionManagerImpl) instance;
    }

    /**
     * Builds one WeixinManager from the app context. WXPayEntryActivity, PaymentsViewModel,
     * SettingsViewModel and JavascriptInterfacesImpl all get this same object.
     */
    public static WeixinManager paymentManager(AppComponent component) {
        Object instance = component.paymentManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.paymentManager;
                if (current instanceof MemoizedSentinel) {
                    current = new WeixinManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    DoubleCheck.reentrantCheck(component.paymentManager, current);
                    component.paymentManager = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (WeixinManager) instance;
    }

    /**
     * Builds the StickerRepository from stickerRepository(), apiService() and fileStorage(). On a
     * cold component the first argument already creates apiService and fileStorage (through
     * assetRepository and BlobCache), so the two later arguments return cached values.
     */
    public static StickerRepository contentRepository(AppComponent component) {
        Object instance = component.contentRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.contentRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new StickerRepository(component.stickerRepository(), component.apiService(),
                            component.fileStorage());
                    DoubleCheck.reentrantCheck(component.contentRepository, current);
                    component.contentRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (StickerRepository) instance;
    }

    /**
     * Builds a PaymentRepository that needs only apiService(). Its single consumer shown is
     * javascriptInterfaces().
     */
    public static PaymentRepository configRepository(AppComponent component) {
        Object instance = component.configRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.configRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new PaymentRepository(component.apiService());
                    DoubleCheck.reentrantCheck(component.configRepository, current);
                    component.configRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (PaymentRepository) instance;
    }

    /**
     * Builds a MediaRepository from the app context and the LocalWorkRepository from
     * mediaRepository(). That repository in turn needs fileStorage(), so a cold call creates
     * DatabaseProvider, LocalWorkRepository and MediaRepository, in that order.
     */
    public static MediaRepository galleryRepository(AppComponent component) {
        Object instance = component.galleryRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.galleryRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new MediaRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                            component.mediaRepository());
                    DoubleCheck.reentrantCheck(component.galleryRepository, current);
                    component.galleryRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (MediaRepository) instance;
    }

    /**
     * Builds the PlayerRepository from apiService(), authRepository(), deviceIdProvider() and
     * accountManager(). On a cold call, apiService() builds its chain first. authRepository() then
     * adds ActivityStack, UMengManager (with the PrivacyManager) and DouYinManager.
     * deviceIdProvider() returns the NetworkMonitor cached by apiService(), and accountManager()
     * adds ThirdPartyEventLogger and AnalyticsTracker.
     */
    public static PlayerRepository userRepository(AppComponent component) {
        Object instance = component.userRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.userRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new PlayerRepository(component.apiService(), component.authRepository(),
                            component.deviceIdProvider(), component.accountManager());
                    DoubleCheck.reentrantCheck(component.userRepository, current);
                    component.userRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (PlayerRepository) instance;
    }

    /**
     * Builds the WebViewPool from appSettings(). The application, SplashActivity and each
     * WebViewController created by a fragment component all receive this one pool.
     */
    public final WebViewPool webContentCache() {
        Object instance = webContentCache;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = webContentCache;
                if (current instanceof MemoizedSentinel) {
                    current = new WebViewPool(appSettings());
                    DoubleCheck.reentrantCheck(webContentCache, current);
                    webContentCache = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (WebViewPool) instance;
    }

    /**
     * Builds one XooRouter from the Application and accountManager(). It goes to many ViewModels,
     * to SplashActivity as navigator, and to StickerCollectionFragment.
     */
    public final XooRouter profileRepository() {
        Object instance = profileRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = profileRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new XooRouter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), accountManager());
                    DoubleCheck.reentrantCheck(profileRepository, current);
                    profileRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (XooRouter) instance;
    }

    /**
     * Builds the XooService from appSettings(), assetRepository() and deviceIdProvider(),
     * evaluated left to right. A cold call therefore creates PreferenceStore, then
     * DatabaseProvider and DownloadManager for the BlobCache, then NetworkMonitor, and XooService
     * last. The apiService lock is held throughout that chain.
     */
    public final XooService apiService() {
        Object instance = this.apiService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.apiService;
                if (current instanceof MemoizedSentinel) {
                    current = new XooService(appSettings(),
                            assetRepository(), deviceIdProvider());
                    DoubleCheck.reentrantCheck(this.apiService, current);
                    this.apiService = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (XooService) instance;
    }

    /**
     * Fills the application's fields and builds its worker factory. The three calls at the end
     * create their singletons during application injection instead of on first use.
     */
    @Override
    public void injectXooApplication(XooApplication application) {
        application.preferenceStore = appSettings();
        application.analyticManager = accountManager();
        // A null field means the provider has not been made yet. It is created and stored so the
        // next injection reuses it.
        Provider provider = pedometerWorkerFactoryProvider;
        if (provider == null) {
            provider = new WorkerFactoryProvider<>(0);
            pedometerWorkerFactoryProvider = provider;
        }
        // The map has exactly one entry, keyed by the worker's fully qualified class name. Hilt's
        // worker module turns it into the factory the application uses; a worker class missing
        // from this map has no entry in that factory.
        ImmutableMap map = ImmutableMap.of("ai.rendaro.apps.xootopia.worker.PedometerWorker", provider);
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
        application.webViewPool = webContentCache();
        // Results are discarded. sessionRepository() also creates apiService, profileRepository
        // and appSettings, so the following profileRepository() call finds its value already
        // cached.
        sessionRepository();
        profileRepository();
        deviceManager();
    }

    /**
     * Each call returns a new builder. Each build() on that builder yields a separate
     * ActivityRetainedCImpl.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(null);
    }

    /**
     * Builds one ActivityStack from the Application. authRepository, RotationManager,
     * ActivityHolder and SharingProvider are all built around this shared instance.
     */
    public final ActivityStack deviceManager() {
        Object instance = deviceManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = deviceManager;
                if (current instanceof MemoizedSentinel) {
                    current = new ActivityStack(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(deviceManager, current);
                    deviceManager = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (ActivityStack) instance;
    }

    /**
     * Builds the AnalyticsTracker from accountStore(). A cold call creates PrivacyManager,
     * UMengManager, ThirdPartyEventLogger and AnalyticsTracker, in that order, each under its own
     * sentinel lock.
     */
    public final AnalyticsTracker accountManager() {
        Object instance = this.accountManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.accountManager;
                if (current instanceof MemoizedSentinel) {
                    current = new AnalyticsTracker(accountStore());
                    DoubleCheck.reentrantCheck(this.accountManager, current);
                    this.accountManager = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AnalyticsTracker) instance;
    }

    /**
     * Builds the AssetRepository from apiService() and assetRepository(). By the time the second
     * argument is evaluated, apiService() has already cached the BlobCache, so both dependencies
     * share it.
     */
    public final AssetRepository stickerRepository() {
        Object instance = this.stickerRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.stickerRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new AssetRepository(apiService(), assetRepository());
                    DoubleCheck.reentrantCheck(this.stickerRepository, current);
                    this.stickerRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AssetRepository) instance;
    }

    /**
     * Builds the BlobCache from the app context, fileStorage() and connectivityMonitor(). It feeds
     * XooService, AssetRepository, ModelViewerFragment and the ModelRequestInterceptor used by
     * WebAppFragment.
     */
    public final BlobCache assetRepository() {
        Object instance = this.assetRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.assetRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new BlobCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), fileStorage(),
                            connectivityMonitor());
                    DoubleCheck.reentrantCheck(this.assetRepository, current);
                    this.assetRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (BlobCache) instance;
    }

    /**
     * Builds one DatabaseProvider from the app context. BlobCache, LocalWorkRepository and
     * StickerRepository all share it.
     */
    public final DatabaseProvider fileStorage() {
        Object instance = this.fileStorage;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.fileStorage;
                if (current instanceof MemoizedSentinel) {
                    current = new DatabaseProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.fileStorage, current);
                    this.fileStorage = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (DatabaseProvider) instance;
    }

    /**
     * Builds the DouYinManager around apiService(). DouYinEntryActivity, UserRepository and
     * SharingProvider receive this instance.
     */
    public final DouYinManager socialAuthService() {
        Object instance = socialAuthService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = socialAuthService;
                if (current instanceof MemoizedSentinel) {
                    current = new DouYinManager(apiService());
                    DoubleCheck.reentrantCheck(socialAuthService, current);
                    socialAuthService = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (DouYinManager) instance;
    }

    /**
     * Builds one DownloadManager from the app context. It is passed to BlobCache,
     * NativeLibsUpdateManager and CameraUIViewModel.
     */
    public final DownloadManager connectivityMonitor() {
        Object instance = this.connectivityMonitor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.connectivityMonitor;
                if (current instanceof MemoizedSentinel) {
                    current = new DownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.connectivityMonitor, current);
                    this.connectivityMonitor = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (DownloadManager) instance;
    }

    /**
     * Builds the AppInitializer from the app context and appExecutors(). Its only consumer shown
     * is startupService.
     */
    public final AppInitializer systemInfoService() {
        Object instance = this.systemInfoService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.systemInfoService;
                if (current instanceof MemoizedSentinel) {
                    current = new AppInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appExecutors());
                    DoubleCheck.reentrantCheck(this.systemInfoService, current);
                    this.systemInfoService = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (AppInitializer) instance;
    }

    /**
     * Builds the LocalWorkRepository from the app context and fileStorage(). It is shared by
     * MediaRepository, WorkRepository, CameraViewModel and ShareViewModel.
     */
    public final LocalWorkRepository mediaRepository() {
        Object instance = mediaRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = mediaRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new LocalWorkRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), fileStorage());
                    DoubleCheck.reentrantCheck(mediaRepository, current);
                    mediaRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (LocalWorkRepository) instance;
    }

    /**
     * Builds the ThirdPartyEventLogger from the app context, eventTracker() and appExecutors().
     * eventTracker() already caches the PrivacyManager, so both arguments use the same one.
     */
    public final ThirdPartyEventLogger accountStore() {
        Object instance = accountStore;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = accountStore;
                if (current instanceof MemoizedSentinel) {
                    current = new ThirdPartyEventLogger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), eventTracker(),
                            appExecutors());
                    DoubleCheck.reentrantCheck(accountStore, current);
                    accountStore = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (ThirdPartyEventLogger) instance;
    }

    /**
     * Builds one NetworkMonitor from the Application. It is shared by XooService,
     * PlayerRepository, LoginViewModel, CameraUIViewModel and LoginFragment.
     */
    public final NetworkMonitor deviceIdProvider() {
        Object instance = deviceIdProvider;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = deviceIdProvider;
                if (current instanceof MemoizedSentinel) {
                    current = new NetworkMonitor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(deviceIdProvider, current);
                    deviceIdProvider = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (NetworkMonitor) instance;
    }

    /**
     * Needs only the context module, so constructing it never takes another provider's lock.
     * Repeated calls from injectors whose results are discarded cost only a volatile read after
     * the first.
     */
    public final PreferenceStore appSettings() {
        Object instance = this.appSettings;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appSettings;
                if (current instanceof MemoizedSentinel) {
                    current = new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.appSettings, current);
                    this.appSettings = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (PreferenceStore) instance;
    }

    /**
     * Constructed with no arguments, so this provider never calls another one. UMengManager,
     * AppInitializer, VersionManagerImpl and several activities share the same instance.
     */
    public final PrivacyManager appExecutors() {
        Object instance = this.appExecutors;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appExecutors;
                if (current instanceof MemoizedSentinel) {
                    current = new PrivacyManager();
                    DoubleCheck.reentrantCheck(this.appExecutors, current);
                    this.appExecutors = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (PrivacyManager) instance;
    }

    /**
     * Builds the UMengManager from the app context and appExecutors(). It is passed to several
     * activities, UserRepository, ThirdPartyEventLogger, SharingProvider and LinkViewModel.
     */
    public final UMengManager eventTracker() {
        Object instance = this.eventTracker;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.eventTracker;
                if (current instanceof MemoizedSentinel) {
                    current = new UMengManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appExecutors());
                    DoubleCheck.reentrantCheck(this.eventTracker, current);
                    this.eventTracker = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (UMengManager) instance;
    }

    /**
     * Builds the UserRepository from deviceManager(), eventTracker(), socialAuthService() and
     * apiService(). socialAuthService() needs apiService() itself, so by the fourth argument
     * XooService is already cached.
     */
    public final UserRepository authRepository() {
        Object instance = authRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = authRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new UserRepository(deviceManager(), eventTracker(), socialAuthService(), apiService());
                    DoubleCheck.reentrantCheck(authRepository, current);
                    authRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (UserRepository) instance;
    }

    /**
     * Builds the WebRepository from apiService(), profileRepository() and appSettings(). Several
     * activities, fragments and ViewModels receive this same instance.
     */
    public final WebRepository sessionRepository() {
        Object instance = this.sessionRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.sessionRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new WebRepository(apiService(), profileRepository(), appSettings());
                    DoubleCheck.reentrantCheck(this.sessionRepository, current);
                    this.sessionRepository = current;
                }
                Object lock = instance;
                instance = current;
            }
        }
        return (WebRepository) instance;
    }

    /**
     * Each get() returns a new PedometerWorkerFactory bound to the enclosing component. The
     * constructor's id argument is not kept.
     */
    public final class WorkerFactoryProvider<T> implements Provider<T> {
        public WorkerFactoryProvider(int id) {}

        @Override
        public T get() {
            AppComponent component = AppComponent.this;
            Objects.requireNonNull(component);
            return (T) new PedometerWorkerFactory(component);
        }
    }

    /**
     * Retained-scope component. ViewModelCImpl, ActivityCImpl and their builders are its inner
     * classes, and they reach the app-wide singletons through appComponent().
     */
    public final class ActivityRetainedCImpl extends ComponentBase {
        /**
         * Holds the retained lifecycle once it has been created; it starts as a sentinel like the
         * app-level fields.
         */
        public volatile Object lifecycle = new MemoizedSentinel();

        public ActivityRetainedCImpl(PedometerWorkerFactory marker) {}

        /**
         * The first call creates the lifecycle through Hilt's factory. Every later call on this
         * retained component returns that same object.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object instance = this.lifecycle;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    Object current = this.lifecycle;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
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
            return new ActivityCBuilder(null);
        }

        /**
         * One ViewModel-scoped component. Its scoped fields are created at most once per instance,
         * while each ViewModel it provides is built anew on every request.
         */
        public final class ViewModelCImpl extends ActivityComponentBase {
            /**
             * Switching providers created lazily by getHiltViewModelMap and kept so later map
             * builds reuse them. Each provider's id selects the matching case in
             * ViewModelSwitchingProvider.get().
             */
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
             * Scoped to this ViewModelCImpl. ViewModelCBuilder.build() makes a fresh component
             * each time, so these objects are shared only among the ViewModels and dependencies of
             * one component.
             */
            public volatile Object rotationManager = new MemoizedSentinel();
            public volatile Object photoStore = new MemoizedSentinel();
            public volatile Object mediaScanner = new MemoizedSentinel();
            public volatile Object resourceHelper = new MemoizedSentinel();
            public volatile Object shareService = new MemoizedSentinel();
            /**
             * The handle given to the builder. It is passed as-is to GalleryViewModel,
             * ShareViewModel and CameraUIViewModel.
             */
            public final SavedStateHandle savedStateHandle;

            public ViewModelCImpl(SavedStateHandle savedStateHandle, PedometerWorkerFactory marker) {
                this.savedStateHandle = savedStateHandle;
            }

            /**
             * Assembles a new GalleryViewModel from nine arguments. photoStore (an ActivityHolder)
             * and mediaScanner (a GifGenerator) are scoped to this component and created inline.
             * The repositories and trackers come from the app component, and rotationManager() and
             * resourceHelper() are component-scoped.
             */
            public static GalleryViewModel galleryViewModel(ViewModelCImpl viewModelComponent) {
                Object store = viewModelComponent.photoStore;
                if (store instanceof MemoizedSentinel) {
                    synchronized (store) {
                        Object current = viewModelComponent.photoStore;
                        if (current instanceof MemoizedSentinel) {
                            // The ActivityStack is app-wide, but the ActivityHolder wrapping it
                            // belongs to this ViewModel component only.
                            ActivityStack deviceManager = viewModelComponent.retainedComponent().appComponent()
                                    .deviceManager();
                            current = new ActivityHolder(deviceManager);
                            DoubleCheck.reentrantCheck(viewModelComponent.photoStore, current);
                            viewModelComponent.photoStore = current;
                        }
                        Object lock = store;
                        store = current;
                    }
                }
                ActivityHolder photoStore = (ActivityHolder) store;
                MediaRepository galleryRepository = AppComponent.galleryRepository(
                        viewModelComponent.retainedComponent().appComponent());
                WebRepository sessionRepository = viewModelComponent.retainedComponent().appComponent()
                        .sessionRepository();
                RotationManager manager = viewModelComponent.rotationManager();
                AnalyticsTracker accountManager = viewModelComponent.retainedComponent().appComponent().accountManager();
                // The GifGenerator is created from the app context at most once per ViewModel
                // component, under the mediaScanner sentinel lock.
                Object scanner = viewModelComponent.mediaScanner;
                if (scanner instanceof MemoizedSentinel) {
                    synchronized (scanner) {
                        Object current = viewModelComponent.mediaScanner;
                        if (current instanceof MemoizedSentinel) {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                                    viewModelComponent.retainedComponent().appComponent().applicationContextModule);
                            current = new GifGenerator(context);
                            DoubleCheck.reentrantCheck(viewModelComponent.mediaScanner, current);
                            viewModelComponent.mediaScanner = current;
                        }
                        Object lock = scanner;
                        scanner = current;
                    }
                }
                GifGenerator mediaScanner = (GifGenerator) scanner;
                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                AppContextProvider resourceHelper = viewModelComponent.resourceHelper();
                XooRouter profileRepository = viewModelComponent.retainedComponent().appComponent()
                        .profileRepository();
                return new GalleryViewModel(photoStore, galleryRepository, sessionRepository, manager, accountManager,
                        mediaScanner, savedStateHandle, resourceHelper, profileRepository);
            }

            /**
             * Builds a new ShareViewModel from five values. SharingProvider is component-scoped,
             * and LocalWorkRepository, PlayerRepository and WorkRepository are app-wide. Only the
             * SharingProvider and the WorkRepository are created inline here.
             */
            public static ShareViewModel shareViewModel(ViewModelCImpl viewModelComponent) {
                Objects.requireNonNull(viewModelComponent);
                Object service = viewModelComponent.shareService;
                if (service instanceof MemoizedSentinel) {
                    synchronized (service) {
                        Object current = viewModelComponent.shareService;
                        if (current instanceof MemoizedSentinel) {
                            Object serviceCompanion = SharingProvider.Companion;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                                    viewModelComponent.retainedComponent().appComponent().applicationContextModule);
                            ActivityStack deviceManager = viewModelComponent.retainedComponent().appComponent()
                                    .deviceManager();
                            DouYinManager socialAuthService = viewModelComponent.retainedComponent()
                                    .appComponent().socialAuthService();
                            UMengManager eventTracker = viewModelComponent.retainedComponent().appComponent()
                                    .eventTracker();
                            // SharingProvider combines the app context with the app-wide
                            // ActivityStack, DouYinManager and UMengManager.
                            current = new SharingProvider(context, deviceManager, socialAuthService, eventTracker);
                            DoubleCheck.reentrantCheck(viewModelComponent.shareService, current);
                            viewModelComponent.shareService = current;
                        }
                        Object lock = service;
                        service = current;
                    }
                }
                SharingProvider shareService = (SharingProvider) service;
                LocalWorkRepository mediaRepository = viewModelComponent.retainedComponent().appComponent()
                        .mediaRepository();
                PlayerRepository userRepository = AppComponent.userRepository(
                        viewModelComponent.retainedComponent().appComponent());
                AppComponent component = viewModelComponent.retainedComponent().appComponent();
                // WorkRepository is an app-wide singleton stored on AppComponent, so the lock
                // taken here is the sentinel in component.shareRepository, not a ViewModel-scoped
                // one.
                Object repository = component.shareRepository;
                if (repository instanceof MemoizedSentinel) {
                    synchronized (repository) {
                        Object current = component.shareRepository;
                        if (current instanceof MemoizedSentinel) {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            XooService api = component.apiService();
                            LocalWorkRepository media = component.mediaRepository();
                            // WorkRepository gets the app context, XooService and
                            // LocalWorkRepository, all from the same app component.
                            current = new WorkRepository(context, api, media);
                            DoubleCheck.reentrantCheck(component.shareRepository, current);
                            component.shareRepository = current;
                        }
                        Object lock = repository;
                        repository = current;
                    }
                }
                WorkRepository shareRepository = (WorkRepository) repository;
                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                XooService apiService = viewModelComponent.retainedComponent().appComponent().apiService();
                AppContextProvider resourceHelper = viewModelComponent.resourceHelper();
                return new ShareViewModel(shareService, mediaRepository, userRepository, shareRepository,
                        savedStateHandle);
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
                // A null field means this provider was not created before. It is made once and
                // kept, so the map returned by a later call holds the same provider objects.
                Provider cameraUIProvider = cameraUIViewModelProvider;
                if (cameraUIProvider == null) {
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
                // The 13th entry, id 12, completes the map before build().
                return builder12.put("ai.rendaro.apps.xootopia.viewmodels.store.StickersStoreViewModel",
                        stickersStoreProvider).build();
            }

            /**
             * Builds one RotationManager per ViewModel component from the app-wide ActivityStack.
             * GalleryViewModel, CameraUIViewModel and CameraViewModel built by the same component
             * share it.
             */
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

            /**
             * Builds one AppContextProvider per ViewModel component from the app context. It is
             * used by GalleryViewModel and SettingsViewModel.
             */
            public final AppContextProvider resourceHelper() {
                Object instance = resourceHelper;
                if (instance instanceof MemoizedSentinel) {
                    synchronized (instance) {
                        Object current = resourceHelper;
                        if (current instanceof MemoizedSentinel) {
                            current = new AppContextProvider(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule));
                            DoubleCheck.reentrantCheck(resourceHelper, current);
                            resourceHelper = current;
                        }
                        Object lock = instance;
                        instance = current;
                    }
                }
                return (AppContextProvider) instance;
            }

            /**
             * Returns the enclosing retained component, the same instance
             * activityRetainedComponent() returns.
             */
            private ActivityRetainedCImpl retainedComponent() {
                return ActivityRetainedCImpl.this;
            }

            /**
             * The id picks which ViewModel get() constructs. Ids 0 to 12 follow the order of the
             * keys in getHiltViewModelMap.
             */
            public final class ViewModelSwitchingProvider<T> implements Provider<T> {
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    switch (this.id) {
                        // CameraUIViewModel takes 12 arguments. Two of them, a
                        // UserPreferenceRepository and an AugmentedImageRepository, are app-wide
                        // values created inline here because they have no accessor.
                        case 0:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                AppComponent component = viewModelComponent.activityRetainedComponent().appComponent();
                                // The lock here is the sentinel in the app component's
                                // cameraRepository field. CameraUIViewModels built by different
                                // ViewModel components therefore share one
                                // UserPreferenceRepository.
                                Object camera = component.cameraRepository;
                                if (camera instanceof MemoizedSentinel) {
                                    synchronized (camera) {
                                        Object current = component.cameraRepository;
                                        if (current instanceof MemoizedSentinel) {
                                            current = new UserPreferenceRepository(
                                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                                            DoubleCheck.reentrantCheck(component.cameraRepository, current);
                                            component.cameraRepository = current;
                                        }
                                        Object lock = camera;
                                        camera = current;
                                    }
                                }
                                UserPreferenceRepository cameraRepository = (UserPreferenceRepository) camera;
                                StickerRepository contentRepository = AppComponent.contentRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AssetRepository stickerRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().stickerRepository();
                                AppComponent appComponent = viewModelComponent.activityRetainedComponent().appComponent();
                                // Same inline pattern for the AugmentedImageRepository, which
                                // needs only XooService.
                                Object effect = appComponent.effectRepository;
                                if (effect instanceof MemoizedSentinel) {
                                    synchronized (effect) {
                                        Object current = appComponent.effectRepository;
                                        if (current instanceof MemoizedSentinel) {
                                            XooService apiService = appComponent.apiService();
                                            current = new AugmentedImageRepository(apiService);
                                            DoubleCheck.reentrantCheck(appComponent.effectRepository, current);
                                            appComponent.effectRepository = current;
                                        }
                                        Object lock = effect;
                                        effect = current;
                                    }
                                }
                                AugmentedImageRepository effectRepository = (AugmentedImageRepository) effect;
                                // RotationManager is the one scoped to this ViewModel component;
                                // the other arguments are app-wide.
                                RotationManager manager = viewModelComponent.rotationManager();
                                MediaRepository galleryRepository = AppComponent.galleryRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                PreferenceStore appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                DownloadManager connectivityMonitor = viewModelComponent
                                        .activityRetainedComponent().appComponent().connectivityMonitor();
                                NetworkMonitor deviceIdProvider = viewModelComponent.activityRetainedComponent()
                                        .appComponent().deviceIdProvider();
                                PlayerRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                XooRouter profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                return (T) new CameraUIViewModel(cameraRepository, contentRepository,
                                        stickerRepository, effectRepository, manager, galleryRepository, appSettings,
                                        connectivityMonitor, deviceIdProvider, userRepository, savedStateHandle,
                                        profileRepository);
                            }
                        // CameraViewModel gets the LocalWorkRepository, PreferenceStore,
                        // MediaRepository, AnalyticsTracker, this component's RotationManager, the
                        // app context, and a CaptureManager built inline on first need.
                        case 1:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                LocalWorkRepository mediaRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().mediaRepository();
                                PreferenceStore appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                MediaRepository galleryRepository = AppComponent.galleryRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                AnalyticsTracker accountManager = viewModelComponent.activityRetainedComponent()
                                        .appComponent().accountManager();
                                RotationManager manager = viewModelComponent.rotationManager();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                                        viewModelComponent.activityRetainedComponent().appComponent()
                                                .applicationContextModule);
                                AppComponent component = viewModelComponent.activityRetainedComponent().appComponent();
                                // CaptureManager needs the app context and PreferenceStore. It is
                                // stored on the app component, so all CameraViewModels share it.
                                Object processor = component.captureProcessor;
                                if (processor instanceof MemoizedSentinel) {
                                    synchronized (processor) {
                                        Object current = component.captureProcessor;
                                        if (current instanceof MemoizedSentinel) {
                                            Context processorContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                                                    component.applicationContextModule);
                                            PreferenceStore settings = component.appSettings();
                                            current = new CaptureManager(processorContext, settings);
                                            DoubleCheck.reentrantCheck(component.captureProcessor, current);
                                            component.captureProcessor = current;
                                        }
                                        Object lock = processor;
                                        processor = current;
                                    }
                                }
                                CaptureManager captureProcessor = (CaptureManager) processor;
                                return (T) new CameraViewModel(mediaRepository, appSettings, galleryRepository,
                                        accountManager, manager, context, captureProcessor);
                            }
                        // GalleryViewModel and ShareViewModel have their assembly in static
                        // helpers, so their cases only delegate.
                        case 2:
                            return (T) ViewModelCImpl.galleryViewModel(ViewModelCImpl.this);
                        // LinkViewModel gets StickerRepository, UMengManager, PlayerRepository,
                        // UserRepository, PreferenceStore and XooRouter, all app-wide.
                        case 3:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                StickerRepository contentRepository = AppComponent.contentRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                UMengManager eventTracker = viewModelComponent.activityRetainedComponent()
                                        .appComponent().eventTracker();
                                PlayerRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                UserRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                PreferenceStore appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                XooRouter profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                return (T) new LinkViewModel(contentRepository, eventTracker, userRepository,
                                        authRepository, appSettings, profileRepository);
                            }
                        // LoginViewModel needs only the player, user and network singletons.
                        case 4:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                PlayerRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                UserRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                NetworkMonitor deviceIdProvider = viewModelComponent.activityRetainedComponent()
                                        .appComponent().deviceIdProvider();
                                return (T) new LoginViewModel(userRepository, authRepository, deviceIdProvider);
                            }
                        case 5:
                            {
                                // AppComponent.this is the same object that
                                // activityRetainedComponent().appComponent() returns in the other
                                // cases.
                                WebRepository sessionRepository = AppComponent.this.sessionRepository();
                                return (T) new MainViewModel(sessionRepository);
                            }
                        // PaymentsViewModel gets PlayerRepository, the shared WeixinManager and
                        // XooService.
                        case 6:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                PlayerRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                WeixinManager paymentManager = AppComponent.paymentManager(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                XooService apiService = viewModelComponent.activityRetainedComponent().appComponent()
                                        .apiService();
                                return (T) new PaymentsViewModel(userRepository, paymentManager, apiService);
                            }
                        // PlayerEditViewModel gets PlayerRepository and XooService.
                        case 7:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                PlayerRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                XooService apiService = viewModelComponent.activityRetainedComponent().appComponent()
                                        .apiService();
                                return (T) new PlayerEditViewModel(userRepository, apiService);
                            }
                        // PolicyViewModel gets PreferenceStore, LocaleManager and XooRouter.
                        case 8:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                PreferenceStore appSettings = viewModelComponent.activityRetainedComponent().appComponent()
                                        .appSettings();
                                LocaleManager localeManager = AppComponent.localeManager(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                XooRouter profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                return (T) new PolicyViewModel(appSettings, localeManager, profileRepository);
                            }
                        // ProfileViewModel needs only the XooRouter, reached directly through
                        // AppComponent.this.
                        case 9:
                            {
                                XooRouter profileRepository = AppComponent.this.profileRepository();
                                return (T) new ProfileViewModel(profileRepository);
                            }
                        // SettingsViewModel takes seven arguments. Only resourceHelper is
                        // ViewModel-scoped; the rest are app-wide singletons.
                        case 10:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                PlayerRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                UserRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                WebRepository sessionRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().sessionRepository();
                                WeixinManager paymentManager = AppComponent.paymentManager(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                XooService apiService = viewModelComponent.activityRetainedComponent().appComponent()
                                        .apiService();
                                AppContextProvider resourceHelper = viewModelComponent.resourceHelper();
                                XooRouter profileRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().profileRepository();
                                return (T) new SettingsViewModel(userRepository, authRepository, sessionRepository,
                                        paymentManager, apiService, resourceHelper, profileRepository);
                            }
                        case 11:
                            return (T) ViewModelCImpl.shareViewModel(ViewModelCImpl.this);
                        // StickersStoreViewModel gets PlayerRepository and UserRepository.
                        case 12:
                            {
                                ViewModelCImpl viewModelComponent = ViewModelCImpl.this;
                                PlayerRepository userRepository = AppComponent.userRepository(
                                        viewModelComponent.activityRetainedComponent().appComponent());
                                UserRepository authRepository = viewModelComponent.activityRetainedComponent()
                                        .appComponent().authRepository();
                                return (T) new StickersStoreViewModel(userRepository, authRepository);
                            }
                        // Reached only for an id outside 0 to 12; for example, an id of 13 throws
                        // an AssertionError carrying 13. getHiltViewModelMap never creates such a
                        // provider.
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

        /**
         * Collects the SavedStateHandle before build(). If savedStateHandle(...) was never called,
         * build() passes null through to the new component.
         */
        public final class ViewModelCBuilder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public ViewModelCBuilder(PedometerWorkerFactory marker) {}

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build yields a new ViewModelCImpl, with fresh scoped fields, under this
                // builder's enclosing retained component.
                return new ViewModelCImpl(savedStateHandle, null);
            }
        }

        /**
         * Activity-scoped component wrapping one Activity. Its scoped fields live as long as this
         * instance, and it also builds the view and fragment components.
         */
        public final class ActivityCImpl extends AppComponent2 {
            /**
             * Caches the activity once it has been cast to FragmentActivity. It stays null until
             * fragmentActivity() first succeeds.
             */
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
                ActivityRetainedCImpl.ViewModelCBuilder builder = new ActivityRetainedCImpl.ViewModelCBuilder(null);
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, builder);
            }

            @Override
            public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
                activity.weixinManager = AppComponent.paymentManager(AppComponent.this);
            }

            @Override
            public void injectLoginActivity(LoginActivity activity) {
                activity.umengManger = AppComponent.this.eventTracker();
            }

            /**
             * Injects the web repository, event tracker and NFC handler. appSettings() is called
             * only to create the PreferenceStore; its result is not kept.
             */
            @Override
            public void injectWebAppActivity(WebAppActivity activity) {
                AppComponent.this.appSettings();
                activity.webRepository = AppComponent.this.sessionRepository();
                activity.uMengManager = AppComponent.this.eventTracker();
                activity.xooNFCHandler = nfcHandler();
            }

            /**
             * Fills CameraActivity and three fragments. The discarded calls before the first
             * fragment create PushNotificationManager, AnalyticsTracker, PreferenceStore and
             * VersionManagerImpl if they do not exist yet. Permissions is scoped to this activity
             * component, and NativeLibsUpdateManager is app-wide.
             */
            @Override
            public void injectCameraActivity(CameraActivity activity) {
                AppComponent.startupService(AppComponent.this);
                activity.localeManager = AppComponent.localeManager(AppComponent.this);
                AppComponent.this.accountManager();
                AppComponent.this.appSettings();
                AppComponent.eventReporter(AppComponent.this);
                // These fragments are constructed with new and filled here directly, with the same
                // values the fragment component's injectors assign.
                CameraControlFragment controlFragment = new CameraControlFragment();
                controlFragment.preferenceStore = AppComponent.this.appSettings();
                AppComponent.localeManager(AppComponent.this);
                controlFragment.webRepository = AppComponent.this.sessionRepository();
                activity.cameraControlFragment = controlFragment;
                ModelViewerFragment captureFragment = new ModelViewerFragment();
                captureFragment.blobCache = AppComponent.this.assetRepository();
                captureFragment.preferenceStore = AppComponent.this.appSettings();
                activity.modelViewerFragment = captureFragment;
                TemplateMatchingFragment previewFragment = new TemplateMatchingFragment();
                AppComponent.this.assetRepository();
                previewFragment.preferenceStore = AppComponent.this.appSettings();
                // Permissions is built from fragmentActivity(). It therefore throws
                // IllegalStateException when the wrapped activity is not a FragmentActivity.
                Object helper = this.permissionHelper;
                if (helper instanceof MemoizedSentinel) {
                    synchronized (helper) {
                        Object current = this.permissionHelper;
                        if (current instanceof MemoizedSentinel) {
                            current = new Permissions(fragmentActivity());
                            DoubleCheck.reentrantCheck(this.permissionHelper, current);
                            this.permissionHelper = current;
                        }
                        Object lock = helper;
                        helper = current;
                    }
                }
                activity.permissions = (Permissions) helper;
                AppComponent component = AppComponent.this;
                // Inline creation of an app-wide singleton: the lock is the sentinel in
                // component.downloadService, and the value is a NativeLibsUpdateManager built from
                // the app context, PreferenceStore and DownloadManager.
                Object download = component.downloadService;
                if (download instanceof MemoizedSentinel) {
                    synchronized (download) {
                        Object current = component.downloadService;
                        if (current instanceof MemoizedSentinel) {
                            current = new NativeLibsUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                                    component.appSettings(), component.connectivityMonitor());
                            DoubleCheck.reentrantCheck(component.downloadService, current);
                            component.downloadService = current;
                        }
                        Object lock = download;
                        download = current;
                    }
                }
                activity.nativeLibsUpdateManager = (NativeLibsUpdateManager) download;
                activity.privacyManager = AppComponent.this.appExecutors();
            }

            @Override
            public void injectGalleryActivity(GalleryActivity activity) {
                activity.umengManager = AppComponent.this.eventTracker();
                activity.xooNFCHandler = nfcHandler();
            }

            @Override
            public void injectDouYinEntryActivity(DouYinEntryActivity activity) {
                activity.douYinManager = AppComponent.this.socialAuthService();
            }

            /**
             * Warms the same singletons as the camera injector, then fills the splash activity
             * with its LocaleManager, navigator (XooRouter), WebViewPool, web repository and
             * PrivacyManager.
             */
            @Override
            public void injectSplashActivity(SplashActivity activity) {
                AppComponent.startupService(AppComponent.this);
                activity.localeManager = AppComponent.localeManager(AppComponent.this);
                AppComponent.this.accountManager();
                AppComponent.this.appSettings();
                AppComponent.eventReporter(AppComponent.this);
                activity.navigator = AppComponent.this.profileRepository();
                activity.webViewPool = AppComponent.this.webContentCache();
                activity.webRepository = AppComponent.this.sessionRepository();
                activity.privacyManager = AppComponent.this.appExecutors();
            }

            /**
             * Same set of injections as injectWebAppActivity.
             */
            @Override
            public void injectNFCWebAppActivity(NFCWebAppActivity activity) {
                AppComponent.this.appSettings();
                activity.webRepository = AppComponent.this.sessionRepository();
                activity.uMengManager = AppComponent.this.eventTracker();
                activity.xooNFCHandler = nfcHandler();
            }

            /**
             * The first call only creates the LocaleManager. The activity receives the
             * PreferenceStore and this component's NFC handler.
             */
            @Override
            public void injectSettingsActivity(SettingsActivity activity) {
                AppComponent.localeManager(AppComponent.this);
                activity.preferenceStore = AppComponent.this.appSettings();
                activity.xooNFCHandler = nfcHandler();
            }

            @Override
            public void injectWebActivity(WebActivity activity) {
                AppComponent.this.appSettings();
                activity.webRepository = AppComponent.this.sessionRepository();
                activity.uMengManager = AppComponent.this.eventTracker();
                activity.xooNFCHandler = nfcHandler();
            }

            /**
             * MainActivity receives the VersionManagerImpl from eventReporter as its
             * versionManager, plus the locale, preference, web, NFC and privacy objects.
             */
            @Override
            public void injectMainActivity(MainActivity activity) {
                AppComponent.startupService(AppComponent.this);
                activity.localeManager = AppComponent.localeManager(AppComponent.this);
                AppComponent.this.accountManager();
                activity.preferenceStore = AppComponent.this.appSettings();
                activity.webRepository = AppComponent.this.sessionRepository();
                activity.versionManager = AppComponent.eventReporter(AppComponent.this);
                activity.xooNFCHandler = nfcHandler();
                activity.privacyManager = AppComponent.this.appExecutors();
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
             * Casts the wrapped Activity at most until the first success, then returns the cached
             * value. A non-FragmentActivity raises IllegalStateException naming the activity. A
             * null activity passes the cast and fails requireNonNull with a NullPointerException.
             * No lock is taken; concurrent first callers cast the same reference.
             */
            public final FragmentActivity fragmentActivity() {
                FragmentActivity cached = this.fragmentActivity;
                Activity activity = cached;
                if (activity == null) {
                    activity = this.activity;
                    try {
                        cached = (FragmentActivity) activity;
                        activity = cached;
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                    }
                    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                    this.fragmentActivity = cached;
                }
                return cached;
            }

            /**
             * Builds one XooNFCHandler per activity component from fragmentActivity(). The WebApp,
             * NFCWebApp, Web, Gallery, Settings and Main activities each get the handler of their
             * own component.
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

            /**
             * PlayerEditActivity receives no fields from this component.
             */
            @Override
            public void injectPlayerEditActivity(PlayerEditActivity activity) {}

            /**
             * The View passed in is not kept. The only injection offered gives
             * AutoRefreshLocaleWebView the app-wide LocaleManager.
             */
            public final class ViewCImpl extends ProviderComponent {
                public ViewCImpl(View view) {}

                @Override
                public void injectAutoRefreshLocaleWebView(AutoRefreshLocaleWebView view) {
                    view.localeManager = AppComponent.localeManager(AppComponent.this);
                }
            }

            /**
             * Stores the view so build() can pass it on. If view(...) was never called, build()
             * passes null.
             */
            public final class ViewCBuilder implements ViewComponentBuilder {
                public View view;

                public ViewCBuilder(PedometerWorkerFactory marker) {}

                @Override
                public ViewComponentBuilder view(View view) {
                    this.view = view;
                    return this;
                }

                @Override
                public ViewComponent build() {
                    return new ViewCImpl(view);
                }
            }

            /**
             * Fragment-scoped component. Its fields are created at most once per instance from the
             * wrapped fragment, and the web-related ones depend on one another in a fixed order.
             */
            public final class FragmentCImpl extends FeatureComponent {
                /**
                 * Each field starts as a distinct sentinel that doubles as its own creation lock.
                 * A null result, such as missing fragment arguments or no WebView, is cached too,
                 * because null is not a MemoizedSentinel.
                 */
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
                 * Caches the fragment's context. requireContext() throws IllegalStateException if
                 * the fragment is not attached yet, so the first call, and anything that calls it
                 * (javascriptInterfaces, javascriptBridge), must come after attachment.
                 */
                public final Context context() {
                    Object instance = this.context;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = this.context;
                            if (current instanceof MemoizedSentinel) {
                                Fragment fragment = this.fragment;
                                Intrinsics.checkNotNullParameter(fragment, "fragment");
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
                 * Wraps this component's JavascriptInterfacesImpl in a JavascriptBridge.
                 * WebAppFragment, WebPageFragment and EvbeRenWebFragment receive the bridge held
                 * by their own fragment component.
                 */
                public final JavascriptBridge javascriptBridge() {
                    Object instance = javascriptBridge;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = javascriptBridge;
                            if (current instanceof MemoizedSentinel) {
                                JavascriptInterfacesImpl impl = javascriptInterfaces();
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
                 * Builds JavascriptInterfacesImpl from 14 arguments in order. They are fragment
                 * context, FragmentActivity, fragment lifecycle, nine app-wide objects
                 * (StickerRepository, WebRepository, UMengManager, WeixinManager, XooRouter,
                 * AnalyticsTracker, UserRepository, PaymentRepository, PreferenceStore), then the
                 * fragment arguments and the WebView. The last two may be null.
                 */
                public final JavascriptInterfacesImpl javascriptInterfaces() {
                    Object instance = javascriptInterfaces;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = javascriptInterfaces;
                            if (current instanceof MemoizedSentinel) {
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
                 * Caches the fragment's own Lifecycle, not the activity's.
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
                 * Returns the WebView only when the fragment implements WebViewHolder; any other
                 * fragment yields null. The WebView is read once, so a holder whose WebView
                 * changes later keeps handing out the first one.
                 */
                public final WebView webView() {
                    Object instance = this.webView;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = this.webView;
                            if (current instanceof MemoizedSentinel) {
                                Fragment fragment = this.fragment;
                                Intrinsics.checkNotNullParameter(fragment, "fragment");
                                if (fragment instanceof WebViewHolder) {
                                    current = ((WebViewHolder) fragment).getWebView();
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

                /**
                 * Builds one WebViewController per fragment component from the activity. The
                 * app-wide WebViewPool and AnalyticsTracker are assigned to it before it is
                 * stored, so other threads never see it without them.
                 */
                public final WebViewController webViewController() {
                    Object instance = this.webViewController;
                    if (instance instanceof MemoizedSentinel) {
                        synchronized (instance) {
                            Object current = this.webViewController;
                            if (current instanceof MemoizedSentinel) {
                                Activity activity = ActivityCImpl.this.activity;
                                WebViewController controller = new WebViewController(activity);
                                controller.webViewPool = AppComponent.this.webContentCache();
                                controller.analyticManager = AppComponent.this.accountManager();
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

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    return ActivityCImpl.this.getHiltInternalFactoryFactory();
                }

                @Override
                public void injectCameraSettingsFragment(GuideFragment settingsFragment) {
                    settingsFragment.preferenceStore = AppComponent.this.appSettings();
                }

                /**
                 * Gives WebAppFragment the controller, the bridge and a ModelRequestInterceptor
                 * scoped to this fragment component. The trailing calls discard their results and
                 * only create those app-wide objects.
                 */
                @Override
                public void injectWebFragment(WebAppFragment webFragment) {
                    webFragment.wvc = webViewController();
                    webFragment.javascriptInterfaces = javascriptBridge();
                    // The interceptor gets the app-wide BlobCache after construction, inside the
                    // lock. The contentRepository call that follows only makes sure the
                    // StickerRepository exists.
                    Object loader = this.webResourceLoader;
                    if (loader instanceof MemoizedSentinel) {
                        synchronized (loader) {
                            Object current = this.webResourceLoader;
                            if (current instanceof MemoizedSentinel) {
                                ModelRequestInterceptor resourceLoader = new ModelRequestInterceptor();
                                current = resourceLoader;
                                resourceLoader.blobCache = AppComponent.this.assetRepository();
                                AppComponent.contentRepository(AppComponent.this);
                                DoubleCheck.reentrantCheck(this.webResourceLoader, current);
                                this.webResourceLoader = current;
                            }
                            Object lock = loader;
                            loader = current;
                        }
                    }
                    webFragment.defaultStickerAssetsRequestInterceptor = (ModelRequestInterceptor) loader;
                    AppComponent.this.profileRepository();
                    AppComponent.this.authRepository();
                    AppComponent.this.appSettings();
                }

                @Override
                public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
                    AppComponent.localeManager(AppComponent.this);
                }

                @Override
                public void injectCameraPanelFragment(StickerCollectionFragment panelFragment) {
                    panelFragment.viewModelFactory = AppComponent.this.profileRepository();
                    AppComponent.this.sessionRepository();
                    AppComponent.this.appSettings();
                }

                @Override
                public void injectAccountFragment(LoginFragment accountFragment) {
                    accountFragment.networkMonitor = AppComponent.this.deviceIdProvider();
                    accountFragment.preferenceStore = AppComponent.this.appSettings();
                }

                @Override
                public void injectWebDialogFragment(WebPageFragment dialogFragment) {
                    dialogFragment.javascriptInterfaces = javascriptBridge();
                }

                @Override
                public void injectHomeFragment(SettingsFragment homeFragment) {
                    homeFragment.analyticManager = AppComponent.this.accountManager();
                    homeFragment.localeManager = AppComponent.localeManager(AppComponent.this);
                    homeFragment.versionManager = AppComponent.eventReporter(AppComponent.this);
                    AppComponent.this.profileRepository();
                    homeFragment.prefs = AppComponent.this.appSettings();
                }

                @Override
                public void injectBrowserFragment(EvbeRenWebFragment browserFragment) {
                    browserFragment.wvc = webViewController();
                    browserFragment.javascriptInterfaces = javascriptBridge();
                    AppComponent.this.appSettings();
                }

                /**
                 * Caches the activity's application context in an activity-scoped field.
                 * requireNonNull throws a NullPointerException if getApplicationContext() returns
                 * null. No fragment field is assigned.
                 */
                @Override
                public void injectOverlayFragment(EvbeRenHostFragment overlayFragment) {
                    ActivityCImpl activityComponent = ActivityCImpl.this;
                    Object holder = activityComponent.contextHolder;
                    if (holder instanceof MemoizedSentinel) {
                        synchronized (holder) {
                            Object current = activityComponent.contextHolder;
                            if (current instanceof MemoizedSentinel) {
                                Context context = activityComponent.activity;
                                Intrinsics.checkNotNullParameter(context, "context");
                                Context sharedInstance = context.getApplicationContext();
                                Objects.requireNonNull(sharedInstance);
                                Intrinsics.checkParameterIsNotNull(context, "context");
                                DoubleCheck.reentrantCheck(activityComponent.contextHolder, sharedInstance);
                                activityComponent.contextHolder = sharedInstance;
                                current = sharedInstance;
                            }
                            Object lock = holder;
                            holder = current;
                        }
                    }
                    Context contextHolder = (Context) holder;
                    AppComponent.this.profileRepository();
                    AppComponent.this.appSettings();
                }

                @Override
                public void injectCameraControlFragment(CameraControlFragment controlFragment) {
                    controlFragment.preferenceStore = AppComponent.this.appSettings();
                    AppComponent.localeManager(AppComponent.this);
                    controlFragment.webRepository = AppComponent.this.sessionRepository();
                }

                @Override
                public void injectCaptureFragment(ModelViewerFragment captureFragment) {
                    captureFragment.blobCache = AppComponent.this.assetRepository();
                    captureFragment.preferenceStore = AppComponent.this.appSettings();
                }

                @Override
                public void injectAccountDetailFragment(GalleryImagePagerFragment detailFragment) {
                    AppComponent.this.accountManager();
                }

                @Override
                public void injectCapturePreviewFragment(TemplateMatchingFragment previewFragment) {
                    AppComponent.this.assetRepository();
                    previewFragment.preferenceStore = AppComponent.this.appSettings();
                }

                @Override
                public void injectAccountEditFragment(EffectSelectionFragment editFragment) {
                    AppComponent.this.accountManager();
                }

                /**
                 * Caches the fragment's arguments Bundle. A fragment created without arguments
                 * yields null, which is stored and returned on every later call.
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

                /**
                 * This and the following fragment injectors assign nothing; those fragments
                 * receive no fields from this component.
                 */
                @Override
                public void injectCameraGuideFragment(StickerDownloadProgressDialog guideFragment) {}

                @Override
                public void injectCameraResultFragment(StickerSelectionFragment resultFragment) {}

                @Override
                public void injectStoreListFragment(PhotoItemFragment listFragment) {}

                @Override
                public void injectHomeTabFragment(GalleryListFragment tabFragment) {}

                @Override
                public void injectProfileFragment(GifProgressDialogFragment profileFragment) {}

                @Override
                public void injectStoreCategoryFragment(ShareBoardFragment categoryFragment) {}

                @Override
                public void injectStoreSearchFragment(GetVerifyCodeFragment searchFragment) {}

                @Override
                public void injectCameraHintFragment(InputVerifyCodeFragment hintFragment) {}

                @Override
                public void injectStoreDetailFragment(PolicyDialogFragment detailFragment) {}

                @Override
                public void injectStorePageFragment(PlayerEditFragment pageFragment) {}
            }

            /**
             * Stores the fragment for build(). If fragment(...) was never called, the new
             * component wraps null, and its context(), lifecycle() and fragmentArguments() would
             * fail their not-null checks.
             */
            public final class FragmentCBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentCBuilder(PedometerWorkerFactory marker) {}

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentCImpl(fragment, null);
                }
            }
        }

        /**
         * Stores the activity for build(). If activity(...) was never called, the component wraps
         * null, and fragmentActivity() then throws a NullPointerException.
         */
        public final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityCBuilder(PedometerWorkerFactory marker) {}

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityCImpl(activity, null);
            }
        }

        /**
         * Gives nested components their way out to the app-wide singletons.
         */
        final AppComponent appComponent() {
            return AppComponent.this;
        }
    }

    /**
     * Each build() creates a new ActivityRetainedCImpl with its own lifecycle sentinel.
     */
    public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedCBuilder(PedometerWorkerFactory marker) {}

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(null);
        }
    }
}
