package app.camera.templatematching;

/**
 * Single-method interface taking a ModelViewerFragment, so a lambda can implement it.
 */
public interface FragmentComponentCallback {
    void onComponentReady(ModelViewerFragment modelViewerFragment);
}
