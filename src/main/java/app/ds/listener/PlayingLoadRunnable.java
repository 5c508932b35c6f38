/*
 * Runs one of two actions on a SelsaRexActivity, chosen by kind. Kind 0 reopens the live stream:
 * it copies the current frame onto the cover image, clears the activity's tickSeconds counter and
 * switches the player to a new RTSP source. Any other kind only shows the loading indicator.
 */
package app.ds.listener;

import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZDataSource;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdNoTitleNoClarityNoLoad;

public final class PlayingLoadRunnable implements Runnable{
    public final int kind;
    public final SelsaRexActivity target;

    public PlayingLoadRunnable(SelsaRexActivity selsaRexActivity, int kind) {
        this.kind = kind;
        this.target = selsaRexActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SelsaRexActivity playingActivity = this.target;
                // Freeze the last frame on screen while the stream is reopened
                ((ActivitySelsaRexBinding) playingActivity.getBinding()).jzVideo.posterImageView.setImageBitmap(((ActivitySelsaRexBinding) playingActivity.getBinding()).jzVideo.textureView.getBitmap());
                // tickSeconds is cleared before the source changes, so the counter starts again
                // from zero for the reopened stream.
                playingActivity.tickSeconds = 0;
                ViewBinding binding = playingActivity.getBinding();
                MyJzvdStdNoTitleNoClarityNoLoad jzVideoPlayer = ((ActivitySelsaRexBinding) binding).jzVideo;
                jzVideoPlayer.changeUrl(new JZDataSource("rtsp://192.168.1.254/xxx.mov", ""), 0L);
                com.blankj.utilcode.util.LogUtils.i("   binding.ivMode.posterImageView", ((ActivitySelsaRexBinding) playingActivity.getBinding()).jzVideo.state);
                return;
            default:
                this.target.loadingShow();
                return;
        }
    }
}
