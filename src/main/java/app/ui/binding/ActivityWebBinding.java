/*
 * View binding for the web activity layout, whose root view is itself a FragmentContainerView.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import java.util.Objects;

public final class ActivityWebBinding {
    public final FragmentContainerView rootView;

    public ActivityWebBinding(FragmentContainerView rootView2, FragmentContainerView webViewFrag) {
        this.rootView = rootView2;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and no attaching, so the caller must install the returned
        // root; the root fills both constructor parameters because it is the container too.
        View root = inflater.inflate(R.layout.activity_web, null, false);
        Objects.requireNonNull(root, "rootView");
        FragmentContainerView container = (FragmentContainerView) root;
        return new ActivityWebBinding(container, container);
    }

    public FragmentContainerView getRoot() {
        return rootView;
    }
}
