// Stand-in for the DraggableImageViewer library's ImageInfo (not served by any registry): one image the viewer shows.
package model;

public class ImageInfo {
    public final String url;

    public ImageInfo(String url) {
        this.url = url;
    }
}
