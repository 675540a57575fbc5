/*
 * Empty interface with no methods; implementers gain only the type.
 */
package app.ui.gesture;

public interface ViewCallback {
}
