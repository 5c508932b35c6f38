/*
 * Callback notified when some operation starts and when it stops.
 */
package app.callback;

public interface StatusCallback {
    void onStart();
    void onStop();
}
