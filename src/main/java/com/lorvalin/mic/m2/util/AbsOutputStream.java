/*
 * Base of the recording writers (MovOutputStream, AviOutputStream). VideoConfig describes what a
 * writer records: container format (1 MOV, 0 AVI), loop, frame and sample rates, live or file,
 * the source's type and size, and the camera.
 */
package com.lorvalin.mic.m2.util;

import com.jieli.lib.dv.control.player.OnRecordListener;
import com.jieli.lib.dv.control.player.Stream;
import com.lorvalin.mic.MicroscopeApp;

import app.recorder.PlayerListener;
import log.Logger;

public abstract class AbsOutputStream {
    protected final String tag = getClass().getSimpleName();
    protected final MicroscopeApp mAppContext = MicroscopeApp.instance;
    protected VideoConfig videoConfig;
    protected String mCurrentFilePath;
    private PlayerListener listener;

    /**
     * Given to the writer: a finished file (state 2) reaches the listener's onCompletion, an error
     * its onError.
     */
    protected final OnRecordListener onRecordListener = new OnRecordListener() {
        @Override
        public void onStateChanged(int state, String path) {
            if (state == 2 && listener != null) listener.onCompletion(path);
        }

        @Override
        public void onError(int code, String message) {
            dispatchError(message);
        }
    };

    public AbsOutputStream(Stream stream) {
    }

    public void setOnRecordStateListener(PlayerListener listener) {
        this.listener = listener;
    }

    protected void prepared() {
        if (listener != null) listener.onPrepared();
    }

    protected void dispatchError(String msg) {
        Logger.error(tag, msg);
        if (listener != null) listener.onError(msg);
    }

    public abstract void start();

    public abstract boolean write(int type, byte[] data);

    public abstract boolean destroy();

    public abstract String getPath();

    public static class VideoConfig {
        public int format;
        public boolean loop;
        public int frameRate;
        public int sampleRate;
        public boolean liveStream;
        public String type;
        public boolean frontCamera;
        public int width;
        public int height;

        public static VideoConfig newInstance() {
            return new VideoConfig();
        }

        public VideoConfig setFormat(int format) {
            this.format = format;
            return this;
        }

        public VideoConfig setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public VideoConfig setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public VideoConfig setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public VideoConfig setLiveStream(boolean liveStream) {
            this.liveStream = liveStream;
            return this;
        }

        public VideoConfig setType(String type) {
            this.type = type;
            return this;
        }

        public VideoConfig setFrontCamera(boolean frontCamera) {
            this.frontCamera = frontCamera;
            return this;
        }

        public VideoConfig setWidth(int width) {
            this.width = width;
            return this;
        }

        public VideoConfig setHeight(int height) {
            this.height = height;
            return this;
        }
    }
}
