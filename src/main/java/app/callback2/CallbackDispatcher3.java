/*
 * Merges several callback roles behind one owner object and a kind value. Only invoke reads kind.
 * The other methods ignore it and cast owner straight to their one expected type, so an instance
 * works only in the role its owner matches. invoke forwards owner, or one of its fields, to the
 * argument. onImageScaled turns a scaled image size into millimetre labels, onActivityResult
 * rechecks media permissions, and run stops recording.
 */
package app.callback2;

import android.os.Build;
import android.util.TypedValue;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.video.VideoSize;

import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.jieli.view.ZoomImageView;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;

import java.text.DecimalFormat;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;

public final class CallbackDispatcher3 implements ActivityResultCallback, ZoomImageView.ScaleListener, io.reactivex.rxjava3.functions.Action, f9.a_2,
        ListenerSet.Event, com.google.android.exoplayer2.util.Consumer, vb.n_2.b_2 {
    // selects which of the merged callback bodies runs
    public final int kind;
    public final Object owner;

    public CallbackDispatcher3(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object arguments) {
        // Here owner is the exception itself, passed to e on the argument.
        Exception exception1 = (Exception) owner;
        ((com.google.android.exoplayer2.drm.e.a_2) arguments).e(exception1);
    }

    @Override
    public void onImageScaled(int i2, int i3, float f) {
        LeXinPlcyBackActivity activity = (LeXinPlcyBackActivity) owner;
        // Unit 5 is millimetres, so scaled pixels over pixels-per-mm gives the size in mm. The
        // formatted X and Y are stored in lastSsid and currentMode, which then build the label
        // text.
        float applyDimension = TypedValue.applyDimension(5, 1.0f, activity.getResources().getDisplayMetrics());
        String format = new DecimalFormat("#.00").format(Float.valueOf((((float) i2) * f) / applyDimension));
        activity.lastSsid = format;
        String format2 = new DecimalFormat("#.00").format(Float.valueOf((((float) i3) * f) / applyDimension));
        activity.currentMode = format2;
        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvLabelXY.setText(android.support.v4.media.c_2.h("X：").append(activity.lastSsid).append("mm    Y：").append(activity.currentMode).append("mm").toString());
        activity.getTAG();
    }

    @Override
    public void invoke(Object arguments) {
        // Kinds without a case, including 0 to 2, reach default. That branch expects an AnalyticsListener.EventTime
        // owner and an AnalyticsListener argument.
        switch (kind) {
            case 3:
                PlaybackInfo paramHolder = (PlaybackInfo) owner;
                Player.Listener commandSink = (Player.Listener) arguments;
                commandSink.j0(paramHolder.f);
                return;
            case 4:
                ExoPlayerImpl settingsKeys = (ExoPlayerImpl) owner;
                ((Player.Listener) arguments).onAvailableCommandsChanged(settingsKeys.availableCommands);
                return;
            case 5:
                VideoSize help = (VideoSize) owner;
                ((Player.Listener) arguments).onVideoSizeChanged(help);
                return;
            default:
                AnalyticsListener.EventTime eventInfo = (AnalyticsListener.EventTime) owner;
                ((AnalyticsListener) arguments).onPlayerReleased(eventInfo);
                return;
        }
    }

    @Override
    public void onActivityResult(Object arguments) {
        MainActivity activity = (MainActivity) owner;
        // On SDK 33 and above, if READ_MEDIA_IMAGES or READ_MEDIA_VIDEO is granted, this block is
        // skipped and nothing happens.
        if (Build.VERSION.SDK_INT < 33 || !(ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0 || ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0)) {
            // The inner block runs below SDK 34, or when READ_MEDIA_VISUAL_USER_SELECTED is not
            // granted.
            if (Build.VERSION.SDK_INT < 34 || ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 34) {
                    ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                }
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                    return;
                }
                return;
            }
            // Reached only on SDK 34 and above when partial visual access is granted but neither
            // full media permission is.
            com.blankj.utilcode.util.LogUtils.i("权限申请，SDK34 UPSIDE_DOWN_CAKE");
        }
    }

    @Override
    public void run() {
        DangdangliObserveActivity dangdangliObserveActivity = (DangdangliObserveActivity) owner;
        // Passes true to stopRecordVideo on the wrapped activity.
        dangdangliObserveActivity.stopRecordVideo(true);
    }
}
