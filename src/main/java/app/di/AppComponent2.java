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

/**
 * Abstract with no members of its own, so all methods come from the listed interfaces. A concrete
 * subclass must implement every one of them, and dropping an interface breaks any cast to it.
 */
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

}
