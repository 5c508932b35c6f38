/*
 * Saves one JPEG frame from the stream each time capture is armed. start() sets enableCapture,
 * write() passes the next frame of data type 2 to handleCapturing, and handleCapturing clears the
 * flag before saving, so later frames are ignored until start() is called again.
 */
package com.lorvalin.mic.m2.util;

import android.text.TextUtils;

import com.lorvalin.mic.jieli.util.CaptureListener;
import app.media2.FileUtils;
import com.jieli.lib.dv.control.player.Stream;

import java.io.File;
import java.util.Calendar;

/**
 * JPEG采集流
 */
public final class JpegCaptureStream extends CaptureStream {

    public JpegCaptureStream(Stream stream) {
        super(stream);
    }

    @Override
    public void setOnCaptureListener(CaptureListener listener) {

    }

    @Override
    public void start() {
        enableCapture = true;
    }

    @Override
    public boolean write(int dataType, byte[] data) {
        if (enableCapture && 2 == dataType) {
            handleCapturing(data);
        }
        return true;
    }

    @Override
    public boolean destroy() {
        return true;
    }

    @Override
    public String getPath() {
        // Holds the path of the most recently saved JPEG, updated only after a save in
        // handleCapturing.
        return mCurrentFilePath;
    }

    private void handleCapturing(byte[] data) {
        // Cleared first so that only this one frame is written per start().
        enableCapture = false;
        Calendar calendar = Calendar.getInstance();
        // Uses the RMedia folder when the session camera type is 1 and FMedia otherwise; the file
        // name is JPG_ plus the current epoch milliseconds.
        String filePath = FileUtils.createDirs(mAppContext.rootPathName, mAppContext.appLabel, mAppContext.mediaConfig.cameraType == 1 ? "RMedia" : "FMedia", "Download")
                + File.separator
                + "JPG_" + calendar.getTimeInMillis() + ".jpg";
        if (!TextUtils.isEmpty(filePath)) {
            FileUtils.writeBytesToFile(data, filePath);
            mCurrentFilePath = filePath;
        }
    }
}
