/*
 * Tasks posted by the players, playing, picture, album and telescope device screens, picked by
 * id: 2 runs the video encoder's audio loop, 3 tells the player it failed, 4 reloads the local photo grid, 5 and 19 show the loading
 * view, 6 shrinks the edit canvases, 8 starts the Wi-Fi camera library, 15 shows a telescope
 * linked over Wi-Fi, 17 linked over USB, 20 shrinks the MX edit canvases and 21 reports a failed
 * delete.
 */
package androidx.appcompat.widget;

import android.view.ViewGroup;

import app.media.PlayerMediaInterface;
import app.mx.PictureLayoutTask;
import app.telescope.handlers.TelescopeDeviceStateUpdater;

import com.blankj.utilcode.util.SizeUtils;
import com.joyhonest.wifination.wifination;
import com.lorvalin.libvideo.VideoEncoder;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.m2.util.TaskEngine;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import telescope.ui.DeviceProUiUpdater;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int id;

    public DispatchRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 2:
                VideoEncoder.runAudioEncodeLoop((VideoEncoder) this.target);
                return;
            case 3:
                ((PlayerMediaInterface) this.target).jzvd.onError(1000, 1000);
                return;
            case 4:
                TaskEngine.INSTANCE.submit(((GalvoLixPhotoLocalFragment) this.target).saveTask);
                return;
            case 5:
            case 19:
                ((AppActivity<?>) this.target).loadingShow();
                return;
            case 6: {
                ActivityDsPictureBinding binding = (ActivityDsPictureBinding) ((DsLocalPictureAcitivity) this.target).getBinding();
                ViewGroup.LayoutParams params = binding.ivEditPic.getLayoutParams();
                params.width = SizeUtils.dp2px(1);
                params.height = SizeUtils.dp2px(1);
                binding.ivEditPic.setLayoutParams(params);
                binding.ivEditPic.reset();
                ViewGroup.LayoutParams params2 = binding.ivEditPic2.getLayoutParams();
                params2.width = SizeUtils.dp2px(1);
                params2.height = SizeUtils.dp2px(1);
                binding.ivEditPic2.setLayoutParams(params2);
                binding.ivEditPic2.reset();
                return;
            }
            case 8:
                wifination.naSetRevBmp(true);
                wifination.naInit("");
                return;
            case 15:
                new TelescopeDeviceStateUpdater((TelescopeDeviceActivity) this.target, 1).run();
                return;
            case 17:
                new DeviceProUiUpdater((TelescopeDeviceProActivity) this.target, 2).run();
                return;
            case 20:
                new PictureLayoutTask((MXLocalPictureAcitivity) this.target, 1).run();
                return;
            default: {
                AppActivity<?> activity = (AppActivity<?>) this.target;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.galvolix_tip_del_err));
                return;
            }
        }
    }
}
