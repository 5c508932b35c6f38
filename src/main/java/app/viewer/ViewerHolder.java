package app.viewer;

import listener.ViewerListener;

/**
 * Keeps the ImageViewer it was built for and adds no listener methods of its own.
 */
public final class ViewerHolder implements ViewerListener {
    public final ImageViewer viewer;

    public ViewerHolder(ImageViewer viewer) {
        this.viewer = viewer;
    }

}
