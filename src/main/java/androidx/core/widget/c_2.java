/*
 * Tasks posted by the playing, picture, album and device screens, picked by id: 2 logs a socket
 * error, 4 shrinks the edit canvases, 9 sets the telescope camera up, 11 shows the loading view,
 * 12 rebuilds the local photo grid and 14 stores the linked device.
 */
package androidx.core.widget;

import android.view.ViewGroup;

import app.media.RealmDeviceUtil;
import app.telescope.handlers.CameraSetupRunnable;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.m2.util.TaskEngine;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;

public final class c_2 implements Runnable {
    public final Object a;
    public final int b;

    public c_2(Object target, int id) {
        this.a = target;
        this.b = id;
    }

    @Override
    public void run() {
        switch (this.b) {
            case 2:
                ((Throwable) this.a).printStackTrace();
                return;
            case 4: {
                ActivityDsPictureBinding binding = (ActivityDsPictureBinding) ((DsLocalPictureAcitivity) this.a).getBinding();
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
            case 9:
                new CameraSetupRunnable((TelescopePlayingActivity) this.a, 0).run();
                return;
            case 11:
                ((AppActivity<?>) this.a).loadingShow();
                return;
            case 12:
                TaskEngine.INSTANCE.submit(((MXAlbumPhotoLocalFragment) this.a).getRefreshTask());
                return;
            default:
                RealmDeviceUtil.getOrCreateDevice((DeviceBean) this.a);
                return;
        }
    }
}
