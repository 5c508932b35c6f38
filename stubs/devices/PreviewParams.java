// Stand-in for the UVC camera helper library's still-capture settings, as the Pro device screen names them (library not served).
package devices;

public class PreviewParams {
    private int zoom = 95;

    public int getZoom() {
        return zoom;
    }

    public PreviewParams setZoom(int zoom) {
        this.zoom = zoom;
        return this;
    }
}
