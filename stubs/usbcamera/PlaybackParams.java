// Stand-in for the UVC camera helper library's still-capture settings (library not served).
package usbcamera;

public class PlaybackParams {
    private int quality = 95;

    public int getQuality() {
        return quality;
    }

    public PlaybackParams setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public PlaybackParams setJpegQuality(int quality) {
        return setQuality(quality);
    }
}
