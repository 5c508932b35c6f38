/*
 * Saves the next H.264 video frame (data type 2) after each start() as one .h264 file in the
 * download folder JpegCaptureStream uses.
 */
package com.lorvalin.mic.m2.util;

import com.jieli.lib.dv.control.player.Stream;
import com.lorvalin.mic.jieli.util.CaptureListener;

import java.io.File;

import app.media2.FileUtils;

public final class H264CaptureStream extends CaptureStream {

    public H264CaptureStream(Stream stream) {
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
        if (!enableCapture || 2 != dataType) return true;
        enableCapture = false;
        String filePath = FileUtils.createDirs(mAppContext.rootPathName, mAppContext.appLabel, mAppContext.getMediaFolderName(), "Download")
                + File.separator + "H264_" + System.currentTimeMillis() + ".h264";
        if (!FileUtils.writeBytesToFile(data, filePath)) return false;
        mCurrentFilePath = filePath;
        return true;
    }

    @Override
    public boolean destroy() {
        return true;
    }

    @Override
    public String getPath() {
        return mCurrentFilePath;
    }
}
