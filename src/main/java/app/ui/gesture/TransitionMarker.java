/*
 * Empty marker interface; implementing it adds a type but no methods.
 */
package app.ui.gesture;

public interface TransitionMarker {
}
