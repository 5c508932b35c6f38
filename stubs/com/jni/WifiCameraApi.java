// Stand-in for the Wi-Fi camera JNI SDK's API class: only the log folder setting the app writes.
package com.jni;

public class WifiCameraApi {
    public static String APP_SDCARD;
}
