/*
 * Wraps a single owner object and implements several unrelated listener interfaces. Each method
 * casts owner to the one type it expects. b reads owner as a p0_2, c as a local picture activity,
 * onImageScaled as a playback activity, invoke as a List and run as an M2CPlayingActivity. A given
 * instance therefore works only in the role that matches its owner. Any other method on it throws
 * ClassCastException.
 */
package app.callback2;

import android.net.Uri;
import android.util.TypedValue;

import b5.r_2;

import b6.q_2;

import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.jieli.view.ZoomImageView;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.note.widget.RichRecyclerView;

import app.media.ToastUtil;

import java.text.DecimalFormat;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import k4.m0_2;
import k4.n1_2;
import k4.p0_2;

public final class PlaybackListener implements e3.e, GPUImageView.d_2, ZoomImageView.ScaleListener, f9.a_2,
        RichRecyclerView.TouchFocusListener, m0_2.e,
        q_2.a_2, r_2.g {


    public final Object owner;

    public PlaybackListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public int b(Object arguments) {
        p0_2 profileBean = (p0_2) owner;
        b5.n_2 connectivityHelper = (b5.n_2) arguments;
        // Returns 1 only when both g and e(profileBean, false) are true, and 0 otherwise. Because
        // && short-circuits, e is never called when g returns false.
        return (connectivityHelper.g(profileBean) && connectivityHelper.e(profileBean, false)) ? 1 : 0;
    }

    @Override
    public void c(Uri uri) {
        DigitalCamerapLocalPictureAcitivity activity = (DigitalCamerapLocalPictureAcitivity) owner;
        // Shows a toast from a string resource on the activity first. Then it calls j with a fixed
        // key and a value built from a second key.
        ToastUtil.show(activity, activity.getString(2131886895));
        androidx.appcompat.view.a_2.j("galvolix_pic_local_save",
                v1.a_2.d_2.a.a("galvolix_device_piclist_local"));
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
        ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvLabelXY.setText(android.support.v4.media.c_2.h("X：").append(activity.labelX).append("/mm    Y：").append(activity.labelY).append("mm").toString());
        activity.getTAG();
    }

    @Override
    public void invoke(Object arguments) {
        List list = (List) owner;
        ((n1_2.d_2) arguments).m(list);
    }

    @Override
    public void run() {
        M2CPlayingActivity activity = (M2CPlayingActivity) owner;
        // Delegates to the activity's static onPostedAction, passing the wrapped activity.
        M2CPlayingActivity.onPostedAction(activity);
    }
}
