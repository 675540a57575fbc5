package ai.rendaro.libs.xr;

import h.s.e;
import h.s.o_2;

public class MotionSensorHelper implements e {



    @Override
    public void onPause(o_2 owner) {
        throw null;
    }

    @Override
    public void onResume(o_2 owner) {
        throw null;
    }
}
