// Stand-in for the JieLi DV SDK's MOV recorder; there is no MOV muxer here: the file holds the JPEG video frames one after another.
package com.jieli.lib.dv.control.player;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** create(path) starts the file (state 1), close() finishes it (state 2); both report the path. */
public class MovWrapper {
    private String path;
    private int duration, fps = 25, frames;
    private OnRecordListener listener;
    private OutputStream out;

    public void setVideoDuration(int seconds) {
        duration = seconds;
    }

    public void setResolution(int width, int height) {
    }

    public boolean setFrameRate(int fps) {
        this.fps = fps;
        return fps > 0;
    }

    public boolean setAudioTrack(int sampleRate, int channels, int bits) {
        return sampleRate > 0 && channels > 0 && bits > 0;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public synchronized boolean create(String path) {
        this.path = path;
        try {
            out = new FileOutputStream(path);
        } catch (IOException e) {
            if (listener != null) listener.onError(1, "Create " + path + " failed: " + e.getMessage());
            return false;
        }
        frames = 0;
        if (listener != null) listener.onStateChanged(1, path);
        return true;
    }

    public synchronized boolean write(int type, byte[] data) {
        if (out == null) return false;
        if (type != 2) return true;
        try {
            out.write(data);
        } catch (IOException e) {
            return false;
        }
        if (duration > 0 && ++frames >= duration * fps) close();
        return true;
    }

    public synchronized boolean close() {
        if (out == null) return false;
        try {
            out.close();
        } catch (IOException e) {
            return false;
        } finally {
            out = null;
        }
        if (listener != null) listener.onStateChanged(2, path);
        return true;
    }
}
