package app.camera.ui;

public abstract class HiltActivityBase extends h.b.c.h_2 implements j.a.b.b_2 {

    // Generated component manager.
    public volatile j.a.a.c.c.a componentManager;
    // Lock used to guard the generated component manager.
    public final Object componentLock = new Object();
    // Flag that indicates whether members injection has occurred.
    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available to the activity.
        addOnContextAvailableListener(new CameraActivityInjector(this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public h.s.h0.b_2 getDefaultViewModelProviderFactory() {
        return i.h.f.s.a.h_2.j(
                this, super.getDefaultViewModelProviderFactory());
    }
}
