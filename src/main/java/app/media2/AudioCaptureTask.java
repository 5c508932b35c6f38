/*
 * Capture loop run on its own thread: while the recorder's recording flag stays true, it reads
 * microphone PCM into a buffer of the recorder's minimum size. For each good read it sums the
 * squared bytes and forwards the buffer to the listener's intercom manager.
 */
package app.media2;

import android.media.AudioRecord;

import java.util.Arrays;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.jieli.lib.dv.control.intercom.IntercomManager;

public class AudioCaptureTask implements Runnable {
    public final AudioRecorder recorder;

    public AudioCaptureTask(AudioRecorder recorder) {
        this.recorder = recorder;
    }
    @Override
    public void run() {
        final int size = recorder.bufferSize;
        byte[] buffer = new byte[size];
        while (recorder.recording) {
            int readLen = recorder.audioRecord.read(buffer, 0, recorder.bufferSize);
            // Reads that return an error code or no bytes are skipped and the loop simply reads
            // again.
            if (readLen > 0) {
                long v = 0;
                for (int i = 0; i < readLen; i++) {
                    v += (int) (buffer[i] * buffer[i]);
                }
                Math.log10(v / (double) readLen);
                if (null != recorder.listener) {
                    // The listener must be a PlaybackActivity or this cast throws; when that
                    // activity has no intercom manager, the buffer is dropped.
                    IntercomManager intercomManager = ((PlaybackActivity) recorder.listener).intercomManager;
                    if (null != intercomManager) {
                        intercomManager.send(readLen == size ? buffer : Arrays.copyOf(buffer, readLen));
                    }
                }
            }
        }
    }
}
