/*
 * Shared state for the kind-0 lifecycle listener: the activities created and not yet destroyed,
 * plus a count of started ones.
 */
package factories;

import android.app.Activity;

import java.util.Stack;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = ActivityTrackerHolder.tracker;
    public int visibleCount;
    public final Stack<Activity> activities = new Stack<>();
}
