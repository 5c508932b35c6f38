/*
 * One class implements several callback interfaces, and each method casts target to the single
 * type that its interface expects and forwards the call there. An instance only works for the
 * interface its target fits; any other method fails with ClassCastException.
 */
package app.click;

import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.TextureView;

import app.callback.ResultCallback;
import app.math.ArithUtils;
import app.media.DensityUtils;
import app.media.ToastUtil;
import app.stream.CameraStreamManager;

import com.lorvalin.mic.album.adapter.ChangeAlbumAdapter;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.math.RoundingMode;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * 回调 分发类
 */
public final class CallbackDispatcher implements ChangeAlbumAdapter.ChangeAlbumListener, GPUImageView.d_2,
        Predicate<Object>, ResultCallback<Integer>, OnSuccessListener<Object> {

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
        ToastUtil.showToast(activity, activity.getString(R.string.savesuc));
        androidx.appcompat.view.a_2.j("ds_pic_local_save", LiveEventBus.get("ds_device_piclist_local"));
    }

    /**
     * Type 1 (observe screen, on a stream stop): true while the screen still shows a connected
     * device. Otherwise (the stream manager's 2 s timer): true while the frame loop is not
     * running, so the timer restarts it. The argument is ignored.
     */
    @Override
    public boolean test(Object t) {
        if (this.type == 1) {
            return ((DangdangliObserveActivity) this.target).deviceConnected;
        }
        CameraStreamManager manager = (CameraStreamManager) this.target;
        return !manager.started;
    }

    /**
     * Scales the USB view's texture uniformly by screen width divided by the reported video size.
     */
    @Override
    public void onResult(Integer o) {
        TelescopePlayingUSBActivity activity = (TelescopePlayingUSBActivity) this.target;
        Integer videoSize = (Integer) o;
        int screenWidth = DensityUtils.getScreenWidth();
        DensityUtils.getScreenHeight();
        // The activity's videoWidth decides whether to scale: 2560 and 2592 always, and 1920 only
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

    /**
     * The update check's result goes to the function held in target (DeviceMainAvtivity, type 1).
     */
    @Override
    public void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

}
