/*
 * Runs short UI steps for a TW2PlayingActivity after a delay, chosen by kind. Kind 1 clears
 * loadingPending; PlayingResultCallback kind 13 schedules it 50 ms ahead. Every kind other than 0
 * and 1 shows the loading view.
 */
package app.events;

import cn.jzvd.JZDataSource;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdNoTitleNoClarityNoLoad;

/**
 * Delayed UI tasks of TW2PlayingActivity; {@code kind} selects which body runs.
 */
public final class PlayingDelayedTask implements Runnable {
    public final int kind;
    public final TW2PlayingActivity activity;

    public PlayingDelayedTask(TW2PlayingActivity tw2PlayingActivity, int kind) {
        this.kind = kind;
        this.activity = tw2PlayingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        TW2PlayingActivity activity = this.activity;
        switch (kind) {
            case 0:
                ((ActivitySelsaRexBinding) activity.getBinding()).jzVideo.posterImageView.setImageBitmap(((ActivitySelsaRexBinding) activity.getBinding()).jzVideo.textureView.getBitmap());
                activity.counter = 0;
                MyJzvdStdNoTitleNoClarityNoLoad videoPlayer = ((ActivitySelsaRexBinding) activity.getBinding()).jzVideo;
                videoPlayer.changeUrl(new JZDataSource("rtsp://192.168.1.254/xxx.mov", ""), 0L);
                com.blankj.utilcode.util.LogUtils.i("   binding.ivMode.posterImageView", ((ActivitySelsaRexBinding) activity.getBinding()).jzVideo.state);
                return;
            case 1:
                activity.isSyncing = false;
                return;
            case 2:
                activity.loadingShow();
                return;
            default:
                activity.loadingShow();
                return;
        }
    }
}
