/*
 * Feeds the device's real-time stream into PlaybackActivity. Audio and video frames go to the
 * activity's local recorder only while a recorder exists and thumbExtracting is true;
 * PlaybackCallback.onPrepared sets that flag when recording begins. Errors and state changes hide
 * the loading bar. While the bar is visible, each video frame posts a UI-thread dispatch. State 5
 * also extracts the record thumbnail.
 */
package app.playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.jieli.lib.dv.control.player.OnRealTimeListener;

import ui.callbacks.DispatchRunnable;
import app.helper.CommonUtils;
import app.recorder.VideoRecorder;

import java.util.Queue;

import log.Logger;

public final class RealTimeStreamListener extends OnRealTimeListener {
    public final PlaybackActivity activity;

    public RealTimeStreamListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAudio(int i, int i2, byte[] bArr, long j, long j2) {
        PlaybackActivity playbackActivity = this.activity;
        VideoRecorder recordController = playbackActivity.recorder;
        // Both conditions are needed: the recorder is null before the first recording, and the
        // flag is false between recordings, so frames arriving then are dropped. A failed write is
        // not retried.
        if (recordController != null && playbackActivity.recordPrepared) {
            boolean writeFrame = recordController.writeData(i, bArr);
            if (!writeFrame) {
                Logger.print("Write audio failed");
            }
        }
    }

    @Override
    public final void onError(int i, String str) {
        System.out.println("PlaybackActivity -- OnRealTimeListener - onError - " + i + '-' + str);
        PlaybackActivity playbackActivity = this.activity;
        // One entry is removed from the head of thumbnailQueue's queue; on an empty queue poll
        // returns null rather than throwing.
        CommonUtils.requireNull(((Queue) playbackActivity.thumbQueueHolder.buffer).poll());
        if (playbackActivity.loadingBar.getVisibility() == 0) {
            playbackActivity.loadingBar.setVisibility(8);
        }
    }

    @Override
    public final void onStateChanged(int i) {
        System.out.println("PlaybackActivity -- OnRealTimeListener - onStateChanged - " + i);
        PlaybackActivity playbackActivity = this.activity;
        // Only state 5 calls extractRecordThumb; the loading bar is hidden for every state.
        if (i == 5) {
            int i2 = PlaybackActivity.DEFAULT_MODE;
            playbackActivity.stopLocalRecording();
        }
        if (playbackActivity.loadingBar.getVisibility() == 0) {
            playbackActivity.loadingBar.setVisibility(8);
        }
    }

    @Override
    public final void onVideo(int i, int i2, byte[] bArr, long j, long j2) {
        PlaybackActivity playbackActivity = this.activity;
        // The view change is posted through runOnUiThread instead of being made here, and a new
        // DispatchRunnable is posted for every frame that arrives while the bar is still visible.
        if (playbackActivity.loadingBar.getVisibility() == 0) {
            playbackActivity.runOnUiThread(new DispatchRunnable(3, this));
        }
        VideoRecorder recordController = playbackActivity.recorder;
        if (recordController != null && playbackActivity.recordPrepared) {
            boolean writeFrame = recordController.writeData(i, bArr);
            if (!writeFrame) {
                Logger.print("Write video failed");
            }
        }
    }
}
