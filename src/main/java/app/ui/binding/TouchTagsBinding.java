package app.ui.binding;

import ai.rendaro.apps.xootopia.view.widget.PreemptiveTouchLayout;
import ai.rendaro.apps.xootopia.view.widget.TagsView;

public final class TouchTagsBinding {
    public final TagsView tags;
    public final PreemptiveTouchLayout touchLayout;

    /**
     * The touch layout is the root; tags comes from the second argument.
     */
    public TouchTagsBinding(PreemptiveTouchLayout root, TagsView tagsView) {
        this.touchLayout = root;
        this.tags = tagsView;
    }
}
