/*
 * Receives the Application's activity lifecycle callbacks and, depending on kind, either keeps an
 * ActivityStack up to date or keeps MicroscopeApp.currentActivity set to the activity last seen.
 * For kind 0, created pushes the activity, destroyed removes it, and started and stopped raise and
 * lower visibleCount, with an extra log when the count reaches 1 or 0. For any other kind, every
 * callback stores the activity except stopped, which leaves it, and destroyed, which sets
 * currentActivity to null only when it still holds that activity.
 */
package factories;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorvalin.mic.MicroscopeApp;

import kotlin.jvm.internal.Intrinsics;
import log.Logger;

/**
 * Kind 0 tracks activities in an ActivityStack; any other kind records the
 * current activity on the MicroscopeApp.
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the behaviour of every callback: 0 tracks the stack, any other value tracks the
     * current activity.
     */
    public final int kind;
    /**
     * Must be an ActivityStack when kind is 0 and a MicroscopeApp otherwise; each callback casts
     * it without checking.
     */
    public final Object target;

    public ActivityLifecycleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (kind) {
            case 0:
                // The null checks run only on the kind-0 path; the other path stores whatever it
                // receives.
                Intrinsics.checkNotNullParameter(activity, "activity");
                Logger.print(activity + " create");
                ((ActivityStack) target).activities.push(activity);
                return;
            default:
                ((MicroscopeApp) target).currentActivity = activity;
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                ActivityStack stack = (ActivityStack) target;
                // With two activities started, the count goes 0, 1, 2; only the step to 1 logs the
                // extra message below.
                stack.visibleCount++;
                Logger.print(activity + " start visible count = " + stack.visibleCount);
                if (stack.visibleCount == 1) {
                    Logger.print("\u5e94\u7528\u5207\u5230\u524d\u53f0");
                }
                return;
            }
            default:
                ((MicroscopeApp) target).currentActivity = activity;
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Logger.print(activity + " resume");
                return;
            default:
                ((MicroscopeApp) target).currentActivity = activity;
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Logger.print(activity + " pause");
                return;
            default:
                ((MicroscopeApp) target).currentActivity = activity;
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                ActivityStack stack = (ActivityStack) target;
                // Mirrors onActivityStarted: stopping one of two visible activities leaves 1, and
                // only reaching 0 logs the extra message.
                stack.visibleCount--;
                Logger.print(activity + " stop visible count = " + stack.visibleCount);
                if (stack.visibleCount == 0) {
                    Logger.print("\u5e94\u7528\u9000\u5230\u540e\u53f0");
                }
                return;
            }
            // A stopped activity is no longer in front: going back, its stop comes after the
            // previous activity's resume, so it is not stored.
            default:
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
                Logger.print(activity + " saveInstanceState");
                return;
            default:
                ((MicroscopeApp) target).currentActivity = activity;
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The activity is then removed with Stack.remove(Object), which takes out the
                // first matching entry wherever it sits, so activities destroyed out of order are
                // handled.
                Logger.print(activity + " destroy");
                ((ActivityStack) target).activities.remove(activity);
                return;
            // Cleared only when it still holds the destroyed activity; the next lifecycle
            // callback of any activity sets it again.
            default:
                if (((MicroscopeApp) target).currentActivity == activity) {
                    ((MicroscopeApp) target).currentActivity = null;
                }
                return;
        }
    }
}
