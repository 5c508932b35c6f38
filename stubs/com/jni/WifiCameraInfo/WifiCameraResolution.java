// Stand-in for the Wi-Fi camera JNI SDK's resolution record.
package com.jni.WifiCameraInfo;

public class WifiCameraResolution {
    public int wWidth;
    public int wHeight;
    public int bFrameIndex;
}
