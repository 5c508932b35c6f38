/*
 * Declares a callback receiving a progress value with a total size and current offset.
 */
package app.ui.listeners;

public interface ProgressCallback {

    void onProgress(float progress, int totalSize, int currentOffset);
}
