// Stand-in for the i4season camera SDK's settings: where photos and videos are saved, and the recording frame rate.
package com.example.i4seasoncameralib.cameramanager.handler;

public class CameraConstant {
    /** When true, photos go to CUSTOMIZE_PATH + "Pic_" + CUSTOMIZE_FILE_NAME + ".PNG". */
    public static boolean SAVE_SELF = false;
    public static String CUSTOMIZE_PATH = "";
    public static String CUSTOMIZE_FILE_NAME = "";
    public static boolean SAVE_PATH_CUSTOMIZE = false;
    public static boolean SAVE_CIRCLE = false;
    /** Folder under DCIM ("/name") for videos, and for photos when SAVE_SELF is false. */
    public static String app_album_name = "";
    public static int RECODER_FRAMERATE = 25;
    /** When true, the app feeds the recorder through setVideoFram instead of the device frames. */
    public static boolean RECODER_FRAMERATE_SELF = false;
}
