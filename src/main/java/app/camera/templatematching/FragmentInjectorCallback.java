/*
 * Single-method callback receiving a TemplateMatchingFragment; HiltSettingsFragment invokes it
 * during injection.
 */
package app.camera.templatematching;

public interface FragmentInjectorCallback {
    void onInjected(TemplateMatchingFragment templateMatchingFragment);
}
