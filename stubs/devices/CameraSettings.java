// Stand-in for the UVC camera helper library's video-encoder settings, as the Pro device screen names them (library not served).
package devices;

public class CameraSettings {
    private int bitRate = 1024 * 1024;
    private int frameRate = 30;
    private int iFrameInterval = 1;

    public int getBitRate() {
        return bitRate;
    }

    public CameraSettings setBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public CameraSettings setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public CameraSettings setIFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
        return this;
    }
}
