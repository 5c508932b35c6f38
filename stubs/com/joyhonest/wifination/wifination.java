// Stand-in for the JoyHonest Wi-Fi camera library (native wifination): no camera here; snapshots and recordings go to the given paths.
package com.joyhonest.wifination;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.simple.eventbus.EventBus;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The camera's address lives in the real library; this one reaches no camera, so no frames,
 * status or SSID reports arrive. The picture on screen is then the background set with
 * F_AdjBackGround: naSnapPhoto saves it as PNG and reports "SavePhotoOK" ("00" + path), and
 * naStartRecord/naStopRecord_All open and close the file at the path (it stays empty without
 * frames) and report "SDStatus_Changed" with bit 2 set while recording; a closed recording is
 * reported as saved with "SavePhotoOK" ("01" + path).
 */
public class wifination {
    public static Context appContext;
    public static boolean bRevBmp;
    private static Bitmap picture;
    private static OutputStream recording;
    private static String recordingPath;

    public static void naSetRevBmp(boolean reverse) {
        bRevBmp = reverse;
    }

    public static void naInit(String address) {
    }

    public static void naStop() {
    }

    public static void na4225_ReadStatus() {
    }

    public static void naGetWifiSSID() {
    }

    /** Zoom and the recording settings below act on the camera's frames; there are none. */
    public static void naSetScal(float zoom) {
    }

    public static void F_AdjBackGround(Context context, int drawable) {
        picture = BitmapFactory.decodeResource(context.getResources(), drawable);
    }

    public static void naSnapPhoto(String path, int type) {
        Bitmap shot = picture;
        if (shot == null) return;
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (!shot.compress(Bitmap.CompressFormat.PNG, 100, out)) return;
        } catch (IOException e) {
            return;
        }
        EventBus.getDefault().post("00" + path, "SavePhotoOK");
    }

    public static void naSetRecordAudio(boolean audio) {
    }

    public static void naSetRecordWH(int width, int height) {
    }

    public static synchronized void naStartRecord(String path, int type) {
        if (recording != null) return;
        try {
            recording = new FileOutputStream(path);
        } catch (IOException e) {
            return;
        }
        recordingPath = path;
        EventBus.getDefault().post(2, "SDStatus_Changed");
    }

    public static synchronized void naStopRecord_All() {
        if (recording == null) return;
        try {
            recording.close();
        } catch (IOException ignored) {
        }
        recording = null;
        EventBus.getDefault().post(0, "SDStatus_Changed");
        EventBus.getDefault().post("01" + recordingPath, "SavePhotoOK");
    }

    public static synchronized boolean isPhoneRecording() {
        return recording != null;
    }
}
