/*
 * Holds the single ActivityStack created at class load, which ActivityStack.INSTANCE also refers
 * to.
 */
package factories;

public abstract class ActivityTrackerHolder {
    public static final ActivityStack tracker = new ActivityStack();
}
