/*
 * Base of the recording writers (MovOutputStream, AviOutputStream). VideoConfig describes what a
 * writer records: container format (1 MOV, 0 AVI), loop, frame and sample rates, live or file,
 * the source's type and size, and the camera.
 */
package com.lorvalin.mic.m2.util;

public abstract class AbsOutputStream {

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
