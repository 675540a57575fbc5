/*
 * Acts as the fragment-scoped component, joining 24 fragment injector and listener interfaces with
 * Hilt's fragment view-model entry point. Each interface asks for injection under its own method
 * name, many of them callback-like, so each override below only forwards the fragment to one of 24
 * abstract inject methods that a concrete subclass implements. None of the listener-style
 * overrides handle an event; each performs injection and nothing else.
 */
package app.di;

import app.camera.templatematching.FragmentComponentCallback;
import app.camera.templatematching.FragmentInjectorCallback;
import app.camera.ui.ComponentListener;
import app.camera.ui.StickerCallback;
import app.camera.ui.StickerLoadCallback;
import app.camera.ui.StickerResultCallback;
import app.camera.ui.StickerSelectionCallback;
import app.camera.ui.StickerStateCallback;
import app.gallery.fragments.AttachPageListener;
import app.gallery.fragments.CardListener;
import app.gallery.fragments.FragmentListener;
import app.gallery.fragments.ItemSelectionListener;
import app.gallery.fragments.ScrollListener;
import app.login.areacode.HiltFragmentInjector;
import app.login.areacode.HiltFragmentInjectorAlt;
import app.login.areacode.ListFragmentInjector;
import app.player.edit.hilt.PlayerEditFragmentInjector;
import app.router.screens.BaseFragmentComponent;
import app.settings.FeedbackFragmentCallback;
import app.settings.SettingsActionCallback;
import app.settings.SettingsFragmentCallback;
import app.evberen.web.LoadingComponent;
import app.webview.NfcFragmentInjector;
import app.webview.WebFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FeatureComponent implements
        BaseFragmentComponent,
        FragmentComponentCallback,
        FragmentInjectorCallback,
        StickerCallback,

        StickerLoadCallback,
        StickerResultCallback,
        ComponentListener,
        StickerSelectionCallback,
        StickerStateCallback,
        FragmentListener,
        AttachPageListener,
        CardListener,
        ScrollListener,
        ItemSelectionListener,
        HiltFragmentInjector,
        ListFragmentInjector,
        HiltFragmentInjectorAlt,
        PlayerEditFragmentInjector,
        FeedbackFragmentCallback,
        SettingsActionCallback,
        SettingsFragmentCallback,
        LoadingComponent,
        WebFragmentInjector,
        NfcFragmentInjector,

        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent
{
    /**
     * The abstract method names do not follow the fragment types they take; this one takes
     * GuideFragment. Match a method to its fragment by parameter type, not by name. All 24
     * parameter types are distinct, so each fragment has exactly one target.
     */
    public abstract void injectCameraSettingsFragment(app.camera.ui.GuideFragment fragment);
    /**
     * WebAppFragment is one of two fragments that reach the graph through the overloaded name
     * injectFragment; the other is WebPageFragment.
     */
    public abstract void injectWebFragment(app.webview.WebAppFragment fragment);
    public abstract void injectFeedbackFragment(ai.rendaro.apps.xootopia.view.settings.FeedbackFragment fragment);
    public abstract void injectCameraPanelFragment(app.camera.ui.StickerCollectionFragment fragment);
    public abstract void injectAccountFragment(app.login.areacode.LoginFragment fragment);
    public abstract void injectWebDialogFragment(app.webview.WebPageFragment fragment);
    public abstract void injectHomeFragment(app.settings.SettingsFragment fragment);
    /**
     * EvbeRenWebFragment, GetVerifyCodeFragment and InputVerifyCodeFragment all arrive through
     * overloads named inject, so the overload that runs depends on the static type at the call
     * site.
     */
    public abstract void injectBrowserFragment(app.evberen.web.EvbeRenWebFragment fragment);
    public abstract void injectOverlayFragment(app.router.screens.EvbeRenHostFragment fragment);
    public abstract void injectCameraControlFragment(app.camera.ui.CameraControlFragment fragment);
    public abstract void injectCaptureFragment(app.camera.templatematching.ModelViewerFragment fragment);
    public abstract void injectAccountDetailFragment(app.gallery.fragments.GalleryImagePagerFragment fragment);
    public abstract void injectCapturePreviewFragment(app.camera.templatematching.TemplateMatchingFragment fragment);
    public abstract void injectAccountEditFragment(app.camera.ui.EffectSelectionFragment fragment);
    public abstract void injectCameraGuideFragment(app.camera.ui.StickerDownloadProgressDialog fragment);
    public abstract void injectCameraResultFragment(app.camera.ui.StickerSelectionFragment fragment);
    public abstract void injectStoreListFragment(app.gallery.fragments.PhotoItemFragment fragment);
    public abstract void injectHomeTabFragment(app.gallery.fragments.GalleryListFragment fragment);
    public abstract void injectProfileFragment(app.gallery.fragments.GifProgressDialogFragment fragment);
    public abstract void injectStoreCategoryFragment(app.gallery.fragments.ShareBoardFragment fragment);
    public abstract void injectStoreSearchFragment(app.login.areacode.GetVerifyCodeFragment fragment);
    public abstract void injectCameraHintFragment(app.login.areacode.InputVerifyCodeFragment fragment);
    public abstract void injectStoreDetailFragment(app.settings.PolicyDialogFragment fragment);
    public abstract void injectStorePageFragment(app.player.edit.hilt.PlayerEditFragment fragment);

    // The injector interfaces name the same injections differently; each passes on to the graph's method.
    @Override
    public void onResult(app.camera.ui.GuideFragment fragment) { injectCameraSettingsFragment(fragment); }
    /**
     * This method is overloaded with the WebPageFragment version further down. A reference typed
     * only as a shared supertype matches neither overload, so callers must hold the concrete
     * fragment type.
     */
    @Override
    public void injectFragment(app.webview.WebAppFragment fragment) { injectWebFragment(fragment); }
    @Override
    public void onFeedbackFragmentReady(ai.rendaro.apps.xootopia.view.settings.FeedbackFragment fragment) { injectFeedbackFragment(fragment); }
    /**
     * This override forwards to injectCameraPanelFragment even though the fragment is
     * StickerCollectionFragment. When renaming, keep each parameter type and its forwarding target
     * together.
     */
    @Override
    public void onComponentEvent(app.camera.ui.StickerCollectionFragment fragment) { injectCameraPanelFragment(fragment); }
    /**
     * inject2 and injectFragment2 are distinct names rather than overloads, so they cannot clash
     * with the inject and injectFragment overloads.
     */
    @Override
    public void inject2(app.login.areacode.LoginFragment fragment) { injectAccountFragment(fragment); }
    @Override
    public void injectFragment(app.webview.WebPageFragment fragment) { injectWebDialogFragment(fragment); }
    @Override
    public void onFragmentReady(app.settings.SettingsFragment fragment) { injectHomeFragment(fragment); }
    @Override
    public void inject(app.evberen.web.EvbeRenWebFragment fragment) { injectBrowserFragment(fragment); }
    /**
     * The EvbeRen host fragment comes in through injectBaseFragment, and its abstract target is
     * named injectOverlayFragment.
     */
    @Override
    public void injectBaseFragment(app.router.screens.EvbeRenHostFragment fragment) { injectOverlayFragment(fragment); }
    @Override
    public void onStickerReady(app.camera.ui.CameraControlFragment fragment) { injectCameraControlFragment(fragment); }
    @Override
    public void onComponentReady(app.camera.templatematching.ModelViewerFragment fragment) { injectCaptureFragment(fragment); }
    /**
     * The five gallery fragments each arrive under a different listener-style name: onAttachPage,
     * onFragmentAttached, onCardChanged, onScrolled and onItemSelected. Each still targets exactly
     * one abstract method.
     */
    @Override
    public void onAttachPage(app.gallery.fragments.GalleryImagePagerFragment fragment) { injectAccountDetailFragment(fragment); }
    @Override
    public void onInjected(app.camera.templatematching.TemplateMatchingFragment fragment) { injectCapturePreviewFragment(fragment); }
    @Override
    public void onStickerLoaded(app.camera.ui.EffectSelectionFragment fragment) { injectAccountEditFragment(fragment); }
    /**
     * StickerDownloadProgressDialog is typed as a fragment here and follows the same path,
     * forwarding to injectCameraGuideFragment.
     */
    @Override
    public void onStickerSelected(app.camera.ui.StickerDownloadProgressDialog fragment) { injectCameraGuideFragment(fragment); }
    @Override
    public void onStateChanged(app.camera.ui.StickerSelectionFragment fragment) { injectCameraResultFragment(fragment); }
    @Override
    public void onFragmentAttached(app.gallery.fragments.PhotoItemFragment fragment) { injectStoreListFragment(fragment); }
    @Override
    public void onCardChanged(app.gallery.fragments.GalleryListFragment fragment) { injectHomeTabFragment(fragment); }
    @Override
    public void onScrolled(app.gallery.fragments.GifProgressDialogFragment fragment) { injectProfileFragment(fragment); }
    @Override
    public void onItemSelected(app.gallery.fragments.ShareBoardFragment fragment) { injectStoreCategoryFragment(fragment); }
    /**
     * The two verify-code fragments share the inject overload with EvbeRenWebFragment. Their
     * targets are injectStoreSearchFragment and injectCameraHintFragment respectively.
     */
    @Override
    public void inject(app.login.areacode.GetVerifyCodeFragment fragment) { injectStoreSearchFragment(fragment); }
    @Override
    public void inject(app.login.areacode.InputVerifyCodeFragment fragment) { injectCameraHintFragment(fragment); }
    /**
     * PolicyDialogFragment arrives through onSettingsAction and is injected by
     * injectStoreDetailFragment.
     */
    @Override
    public void onSettingsAction(app.settings.PolicyDialogFragment fragment) { injectStoreDetailFragment(fragment); }
    /**
     * This is the last of the 24 forwards. Adding a fragment needs a new abstract method above, an
     * override here and its interface in the implements list.
     */
    @Override
    public void injectFragment2(app.player.edit.hilt.PlayerEditFragment fragment) { injectStorePageFragment(fragment); }
}
