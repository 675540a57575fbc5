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

/**
 * Fragment-level counterpart of AppComponent2. It declares nothing itself, so a concrete subclass
 * must implement every listed interface. A fragment's interface must appear here for this type to
 * be cast to it. Blank lines only group the list, and the order has no effect.
 */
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
}
