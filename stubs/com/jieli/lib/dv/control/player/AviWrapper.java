// Stand-in for the JieLi DV SDK's AVI recorder: writes the JPEG video frames it is given into a Motion-JPEG AVI file.
package com.jieli.lib.dv.control.player;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * create() then setPath(file), or create(folder) for a file named REC_<time>.avi there; then
 * configureVideo and startRecording (state 1 with the path). write takes type 2 frames (JPEG);
 * audio (type 1) is not kept. stopRecording, or the end of the set duration, finishes the file
 * (state 2 with the path).
 */
public class AviWrapper {
    private static final int MOVI = 220;
    private String folder, path;
    private int duration, fps = 25, width, height;
    private OnRecordListener listener;
    private RandomAccessFile file;
    private final ByteArrayOutputStream index = new ByteArrayOutputStream();
    private int frames;

    public boolean create() {
        return true;
    }

    public boolean create(String folder) {
        this.folder = folder;
        return new File(folder).isDirectory() || new File(folder).mkdirs();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoDuration(long seconds) {
        duration = (int) seconds;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setAudioTrack(int sampleRate, int channels, int bits) {
    }

    public void configureVideo(int fps, int width, int height) {
        this.fps = fps;
        this.width = width;
        this.height = height;
    }

    public synchronized boolean isRecording() {
        return file != null;
    }

    public synchronized void startRecording() {
        if (file != null) return;
        if (path == null) path = folder + File.separator + "REC_" + System.currentTimeMillis() + ".avi";
        try {
            file = new RandomAccessFile(path, "rw");
            file.setLength(0);
            file.write(header());
            frames = 0;
            index.reset();
        } catch (IOException e) {
            file = null;
            if (listener != null) listener.onError(1, "Create " + path + " failed: " + e.getMessage());
            return;
        }
        if (listener != null) listener.onStateChanged(1, path);
    }

    public synchronized boolean write(int type, byte[] data) {
        if (file == null) return false;
        if (type != 2) return true;
        try {
            long at = file.length();
            file.seek(at);
            file.write(le(8).put("00dc".getBytes(StandardCharsets.US_ASCII)).putInt(data.length).array());
            file.write(data);
            if (data.length % 2 == 1) file.write(0);
            index.write(le(16).put("00dc".getBytes(StandardCharsets.US_ASCII)).putInt(0x10).putInt((int) (at - MOVI)).putInt(data.length).array());
            frames++;
        } catch (IOException e) {
            if (listener != null) listener.onError(2, "Write failed: " + e.getMessage());
            return false;
        }
        if (duration > 0 && frames >= duration * fps) stopRecording();
        return true;
    }

    public synchronized void stopRecording() {
        if (file == null) return;
        try {
            long moviEnd = file.length();
            file.seek(moviEnd);
            file.write(le(8).put("idx1".getBytes(StandardCharsets.US_ASCII)).putInt(index.size()).array());
            file.write(index.toByteArray());
            long end = file.length();
            putInt(4, (int) (end - 8));
            putInt(48, frames);
            putInt(140, frames);
            putInt(MOVI - 4, (int) (moviEnd - MOVI));
            file.close();
        } catch (IOException e) {
            if (listener != null) listener.onError(3, "Close failed: " + e.getMessage());
        }
        file = null;
        if (listener != null) listener.onStateChanged(2, path);
    }

    public void destroy() {
        stopRecording();
    }

    private void putInt(long at, int value) throws IOException {
        file.seek(at);
        file.write(le(4).putInt(value).array());
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static ByteBuffer tag(ByteBuffer b, String fourcc) {
        return b.put(fourcc.getBytes(StandardCharsets.US_ASCII));
    }

    /** RIFF AVI header, hdrl (avih, one MJPG video strl) and the start of the movi list: 224 bytes. */
    private byte[] header() {
        ByteBuffer b = le(224);
        tag(b, "RIFF").putInt(0);
        tag(b, "AVI ");
        tag(b, "LIST").putInt(192);
        tag(b, "hdrl");
        tag(b, "avih").putInt(56).putInt(1000000 / Math.max(1, fps)).putInt(0).putInt(0).putInt(0x10).putInt(0).putInt(0)
                .putInt(1).putInt(0).putInt(width).putInt(height).putInt(0).putInt(0).putInt(0).putInt(0);
        tag(b, "LIST").putInt(116);
        tag(b, "strl");
        tag(tag(b, "strh").putInt(56), "vids");
        tag(b, "MJPG").putInt(0).putInt(0).putInt(0).putInt(1).putInt(fps).putInt(0).putInt(0).putInt(0).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) width).putShort((short) height);
        tag(b, "strf").putInt(40).putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24);
        tag(b, "MJPG").putInt(width * height * 3).putInt(0).putInt(0).putInt(0).putInt(0);
        tag(b, "LIST").putInt(4);
        tag(b, "movi");
        return b.array();
    }
}
