/*
 * Runs one of two tasks against the camera playing screen, chosen by type. Type 0 restarts the
 * live stream in three steps. It copies the current frame from the player's texture view into the
 * cover image, resets the activity's tickCounter to 0, and points the player at a fixed RTSP
 * source through changeUrl. Types 1 and above only show the loading indicator. Because every
 * branch touches views, it must run on the Android main thread.
 */
package app.galvolix.callback;

import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZDataSource;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GalvoLixPlayingRunnable implements Runnable {
    // Selects which of the task bodies below runs
    public final int type;
    public final DigitalCamerasPlayingActivity activity;

    public GalvoLixPlayingRunnable(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int type) {
        this.type = type;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = this.activity;
        switch (type) {
            case 0:
                int activityCompanion = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(digitalCamerasPlayingActivity, "this$0");
                // Keep the last frame on screen while the stream is switched
                if (((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).jzVideo.textureView != null && ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).jzVideo.textureView.getBitmap() != null) {
                    ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).jzVideo.coverImageView.setImageBitmap(((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).jzVideo.textureView.getBitmap());
                }
                // The activity's own tickCounter field is zeroed before the stream source is
                // replaced.
                digitalCamerasPlayingActivity.leavetime = 0;
                ViewBinding binding = digitalCamerasPlayingActivity.getBinding();
                Intrinsics.checkNotNull(binding);
                ((ActivityDigtalcameraPlayingBinding) binding).jzVideo.changeUrl(new JZDataSource("rtsp://192.168.1.254/xxx.mov", ""), 0L);
                LogUtils.i("   binding.ivMode.posterImageView", ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).jzVideo.state);
                return;
            case 1:
                // Type 1 and the default branch are identical, so any type other than 0 just shows
                // the loading indicator.
                digitalCamerasPlayingActivity.loadingShow();
                return;
            default:
                digitalCamerasPlayingActivity.loadingShow();
                return;
        }
    }
}
