/*
 * Callback told when a task starts and when it completes.
 */
package app.media2;

public interface TaskCallback {

    void onStart();

    void onCompleted();
}
