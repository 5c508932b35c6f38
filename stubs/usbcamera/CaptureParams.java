// Stand-in for the UVC camera helper library's video-encoder settings (library not served).
package usbcamera;

public class CaptureParams {
    private int bitRate = 1024 * 1024;
    private int frameRate = 30;
    private int iFrameInterval = 1;

    public int getBitRate() {
        return bitRate;
    }

    public CaptureParams setBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public CaptureParams setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public CaptureParams setIFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
        return this;
    }
}
