package app.douyin.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class DouYinBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public final Object componentManagerLock = new Object();

  /**
   * volatile is needed for the double-checked locking in generatedComponent(). Without it, another thread could see
   * a partly built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public boolean injected = false;

  public DouYinBaseActivity() {
    super();
    // Registered in the constructor so the listener receives the first context callback.
    addOnContextAvailableListener(new DouYinEntryContextListener(this));
  }

  /**
   * Lazily creates the component manager with double-checked locking and returns its component.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super
        .getDefaultViewModelProviderFactory());
  }
}
