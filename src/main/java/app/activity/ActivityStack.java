/*
 * Process-wide ActivityStack created once when InstanceHolder is initialized and exposed through
 * instance; it holds the activity stack and the visible-activity count that
 * ActivityLifecycleTracker updates.
 */
package app.activity;

import android.app.Activity;

import java.util.Stack;

public final class ActivityStack {
    public static final ActivityStack nullStack = null;
    public static final ActivityStack instance;

    public final Stack<Activity> activities = new Stack<>();
    /**
     * Number of activities started and not yet stopped; 0 means none is visible.
     */
    public int visibleCount;

    static {
        InstanceHolder holder = InstanceHolder.nullInstance;
        instance = InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final InstanceHolder nullInstance = null;
        public static final ActivityStack instance = new ActivityStack();
    }
}
