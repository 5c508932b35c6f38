/*
 * Keeps the shared ActivityStack current while activities move through their lifecycles. Create
 * pushes the activity and destroy removes it, while start and stop raise and lower visibleCount.
 * The change from 0 to 1 is logged as the app coming to the foreground, and the change from 1 to 0
 * as the app going to the background. The remaining callbacks only check their arguments and log.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The stack and counter passed in at construction; this tracker writes both and does not own
     * their creation.
     */
    public final ActivityStack stack;

    public ActivityLifecycleTracker(ActivityStack stack2) {
        this.stack = stack2;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.e("ActivityStackMgr", activity + " create");
        // Activities are pushed in creation order, so the top is the most recently created
        // activity, which is not necessarily the visible one.
        this.stack.activities.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.e("ActivityStackMgr", activity + " destroy");
        // Stack.remove removes the first equal element wherever it sits, not only the top.
        this.stack.activities.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.e("ActivityStackMgr", activity + " pause");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.e("ActivityStackMgr", activity + " resume");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
        Logger.e("ActivityStackMgr", activity + " saveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityStack activityStack = this.stack;
        // Example: A starts (count 1) and the foreground is logged; B starts (2) and A stops (1),
        // so no message is logged.
        activityStack.visibleCount++;
        Logger.e("ActivityStackMgr", activity + " start visible count = " + this.stack.visibleCount);
        if (activityStack.visibleCount == 1) {
            // The log text reads "app switched to the foreground".
            Logger.e("ActivityStackMgr", "应用切到前台");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityStack activityStack = this.stack;
        // The count returns to 0 only when every started activity has stopped. The count stays
        // balanced only if each start is paired with a stop.
        activityStack.visibleCount--;
        Logger.e("ActivityStackMgr", activity + " stop visible count = " + this.stack.visibleCount);
        if (activityStack.visibleCount == 0) {
            // The log text reads "app moved to the background".
            Logger.e("ActivityStackMgr", "应用退到后台");
        }
    }
}
