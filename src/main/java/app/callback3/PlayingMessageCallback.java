/*
 * Handles the playing screen's camera replies, both request results and status strings pushed over
 * the socket, always on the one DigitalCamerasPlayingActivity given at construction. onResult
 * picks a handler by kind: 0 reloads settings, 2 applies a fangdou toggle result, and any other
 * kind treats the result as a status string. Status strings update timerValue and may play shutter
 * feedback, start the countdown, or refresh the screen and clear the loading and paused state.
 */
package app.callback3;

import android.os.Vibrator;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import socket.UdpSocketManager;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.SoundUtil;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingMessageCallback implements ResultCallback, UdpSocketManager.PredicateListener {
    public final DigitalCamerasPlayingActivity activity;
    public final int kind;

    public PlayingMessageCallback(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFailure(IOException error) {
        DigitalCamerasPlayingActivity activity = this.activity;
        int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The error is not handled here; it is wrapped in a runnable and run on the UI thread.
        activity.runOnUiThread(new androidx.core.widget.c_2(error, 2));
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                refresh(result);
                return;
            }
            case 2: {
                //防抖
                fangdou(result);
                return;
            }
            default: {
                socketTip(result);
                return;
            }
        }
    }

    // Handles the status string sent by the camera
    private void socketTip(Object result) {
        DigitalCamerasPlayingActivity activity = this.activity;
        String type = (String) result;
        int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(type, "it");
        // timerValue is overwritten by every status string before matching, so unknown strings
        // also replace the previous value.
        activity.timerValue = type;
        // The hash code only narrows the candidates; each case then checks equals, so another
        // string with the same hash returns with nothing done. Example: "11" hashes to 49 * 31 +
        // 49 = 1568, and "err" to 100709.
        switch (type.hashCode()) {
            case 50:
                if (!type.equals("2")) {
                    return;
                }
                break;
            case 1568:
                if (type.equals("11")) {
                    shake(activity);
                    return;
                }
                return;
            case 1569:
                if (!type.equals("12")) {
                    return;
                }
                break;
            case 1570:
                if (type.equals("13")) {
                    shake(activity);
                    return;
                }
                return;
            case 1571:
                if (!type.equals("14")) {
                    return;
                }
                break;
            case 1572:
                if (type.equals("15")) {
                    String mPicTime = activity.cameraSettingBean.getValue();
                    Intrinsics.checkNotNullExpressionValue(mPicTime, "mGalvoLixSettingBean!!.picTime");
                    // picTime must parse as an integer or parseInt throws NumberFormatException;
                    // with "3" the countdown gets b(3) and then c(), while "0" or a negative value
                    // starts nothing.
                    if (Integer.parseInt(mPicTime) > 0) {
                        cn.priridex.ui.countdown.CountDownController countDown = activity.countDown;
                        Intrinsics.checkNotNull(countDown);
                        String mPicTime2 = activity.cameraSettingBean.getValue();
                        Intrinsics.checkNotNullExpressionValue(mPicTime2, "mGalvoLixSettingBean!!.picTime");
                        countDown.setTotalSeconds(Integer.parseInt(mPicTime2));
                        cn.priridex.ui.countdown.CountDownController countDown2 = activity.countDown;
                        Intrinsics.checkNotNull(countDown2);
                        countDown2.start();
                        return;
                    }
                    return;
                }
                return;
            case 100709:
                if (type.equals("err")) {
                    activity.refreshOnUiThread();
                    return;
                }
                return;
            default:
                return;
        }
        // "2", "12" and "14" share this path
        activity.refreshOnUiThread();
        com.blankj.utilcode.util.LogUtils.d("socket 接收到的消息：", 141414);
        activity.loadingDissmiss();
        // Clearing isPaused lets clicks through again, since PlayingClickListener ignores them
        // while it is set.
        activity.isSuspended = false;
    }

    // Plays the shutter sound and vibrates once
    private void shake(DigitalCamerasPlayingActivity activity) {
        // The sound plays whether or not a vibrator exists; picSound is passed as the flag for
        // takePicSound.
        SoundUtil soundUtil = SoundUtil.Companion.getInstance(activity);
        Intrinsics.checkNotNull(soundUtil);
        Boolean picSound = activity.cameraSettingBean.getEnabled();
        Intrinsics.checkNotNullExpressionValue(picSound, "mGalvoLixSettingBean!!.picSound");
        boolean sound = picSound;
        soundUtil.takePicSound(Boolean.valueOf(sound));
        Vibrator vibrator = activity.vibrator;
        // A null vibrator, or one without hardware, skips vibration; otherwise any running
        // vibration is cancelled first.
        if (vibrator != null && vibrator.hasVibrator()) {
            Vibrator vibrator2 = activity.vibrator;
            Intrinsics.checkNotNull(vibrator2);
            vibrator2.cancel();
            Vibrator vibrator3 = activity.vibrator;
            Intrinsics.checkNotNull(vibrator3);
            long[] pattern = {50, 100, 0, 0};
            // The pattern waits 50 ms, vibrates 100 ms, then has two zero-length steps; repeat
            // index -1 means it plays once.
            vibrator3.vibrate(pattern, -1);
        }
    }

    private void fangdou(Object result) {
        DigitalCamerasPlayingActivity activity = this.activity;
        Boolean flag = (Boolean) result;
        int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(flag, "it");
        boolean success = flag;
        // Only a true result flips ivFangdou and saves its new selection as the fangdou value of
        // cameraStatus; false changes nothing.
        if (success) {
            activity.getBinding().ivFangdou.setSelected(!activity.getBinding().ivFangdou.isSelected());
            CameraParams cameraStatus = activity.cameraStatus;
            Intrinsics.checkNotNull(cameraStatus);
            cameraStatus.setFangDou(activity.getBinding().ivFangdou.isSelected());
            RealmDeviceUtil.updateDevice(activity.cameraStatus);
        }
    }

    private void refresh(Object result) {
        DigitalCamerasPlayingActivity activity = this.activity;
        M2CommonBean bean = (M2CommonBean) result;
        int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.observeSettings(false);
    }
}
