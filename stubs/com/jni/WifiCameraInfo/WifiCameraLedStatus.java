// Stand-in for the Wi-Fi camera JNI SDK's LED record: ledStatus 1 is off, 0 is on.
package com.jni.WifiCameraInfo;

public class WifiCameraLedStatus {
    public int ledStatus;
}
