// Stand-in for the Wi-Fi camera JNI SDK's status record (battery level, charging).
package com.jni.WifiCameraInfo;

public class WifiCameraStatusInfo {
    public int battery;
    public int isCharge;
}
