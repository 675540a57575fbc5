/*
 * Predicate over Navigation objects that keeps those not yet bound to an activity and those bound
 * to the stored one. The cast in test means any other element type throws ClassCastException.
 */
package app.components;

import ai.rendaro.apps.xootopia.components.Navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.function.Predicate;

public final class ActivityNavigationFilter implements Predicate {
    public final Activity activity;

    public ActivityNavigationFilter(Activity activity) {
        this.activity = activity;
    }

    // Matches navigations that have no activity yet or belong to the given one.
    @Override
    public final boolean test(Object obj) {
        Activity activity = this.activity;
        Navigation navigation = (Navigation) obj;
        FragmentActivity navigationActivity = navigation.getActivity();
        // equals is called on the navigation's activity, so a null stored activity matches only
        // navigations whose activity is also null.
        return navigationActivity == null || navigationActivity.equals(activity);
    }
}
