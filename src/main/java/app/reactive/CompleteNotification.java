/*
 * Single-constant enum representing completion; its toString gives a fixed label instead of the
 * constant name.
 */
package app.reactive;

public enum CompleteNotification {
    COMPLETE;

    /**
     * Returns a simple String representation of this notification constant.
     * @return a String representation of this notification constant
     */
    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }

}
