/*
 * Tasks posted by the picture, video, note and device screens, picked by id: 2 reports a failed
 * delete, 3 sizes the edit canvases to the picture again, 4 shows the loading view, 5 reloads the
 * local photo grid, 13 redraws the note rows, 14 and 15 show a telescope as not linked, 16 reports
 * a failed command and 17 shows the S1 device as not linked.
 */
package androidx.core.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.callback.ResultCallback;
import app.telescope.handlers.TelescopeDeviceStateUpdater;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDeviceBinding;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.m2.util.TaskEngine;
import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.xht.activity.DeviceActivity;

import telescope.ui.DeviceProUiUpdater;

public final class a_2 implements Runnable {
    public final Object a;
    public final int b;

    public a_2(Object target, int id) {
        this.a = target;
        this.b = id;
    }

    @Override
    public void run() {
        switch (this.b) {
            case 2: {
                AppActivity<?> activity = (AppActivity<?>) this.a;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.galvolix_tip_del_err));
                return;
            }
            case 3: {
                // The first canvas fills the frame's height at the picture's 4:3 or 16:9 ratio
                // (or wraps), the second takes the picture's own size.
                DigitalCamerapLocalPictureAcitivity activity = (DigitalCamerapLocalPictureAcitivity) this.a;
                ActivityGalvolixPictureBinding binding = (ActivityGalvolixPictureBinding) activity.getBinding();
                Bitmap bitmap = activity.cachedBitmap;
                ViewGroup.LayoutParams params = binding.ivEditPic.getLayoutParams();
                int frameHeight = binding.layoutFrame.getHeight();
                if (bitmap.getWidth() / 4 == bitmap.getHeight() / 3) {
                    params.width = frameHeight / 3 * 4;
                } else if (bitmap.getWidth() / 16 == bitmap.getHeight() / 9) {
                    params.width = frameHeight / 9 * 16;
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.ivEditPic.setLayoutParams(params);
                binding.ivEditPic.reset();
                ViewGroup.LayoutParams params2 = binding.ivEditPic2.getLayoutParams();
                params2.width = bitmap.getWidth();
                params2.height = bitmap.getHeight();
                binding.ivEditPic2.setLayoutParams(params2);
                binding.ivEditPic2.reset();
                return;
            }
            case 4:
                ((AppActivity<?>) this.a).loadingShow();
                return;
            case 5:
                TaskEngine.INSTANCE.submit(((DsAlbumPhotoLocalFragment) this.a).getRefreshHandler());
                return;
            case 13: {
                DangdangliNoteEditorActivity activity = (DangdangliNoteEditorActivity) this.a;
                if (activity.adapter != null) {
                    activity.adapter.notifyItemRangeChanged(0, activity.adapter.getItemCount());
                }
                return;
            }
            case 14:
                new TelescopeDeviceStateUpdater((TelescopeDeviceActivity) this.a, 0).run();
                return;
            case 15:
                new DeviceProUiUpdater((TelescopeDeviceProActivity) this.a, 1).run();
                return;
            case 16:
                ((ResultCallback<Boolean>) this.a).onResult(false);
                return;
            default: {
                DeviceActivity activity = (DeviceActivity) this.a;
                ActivityDeviceBinding binding = activity.getBinding();
                activity.deviceLinked = false;
                binding.ivWifi.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_wifi_nolink));
                binding.tvStart.setTextColor(activity.getResources().getColor(R.color.note_editor_check));
                binding.tvPhoto.setBackgroundResource(R.drawable.bg_photo_nolink);
                return;
            }
        }
    }
}
