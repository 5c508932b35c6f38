/*
 * Records stream data into a MOV file through MovWrapper. start() opens the file and signals
 * prepared() only if that works; otherwise the reason is reported through dispatchError. After
 * that, write() passes each typed packet to the wrapper, and destroy() closes it and drops the
 * reference.
 */
package com.lorvalin.mic.m2.util;

import android.os.Environment;
import android.text.TextUtils;

import com.jieli.lib.dv.control.player.MovWrapper;
import com.jieli.lib.dv.control.player.Stream;

import log.Logger;

import java.io.File;

import app.media2.FileUtils;

/**
 * MOV视频输出流
 */
public final class MovOutputStream extends AbsOutputStream {

    private MovWrapper mMovWrapper = null;

    public MovOutputStream(Stream stream, VideoConfig videoConfig) {
        super(stream);
        this.videoConfig = videoConfig;
    }

    @Override
    public boolean destroy() {
        if (mMovWrapper != null) {
            if (!mMovWrapper.close()) {
                Logger.warn(tag, "Mov close failed");
            }
        }
        mMovWrapper = null;
        // Returns false on every path, including after a successful close.
        return false;
    }


    @Override
    public String getPath() {
        return mCurrentFilePath;
    }

    @Override
    public void start() {
        boolean result = startMovWrapper();
        if(result) {
            prepared();
        }
    }

    @Override
    public boolean write(int type, byte[] data) {
        // When start failed or destroy has already run, the wrapper is null, so the write returns
        // false and logs instead of throwing.
        boolean ret = mMovWrapper != null && mMovWrapper.write(type, data);
        if(!ret){
            Logger.error(tag, "write data failed." + mMovWrapper);
        }
        return ret;
    }

    /**
     * 打开视频文件
     *
     * @return 是否创建成功
     */
    private boolean startMovWrapper() {
        long availableSize = FileUtils.getAvailableStorageSize();
        // Recording needs at least 200 MiB free, or it stops before any file is created.
        if (availableSize < 200 * 1024 * 1024) {
            dispatchError("Not enough storage space");
            return false;
        }
        long space = availableSize / (60 * 1024 * 1024);//按存储卡剩余空间预估
        int duration; //目标存储空间时长
        // Duration is estimated from free space in 60 MiB units: 3072 MiB gives 51, which is over
        // 35, so 30; 1024 MiB gives 17, so 12.
        duration = space > 35 ? 30 : (int) space - 5;
        if (duration <= 0) {
            duration = 1;
        }

        //创建MOV流
        mMovWrapper = new MovWrapper();
        mMovWrapper.setVideoDuration(duration);
        mMovWrapper.setResolution(videoConfig.width, videoConfig.height);
        mMovWrapper.setOnRecordListener(onRecordListener);
        if (!mMovWrapper.setFrameRate(videoConfig.frameRate)) {
            Logger.warn(tag, "Set frame rate failed");
        }
        if (!mMovWrapper.setAudioTrack(videoConfig.sampleRate, 1, 16)) {
            Logger.warn(tag, "Set audio track failed");
        }
        int index = Integer.parseInt(videoConfig.type);
        // The output path is Movies directory name, appDirName, M2, then a name built from the
        // stream type with a .mov extension.
        String videoPath = FileUtils.createDirs(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getName(), mAppContext.appLabel, "M2", null);
        if (TextUtils.isEmpty(videoPath)) {
            dispatchError("Output path is incorrect");
            return false;
        }
        videoPath+=File.separator;
        videoPath += FileUtils.buildFileName(index, ".mov");
        Logger.info(tag, "output path " + videoPath);
        // The path is stored before create, so getPath reports it even if create then fails.
        mCurrentFilePath = videoPath;
        if (!mMovWrapper.create(videoPath)) {
            dispatchError("Create MOV wrapper failed");
            return false;
        }
        Logger.info(tag, "videoConfig:" + videoConfig.toString());
        return true;
    }
}
