package app.components;

import ai.rendaro.apps.xootopia.components.Navigation;

import androidx.activity.result.ActivityResult;

public final class NavigationResultListener implements h.a.f.a {
    public final Navigation navigation;

    public NavigationResultListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void a(Object obj) {
        Navigation navigation = this.navigation;
        ActivityResult result = (ActivityResult) obj;
        m.a.l2.v resultChannel = navigation.getResultChannel();
        // Forwards each activity result to the navigation's result channel; the value offer
        // returns is ignored.
        resultChannel.offer(result);
    }
}
