/*
 * Observes an androidx lifecycle, overriding only its pause and resume callbacks; all other
 * lifecycle events keep the interface's empty default behavior.
 */
package ai.rendaro.libs.xr;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class MotionSensorHelper implements DefaultLifecycleObserver {



    @Override
    public void onPause(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        throw null;
    }
}
