package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether the app is in front: it counts the started activities of the Application that registers
 * it (Application.registerActivityLifecycleCallbacks). A log-out opens the log-in screen only then.
 */
public final class AppState implements Application.ActivityLifecycleCallbacks {

    public static final AppState INSTANCE = new AppState();

    private int startedActivities;

    private AppState() {
    }

    public boolean isActive() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
