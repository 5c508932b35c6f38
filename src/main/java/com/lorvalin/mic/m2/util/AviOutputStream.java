/*
 * Records stream data into an AVI file through AviWrapper, in the folder MovOutputStream uses.
 * start() opens the file and signals prepared() once it records; write() passes each typed packet
 * to the wrapper, and destroy() finishes the file and drops the wrapper.
 */
package com.lorvalin.mic.m2.util;

import android.os.Environment;

import com.jieli.lib.dv.control.player.AviWrapper;
import com.jieli.lib.dv.control.player.Stream;

import java.io.File;

import app.media2.FileUtils;

public final class AviOutputStream extends AbsOutputStream {

    private AviWrapper mAviWrapper = null;

    public AviOutputStream(Stream stream, VideoConfig videoConfig) {
        super(stream);
        this.videoConfig = videoConfig;
    }

    @Override
    public void start() {
        String dir = FileUtils.createDirs(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getName(), mAppContext.appLabel, "M2", null);
        mCurrentFilePath = dir + File.separator + FileUtils.buildFileName(Integer.parseInt(videoConfig.type), ".avi");
        mAviWrapper = new AviWrapper();
        mAviWrapper.setOnRecordListener(onRecordListener);
        mAviWrapper.create();
        mAviWrapper.setPath(mCurrentFilePath);
        mAviWrapper.setAudioTrack(videoConfig.sampleRate, 1, 16);
        mAviWrapper.configureVideo(videoConfig.frameRate, videoConfig.width, videoConfig.height);
        mAviWrapper.startRecording();
        if (mAviWrapper.isRecording()) prepared();
    }

    @Override
    public boolean write(int type, byte[] data) {
        return mAviWrapper != null && mAviWrapper.write(type, data);
    }

    @Override
    public boolean destroy() {
        if (mAviWrapper != null) mAviWrapper.stopRecording();
        mAviWrapper = null;
        return true;
    }

    @Override
    public String getPath() {
        return mCurrentFilePath;
    }
}
