/*
 * Wraps a single owner object and implements several unrelated listener interfaces. Each method
 * casts owner to the one type it expects. b reads owner as a p0_2, c as a local picture activity,
 * onImageScaled as a playback activity, invoke as a List and run as an M2CPlayingActivity. A given
 * instance therefore works only in the role that matches its owner. Any other method on it throws
 * ClassCastException.
 */
package app.callback2;

import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import app.alert.DeleteDeviceDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.activity.DeviceWifiResultListener;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.jieli.view.ZoomImageView;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;

import app.media.ToastUtil;

import io.reactivex.rxjava3.functions.Action;

import java.text.DecimalFormat;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class PlaybackListener implements OnItemLongClickListener, GPUImageView.d_2, ZoomImageView.ScaleListener, Action {


    public final Object owner;

    public PlaybackListener(Object owner) {
        this.owner = owner;
    }

    /**
     * A long press on a device tile asks to delete it; on yes the device is removed from Realm and
     * the list reloads (DeviceWifiResultListener, index 0).
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        DeviceMainAvtivity activity = (DeviceMainAvtivity) owner;
        DeviceBean bean = (DeviceBean) adapter.getItem(position);
        new DeleteDeviceDialog(activity, new DeviceWifiResultListener(bean, activity, 0)).show();
        return true;
    }

    @Override
    public void c(Uri uri) {
        DigitalCamerapLocalPictureAcitivity activity = (DigitalCamerapLocalPictureAcitivity) owner;
        // Shows a toast from a string resource on the activity first. Then it calls j with a fixed
        // key and a value built from a second key.
        ToastUtil.showToast(activity, activity.getString(R.string.savesuc));
        androidx.appcompat.view.a_2.j("galvolix_pic_local_save",
                LiveEventBus.get("galvolix_device_piclist_local"));
    }

    @Override
    public void onImageScaled(int i, int i2, float f) {
        TaixinPlayingRtspActivity activity = (TaixinPlayingRtspActivity) owner;
        // Unit 5 is TypedValue.COMPLEX_UNIT_MM, so this gives the pixel count of one millimetre.
        // Dividing the scaled pixel size by it yields millimetres. For example, i = 200, f = 1.5
        // and 15 px per mm give 300 / 15 = 20, shown as "20.00".
        float applyDimension = TypedValue.applyDimension(5, 1.0f, activity.getResources().getDisplayMetrics());
        // The "#.00" pattern always keeps two decimals and drops a leading zero, so 0.5 is shown
        // as ".50".
        String format = new DecimalFormat("#.00").format(Float.valueOf((((float) i) * f) / applyDimension));
        activity.labelX = format;
        String format2 = new DecimalFormat("#.00").format(Float.valueOf((((float) i2) * f) / applyDimension));
        activity.labelY = format2;
        ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvLabelXY.setText(android.support.v4.media.c_2.h("X：").append(activity.labelX).append("mm    Y：").append(activity.labelY).append("mm").toString());
        activity.getTAG();
    }

    @Override
    public void run() {
        M2CPlayingActivity activity = (M2CPlayingActivity) owner;
        // Delegates to the activity's static onPostedAction, passing the wrapped activity.
        M2CPlayingActivity.onPostedAction(activity);
    }
}
