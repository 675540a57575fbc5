/*
 * Wraps an inflated layout whose root is a PreemptiveTouchLayout holding a TagsView; touchLayout
 * and root name the same layout, tags and tagsView the same view.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.View;

import ai.rendaro.apps.xootopia.view.widget.PreemptiveTouchLayout;
import ai.rendaro.apps.xootopia.view.widget.TagsView;

public final class TouchTagsBinding {
    public final TagsView tags;
    public final PreemptiveTouchLayout touchLayout;
    public final PreemptiveTouchLayout root;
    public final TagsView tagsView;

    public TouchTagsBinding(PreemptiveTouchLayout root, TagsView tagsView) {
        this.touchLayout = root;
        this.tags = tagsView;
        this.root = root;
        this.tagsView = tagsView;
    }

    public static TouchTagsBinding bind(View view) {
        // bind expects the root view itself; any other view fails the cast.
        PreemptiveTouchLayout root = (PreemptiveTouchLayout) view;
        return new TouchTagsBinding(root, root.findViewById(R.id.tags_view));
    }
}
