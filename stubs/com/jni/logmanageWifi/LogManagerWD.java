// Stand-in for the Wi-Fi camera JNI SDK's log manager: only the log folder setting the app writes.
package com.jni.logmanageWifi;

public class LogManagerWD {
    public static String APP_SDCARD;
}
