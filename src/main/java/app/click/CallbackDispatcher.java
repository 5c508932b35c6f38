/*
 * One class implements several callback interfaces, and each method casts target to the single
 * type that its interface expects and forwards the call there. An instance only works for the
 * interface its target fits; any other method fails with ClassCastException. type is read only by
 * invoke, which switches on it.
 */
package app.click;

import android.content.res.Configuration;
import android.net.Uri;
import android.view.TextureView;

import app.math.ArithUtils;
import app.media.DensityUtils;
import app.media.ToastUtil;
import app.stream.CameraStreamManager;

import com.lorvalin.mic.album.adapter.ChangeAlbumAdapter;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.m2.M2AlbumActivity;
import com.lorvalin.mic.m2.M2AlbumActivity$requestVideo$1;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;

import java.io.IOException;
import java.math.RoundingMode;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * 回调 分发类
 */
public final class CallbackDispatcher implements ChangeAlbumAdapter.ChangeAlbumListener, GPUImageView.d_2, u0.s_2,
        m0.a_2.d_2, f9.d_2, app.callback.ResultCallback, b6.q_2.a_2 {

    public final int type;
    public final Object target;

    /**
     * Target comes first and the type selector second.
     */
    public CallbackDispatcher(Object target, int v) {
        this.type = v;
        this.target = target;
    }

    /**
     * Shows a toast with a string resource from the picture activity, then passes a key and a
     * looked-up value to androidx.appcompat.view.a_2.j.
     */
    @Override
    public void c(Uri uri) {
        DsLocalPictureAcitivity activity = (DsLocalPictureAcitivity) this.target;
        ToastUtil.showToast(activity, activity.getString(2131886895));
        androidx.appcompat.view.a_2.j("ds_pic_local_save", v1.a_2.d_2.a.a("ds_device_piclist_local"));
    }

    /**
     * True while the stream manager has no connection; the argument is ignored.
     */
    @Override
    public boolean test(Object t) {
        CameraStreamManager manager = (CameraStreamManager) this.target;
        return manager.connection == null;
    }

    @Override
    public void onError(IOException e) {
        // Forwards the error to the playing activity's static handler together with that activity.
        M2CPlayingActivity.handleError((M2CPlayingActivity) this.target, e);
    }

    @Override
    public void onCompleted(Object o) {
        M2AlbumActivity$requestVideo$1.onResult((M2AlbumActivity) this.target, (Boolean) o);
    }

    /**
     * Scales the USB view's texture uniformly by screen width divided by the reported video size.
     */
    @Override
    public void onResult(Object o) {
        TelescopePlayingUSBActivity activity = (TelescopePlayingUSBActivity) this.target;
        Integer videoSize = (Integer) o;
        int screenWidth = DensityUtils.getScreenWidth();
        DensityUtils.getScreenHeight();
        // The activity's previewWidth decides whether to scale: 2560 and 2592 always, and 1920 only
        // when the screenLayout size is below LARGE. Other widths leave the scale untouched.
        int videoWidth = activity.previewWidth;
        //1920 时只在非大屏设备上缩放
        if (videoWidth == 2560 || videoWidth == 2592 || (videoWidth == 1920
                && (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                < Configuration.SCREENLAYOUT_SIZE_LARGE)) {
            // Divided as decimal strings, rounded down to 3 places. Example: screen 1080 and size
            // 1920 give "0.562", which is used for both X and Y.
            String scale = ArithUtils.divide(String.valueOf(screenWidth), String.valueOf(videoSize), RoundingMode.DOWN, 3);
            TextureView video = ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video;
            video.setScaleX(Float.parseFloat(scale));
            ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setScaleY(Float.parseFloat(scale));
        }
    }

    @Override
    public void invoke(Object t) {
        // Type 7 passes target as a command to w(); every other type passes target as a callback
        // to d().
        switch (this.type) {
            case 7: {
                o5.c_2 command = (o5.c_2) this.target;
                ((k4.n1_2.d_2) t).w(command);
                break;
            }
            default: {
                l4.b_2.a_2 callback = (l4.b_2.a_2) this.target;
                ((l4.b_2) t).d(callback);
                break;
            }
        }
    }

}
