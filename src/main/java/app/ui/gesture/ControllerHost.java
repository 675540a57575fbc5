/*
 * Contract for objects that hand out a ZoomController through getController.
 */
package app.ui.gesture;

import app.ui.ZoomController;

public interface ControllerHost {
    ZoomController getController();
}
