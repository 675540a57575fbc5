/*
 * Serves as the activity-scoped component, joining the per-activity injector interfaces with
 * Hilt's entry points for view-model factories and for the fragment and view component builders.
 * The injector interfaces each name their method differently, so every override below passes its
 * activity straight to one abstract inject method, and a concrete subclass supplies the actual
 * field injection. Whichever interface a screen calls through, the result is the same single call
 * into the graph.
 */
package app.di;

import app.camera.ui.CameraActivityCallback;
import app.base.gallery.GalleryInjector;
import app.douyin.di.DouYinEntryPoint;
import app.feature.FeatureInjector;
import app.login.areacode.LoginActivityInjector;
import app.player.edit.hilt.PlayerEditActivityInjector;
import app.router.screens.MainActivityComponent;
import app.router.screens.SplashActivityComponent;
import app.settings.SettingsActivityCallback;
import app.webview.NfcWebAppInjector;
import app.webview.WebActivityInjector;
import app.webview.WebAppActivityInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AppComponent2 implements
        DouYinEntryPoint,
        MainActivityComponent,
        SplashActivityComponent,
        CameraActivityCallback,
        GalleryInjector,
        LoginActivityInjector,
        PlayerEditActivityInjector,
        SettingsActivityCallback,
        NfcWebAppInjector,
        WebActivityInjector,
        WebAppActivityInjector,
        FeatureInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent
{
    /**
     * There is one abstract method per activity type, and each is where that activity's member
     * injection happens. Adding an injected activity needs a method here, a forwarding override
     * below and its interface in the implements list.
     */
    public abstract void injectLoginActivity(ai.rendaro.apps.xootopia.view.login.LoginActivity activity);
    public abstract void injectWebAppActivity(ai.rendaro.apps.xootopia.view.web.WebAppActivity activity);
    public abstract void injectCameraActivity(ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity activity);
    public abstract void injectGalleryActivity(ai.rendaro.apps.xootopia.view.gallery.GalleryActivity activity);
    public abstract void injectDouYinEntryActivity(ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity activity);
    public abstract void injectNFCWebAppActivity(ai.rendaro.apps.xootopia.view.web.NFCWebAppActivity activity);
    public abstract void injectSettingsActivity(ai.rendaro.apps.xootopia.view.settings.SettingsActivity activity);
    public abstract void injectWebActivity(ai.rendaro.apps.xootopia.view.web.WebActivity activity);
    public abstract void injectPlayerEditActivity(ai.rendaro.apps.xootopia.view.profile.PlayerEditActivity activity);

    // The injector interfaces name the same injections differently; each passes on to the graph's method.
    @Override
    public void inject(ai.rendaro.apps.xootopia.view.login.LoginActivity activity) { injectLoginActivity(activity); }
    /**
     * Several interfaces reuse the names inject and injectActivity, so these methods are
     * overloads. Java picks the target by the argument's static type, so a caller must hold the
     * concrete activity type.
     */
    @Override
    public void injectActivity(ai.rendaro.apps.xootopia.view.web.WebAppActivity activity) { injectWebAppActivity(activity); }
    /**
     * The camera and settings activities arrive through callback-style names (onCameraActivity,
     * onActivityReady), yet these overrides only perform injection.
     */
    @Override
    public void onCameraActivity(ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity activity) { injectCameraActivity(activity); }
    @Override
    public void inject(ai.rendaro.apps.xootopia.view.gallery.GalleryActivity activity) { injectGalleryActivity(activity); }
    @Override
    public void inject(ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity activity) { injectDouYinEntryActivity(activity); }
    @Override
    public void injectActivity(ai.rendaro.apps.xootopia.view.web.NFCWebAppActivity activity) { injectNFCWebAppActivity(activity); }
    @Override
    public void onActivityReady(ai.rendaro.apps.xootopia.view.settings.SettingsActivity activity) { injectSettingsActivity(activity); }
    @Override
    public void injectActivity(ai.rendaro.apps.xootopia.view.web.WebActivity activity) { injectWebActivity(activity); }
    /**
     * PlayerEditActivity shares the injectActivity name with the web activities. Dropping any one
     * override would leave its interface method for every concrete subclass to supply, because
     * this class is abstract.
     */
    @Override
    public void injectActivity(ai.rendaro.apps.xootopia.view.profile.PlayerEditActivity activity) { injectPlayerEditActivity(activity); }
}
