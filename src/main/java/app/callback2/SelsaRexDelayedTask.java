/*
 * Runs one deferred job on SelsaRexActivity, chosen by the action fixed at construction, and is
 * posted as a Runnable to run later. Action 0 resets the activity's tickCount and reopens the
 * binding's player on a fixed stream source at position 0. Every other action shows the loading
 * indicator.
 */
package app.callback2;

import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZDataSource;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.blankj.utilcode.util.LogUtils;
import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdNoTitleNoClarityNoLoad;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed task for {@link SelsaRexActivity}; {@code action} selects what runs.
 */
public final class SelsaRexDelayedTask implements Runnable {
    /**
     * Only 0 has its own branch; 1 and any other value both call loadingShow.
     */
    public final int action;
    public final SelsaRexActivity activity;

    public SelsaRexDelayedTask(SelsaRexActivity selsaRexActivity, int i9) {
        this.action = i9;
        this.activity = selsaRexActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Keep the last frame visible while the stream is reopened
                ((ActivitySelsaRexBinding) this.activity.getBinding()).jzVideo.posterImageView.setImageBitmap(((ActivitySelsaRexBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap());
                // tickCount goes back to 0 before the new source is applied.
                this.activity.tickSeconds = 0;
                ViewBinding binding = this.activity.getBinding();
                Intrinsics.checkNotNull(binding);
                MyJzvdStdNoTitleNoClarityNoLoad videoPlayer = ((ActivitySelsaRexBinding) binding).jzVideo;
                Intrinsics.checkNotNull(videoPlayer);
                // The binding and player must be non-null, or the checks above throw before the
                // source changes. Playback starts at position 0L.
                videoPlayer.changeUrl(new JZDataSource("rtsp://192.168.1.254/xxx.mov", ""), 0L);
                LogUtils.i("   binding.ivMode.posterImageView", ((ActivitySelsaRexBinding) this.activity.getBinding()).jzVideo.state);
                break;
            case 1:
                // No null check on the activity here, so a null activity throws at this call
                // instead.
                this.activity.loadingShow();
                break;
            default:
                this.activity.loadingShow();
                break;
        }
    }
}
