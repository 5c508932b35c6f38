/*
 * Owns the microphone AudioRecord and the recording flag that AudioCaptureTask polls; the
 * constructor builds the recorder and release tears it down.
 */
package app.media2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecorder {

	/**
	 * Minimum buffer size in bytes from getMinBufferSize; the capture task reads up to this many
	 * bytes per pass.
	 */
	public int bufferSize = 0;
	public boolean recording = false;

	public AudioRecord audioRecord;
	public RecordConfig config;

	public RecordListener listener;
	public static AudioRecorder instance = null;

	public AudioRecorder() {
		config = new RecordConfig();
		initRecorder();
	}

	public final void initRecorder() {
		if (null == config) {
			return;
		}
		try {
			// 8 kHz, mono, 16-bit PCM from the microphone
			bufferSize = AudioRecord.getMinBufferSize(
					8000,
					AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT
			);

			// On ERROR_BAD_VALUE audioRecord stays null, and an IllegalArgumentException from the
			// constructor leaves it null too, so users must check it before reading.
			if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
				audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
						8000,
						AudioFormat.CHANNEL_IN_MONO,
						AudioFormat.ENCODING_PCM_16BIT,
						bufferSize);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 停止录音
	 */
	public void release() {
		if (null != audioRecord) {
			// Clearing the flag first lets the capture loop exit. stop runs only when getState
			// reports 3, while release always runs before the field is cleared, so a second call
			// does nothing.
			recording = false;
			if (audioRecord.getState() == 3) {
				audioRecord.stop();
			}
			audioRecord.release();
			audioRecord = null;
		}
	}


	public interface RecordListener {

	}

}
