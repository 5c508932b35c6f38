/*
 * Declares two calls for stepping to the previous or next image.
 */
package app.ui.listeners;

public interface ImageNavigator {

    void showPreviousImage();

    void showNextImage();
}
