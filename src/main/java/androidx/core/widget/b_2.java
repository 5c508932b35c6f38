/*
 * Tasks posted by the players, playing screens, picture and album screens, picked by id: 2 tells
 * the player a seek finished, 4 reports a failed delete, 12 marks the stream manager started, 14
 * shows the recording look, 15 shrinks the edit canvases, 16 reopens the live stream over the last
 * frame and 17 reloads the local video grid.
 */
package androidx.core.widget;

import android.view.View;

import app.media.PlayerMediaInterface;
import app.stream.CameraStreamManager;

import cn.jzvd.JZDataSource;

import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.m2.util.TaskEngine;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

public final class b_2 implements Runnable {
    public final Object a;
    public final int b;

    public b_2(Object target, int id) {
        this.a = target;
        this.b = id;
    }

    @Override
    public void run() {
        switch (this.b) {
            case 2:
                ((PlayerMediaInterface) this.a).jzvd.onSeekComplete();
                return;
            case 4: {
                AppActivity<?> activity = (AppActivity<?>) this.a;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.galvolix_tip_del_err));
                return;
            }
            case 12:
                ((CameraStreamManager) this.a).started = true;
                return;
            case 14: {
                ActivityTelescopePlayingUsbBinding binding = ((TelescopePlayingUSBActivity) this.a).getBinding();
                binding.tvDate.setVisibility(View.VISIBLE);
                binding.titleBarBackIv.setEnabled(false);
                return;
            }
            case 15:
                new ActionDispatchRunnable((TW2LocalPictureAcitivity) this.a, 13).run();
                return;
            case 16: {
                TW2PlayingActivity activity = (TW2PlayingActivity) this.a;
                ActivitySelsaRexBinding binding = (ActivitySelsaRexBinding) activity.getBinding();
                if (binding.jzVideo.textureView != null && binding.jzVideo.textureView.getBitmap() != null) {
                    binding.jzVideo.posterImageView.setImageBitmap(binding.jzVideo.textureView.getBitmap());
                }
                activity.counter = 0;
                binding.jzVideo.changeUrl(new JZDataSource("rtsp://192.168.1.254/xxx.mov", ""), 0L);
                return;
            }
            default:
                TaskEngine.INSTANCE.submit(((TW2AlbumVideoLocalFragment) this.a).getLoadTask());
                return;
        }
    }
}
