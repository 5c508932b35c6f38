/*
 * Sets up one AudioRecord at 8000 Hz when constructed; the recording flag, listener and static
 * instance are stored here but never changed.
 */
package com.lorvalin.mic.jieli.util;

import android.media.AudioRecord;

import app.usb.MediaHelper;

public final class AudioRecorder {
    public static AudioRecorder instance;
    public AudioRecord recorder;
    public RecordListener listener;
    public int bufferSize = 0;
    public boolean recording = false;
    public final MediaHelper lock = new MediaHelper();

    public AudioRecorder() {
        this.initRecorder();
    }

    public final void initRecorder() {
        if (this.lock == null) return;

        try {
            // -2 is the bad-value error from getMinBufferSize, and in that case recorder stays
            // null.
            this.bufferSize = AudioRecord.getMinBufferSize(8000, 16, 2);
            if (this.bufferSize != -2) {
                this.recorder = new AudioRecord(1, 8000, 16, 2, this.bufferSize);
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }
}
