// Stand-in for the Wi-Fi camera JNI SDK's exposure record (auto mode and absolute exposure).
package com.jni.WifiCameraInfo;

public class WifiCameraExposure {
    private final int auto, absolute;

    public WifiCameraExposure(int auto, int absolute) {
        this.auto = auto;
        this.absolute = absolute;
    }

    public int GetExposureAuto() {
        return auto;
    }

    public int GetExposureAbsolute() {
        return absolute;
    }
}
