/*
 * Routes asynchronous results back into a DigitalCamerasPlayingActivity: socket data and socket
 * errors are moved onto the UI thread, a permission result can start the shutter, and onResult
 * runs the handler chosen by the action code fixed at construction. Several handlers start further
 * requests through the activity's GalvoLixPlayingModel and pass a new instance of this class
 * with another code, so one step becomes a chain: action 1 sends settings answered by action 8,
 * action 2 by action 11, and action 20 requests a download answered by action 22. Handlers share
 * the activity's fields and change views through its binding, which Android allows only on the
 * main thread.
 */
package app.galvolix.callback;

import android.os.Build;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.motion.widget.MediaUiTaskRunnable;
import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.SoundUtil;
import com.lorvalin.mic.m2.util.WifiCheckUtils;
import com.blankj.utilcode.util.LogUtils;

import app.callback.ResultCallback;
import cn.priridex.ui.countdown.CountDownController;
import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;
import app.socket.DataListener;
import app.socket.ErrorListener;

import java.io.IOException;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shared callback for {@link DigitalCamerasPlayingActivity}; {@code action} selects which handler runs.
 */
public final class GalvoLixCallback implements ActivityResultCallback, ResultCallback, ErrorListener, DataListener {
    /**
     * Selects the onResult branch; any value without its own case, such as 0 or 9, falls to the
     * default branch. onData, onError and onActivityResult never read it.
     */
    public final int action;

    /**
     * Every handler reads and changes this activity's fields and binding; the activity stays
     * reachable for as long as this callback is referenced, for example while a request is
     * pending.
     */
    public final DigitalCamerasPlayingActivity activity;

    /**
     * The action code cannot change after construction, so a different handler needs a new
     * instance, which is what cases 1, 2 and 20 create.
     */
    public GalvoLixCallback(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int i) {
        this.action = i;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override // app.socket.DataListener
    public final void onDataReceived(String str) {
        DigitalCamerasPlayingActivity activity = this.activity;
        LogUtils.d("socket 接收到的消息3020：", str);
        // Socket data may arrive off the main thread; runOnUiThread runs the runnable at once when
        // already on it and posts it otherwise, so the raw string is handled on the UI thread.
        activity.runOnUiThread(new MediaUiTaskRunnable(4, activity, str));
    }

    @Override // app.socket.ErrorListener
    public final void onError(IOException exception) {
        DigitalCamerasPlayingActivity activity = this.activity;
        // The IOException is handed unchanged to SocketErrorRunnable, which runs on the UI thread
        // for the same reason as in onData.
        activity.runOnUiThread(new SocketErrorRunnable(exception, 0));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result object is ignored; the outcome depends only on the permissions granted at the
        // moment this runs.
        DigitalCamerasPlayingActivity activity = this.activity;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; on API 33 and above,
        // access to either images or video is enough.
        if (Build.VERSION.SDK_INT >= 33 && (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0 || ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0)) {
            // Passes the opposite of the shutter button's selected state, so the shutter toggles:
            // if ivTakePic is selected, handleShutter receives false.
            activity.triggerShutter(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.isSelected());
        } else if (Build.VERSION.SDK_INT >= 34 && (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0)) {
            // Reached only when image and video access are both denied; partial, user-selected
            // access on API 34 and above is accepted as well.
            LogUtils.i("权限申请，SDK34 UPSIDE_DOWN_CAKE");
            activity.triggerShutter(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.isSelected());
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            // Checked on every API level once the media permissions above are not granted.
            activity.triggerShutter(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.isSelected());
        } else {
            if (Build.VERSION.SDK_INT >= 34) {
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
            ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
    }

    @Override // callback.ResultCallback
    public final void onResult(Object obj) {
        String str;
        // Java matches case labels regardless of position, so the default branch written first
        // still runs only for codes without a case of their own.
        switch (this.action) {
            default: {
                // Default branch: the Boolean becomes the activity's pause flag; a null value
                // fails at requireNonNull with a NullPointerException before anything is changed.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                activity.isSuspended = it;
                // Files are loaded only when paused in shoot mode "0", with the mode, the activity
                // and four views from the binding passed to the model; any other combination only
                // records the flag.
                if (activity.isSuspended && Objects.equals(activity.currentShootType, "0")) {
                    GalvoLixPlayingModel model = activity.getModel();
                    String shootMode = activity.currentShootType;
                    ImageView ivBack = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivBack;
                    ImageView ivModePic = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic;
                    CircleImageView ivAlbum = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivAlbum;
                    TextView tvTime = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).tvTime;
                    model.startMovieRecord(shootMode, activity, ivBack, ivModePic, ivAlbum, tvTime);
                    return;
                }
                return;
            }
            case 1: {
                // Case 1 ignores the Boolean. The shared cameraMode is set to mode "8" before
                // sending, so sendSettings receives the updated object, and its reply goes to a
                // new callback with action 8.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                CameraParams cameraMode = activity.cameraStatus;
                Objects.requireNonNull(cameraMode);
                cameraMode.setMode("8");
                GalvoLixPlayingModel model = activity.getModel();
                CameraParams currentMode = activity.cameraStatus;
                Objects.requireNonNull(currentMode);
                model.sendControlCommand(activity, currentMode, new GalvoLixCallback(activity, 8), "0");
                return;
            }
            case 2: {
                // Mirror of case 1: mode "0" is stored, the extra argument is "1", and the reply
                // is handled by action 11.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                CameraParams cameraMode = activity.cameraStatus;
                Objects.requireNonNull(cameraMode);
                cameraMode.setMode("0");
                GalvoLixPlayingModel model = activity.getModel();
                CameraParams currentMode = activity.cameraStatus;
                Objects.requireNonNull(currentMode);
                model.sendControlCommand(activity, currentMode, new GalvoLixCallback(activity, 11), "1");
                return;
            }
            case 3: {
                // Cases 3 to 7 behave the same: the reply bean is never inspected, even when null,
                // and settings are reloaded with false.
                M2CommonBean bean = (M2CommonBean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                activity.observeSettings(false);
                return;
            }
            case 4: {
                M2CommonBean bean = (M2CommonBean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                activity.observeSettings(false);
                return;
            }
            case 5: {
                M2CommonBean bean = (M2CommonBean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                activity.observeSettings(false);
                return;
            }
            case 6: {
                M2CommonBean bean = (M2CommonBean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                activity.observeSettings(false);
                return;
            }
            case 7: {
                M2CommonBean bean = (M2CommonBean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                activity.observeSettings(false);
                return;
            }
            case 8: {
                // Case 8 answers the settings request of case 1; a null bean leaves the UI and
                // modeActive unchanged.
                M2CommonBean bean = (M2CommonBean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                if (bean != null) {
                    // The radio group listener is detached while btnAuto is checked and reattached
                    // after, because checking a button in a RadioGroup fires its
                    // OnCheckedChangeListener, and the activity would otherwise react as if the
                    // user had chosen the mode.
                    activity.inPresetMode = true;
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnAuto.setChecked(true);
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_auto));
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    LogUtils.i(" 9006延迟一秒啊啊啊啊啊啊");
                    // A one-shot Timer runs PlaybackDelayTask with the activity after 1000 ms on
                    // the timer's own background thread, not on the UI thread; a new Timer is
                    // created for each reply and cancelled once the task has run.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                new PlaybackDelayTask(activity, 0).run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 1000L);
                    return;
                }
                return;
            }
            case 23: {
                // Case 23 ignores the Boolean and only updates the connection icon.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                // Levels map to icons in reverse order: 0 shows wifi_4, 1 wifi_3, 2 wifi_2 and 3
                // wifi_1, while any other value leaves the current icon; a level of 1, for
                // example, sets ic_galvolix_wifi_3.
                int checkWifiLevle = WifiCheckUtils.INSTANCE.checkWifiLevle(activity, true);
                if (checkWifiLevle != 0) {
                    if (checkWifiLevle != 1) {
                        if (checkWifiLevle != 2) {
                            if (checkWifiLevle == 3) {
                                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_wifi_1));
                                return;
                            }
                            return;
                        }
                        ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_wifi_2));
                        return;
                    }
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_wifi_3));
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_wifi_4));
                return;
            }
            case 11: {
                // Case 11 answers the request of case 2; as in case 8 the listener is detached
                // while btnShouDong is checked, but settings are then reloaded instead of a
                // delayed task being scheduled.
                M2CommonBean bean = (M2CommonBean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                if (bean != null) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    activity.observeSettings(false);
                    return;
                }
                return;
            }
            case 12: {
                // Case 12 ignores the Boolean; the mode picture button is deselected before
                // refreshUi runs.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.setSelected(false);
                activity.refreshOnUiThread();
                return;
            }
            case 13: {
                // Case 13 toggles long exposure whatever the Boolean holds, unlike the cases below
                // that toggle only on true.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected());
                // The message follows the state just toggled: when ivLongExposure is now selected
                // the "on" string is used, otherwise the "off" one.
                com.bumptech.glide.c.o(activity, ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected() ? activity.getString(R.string.galvolix_changbaoguan_on) : activity.getString(R.string.galvolix_changbaoguan_off));
                // toggleFangDou runs on every call of this case, after the long exposure state has
                // changed.
                activity.toggleAntiShake();
                return;
            }
            case 14: {
                // Cases 14, 15 and 17 to 20 share one pattern: only a true result toggles the
                // button, its new selected state is copied into the matching cameraMode flag, and
                // cameraMode is passed on; false changes nothing and null throws at
                // requireNonNull.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                if (it.booleanValue()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    CameraParams cameraMode = activity.cameraStatus;
                    Objects.requireNonNull(cameraMode);
                    cameraMode.setSeCai(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    // Called only after the flag is written, so it receives the updated
                    // cameraMode.
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraStatus);
                    return;
                }
                return;
            }
            case 15: {
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                if (it.booleanValue()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    CameraParams cameraMode = activity.cameraStatus;
                    Objects.requireNonNull(cameraMode);
                    cameraMode.setQuWu(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraStatus);
                    return;
                }
                return;
            }
            case 16: {
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                CameraParams cameraMode = activity.cameraStatus;
                Objects.requireNonNull(cameraMode);
                // Reads the mode currently stored in cameraMode, so it reflects changes made by
                // cases 1 and 2, before visibility is updated and the UI refreshed.
                String mode = cameraMode.getMode();
                activity.updateLongExposureVisibility(mode);
                activity.refreshOnUiThread();
                return;
            }
            case 17: {
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                if (it.booleanValue()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    CameraParams cameraMode = activity.cameraStatus;
                    Objects.requireNonNull(cameraMode);
                    // Same pattern as case 14, applied to the AI JiangZao button and the
                    // JiangZao3D flag.
                    cameraMode.setJiangZao3D(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraStatus);
                    return;
                }
                return;
            }
            case 18: {
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                if (it.booleanValue()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivJiangZao.setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivJiangZao.isSelected());
                    CameraParams cameraMode = activity.cameraStatus;
                    Objects.requireNonNull(cameraMode);
                    // Unlike the AI layout toggles, this one uses the ivJiangZao view directly on
                    // the binding and writes the JiangZao flag.
                    cameraMode.setJiangZao(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivJiangZao.isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraStatus);
                    activity.getTAG();
                    CameraParams currentMode = activity.cameraStatus;
                    Objects.requireNonNull(currentMode);
                    currentMode.getJiangZao();
                    return;
                }
                return;
            }
            case 19: {
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                if (it.booleanValue()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivFangdou.setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivFangdou.isSelected());
                    CameraParams cameraMode = activity.cameraStatus;
                    Objects.requireNonNull(cameraMode);
                    // Same pattern, applied to the ivFangdou view and the FangDou flag.
                    cameraMode.setFangDou(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivFangdou.isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraStatus);
                    return;
                }
                return;
            }
            case 20: {
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                if (it.booleanValue()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    CameraParams cameraMode = activity.cameraStatus;
                    Objects.requireNonNull(cameraMode);
                    cameraMode.setSuanFaFangDou(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraStatus);
                    GalvoLixPlayingModel model = activity.getModel();
                    // The download argument follows the mode picture button: selected sends "1",
                    // otherwise "0"; the reply goes to action 22, which only refreshes the UI.
                    if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.isSelected()) {
                        str = "1";
                    } else {
                        str = "0";
                    }
                    model.checkFileExists(activity, new GalvoLixCallback(activity, 22), str);
                    return;
                }
                return;
            }
            case 21: {
                // status message received over the socket
                String it = (String) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                Objects.requireNonNull(it);
                // Every message, including those matched by no case below, is stored in
                // picTimeSetting before the switch; string cases compare with equals, so "02" or "
                // 2" fall to default.
                activity.timerValue = it;
                switch (it) {
                    // Messages "2", "12" and "14" refresh the UI, dismiss the loading indicator
                    // and clear isConnected.
                    case "2":
                    case "12":
                    case "14":
                        activity.refreshOnUiThread();
                        LogUtils.d("socket 接收到的消息：", 141414);
                        activity.loadingDissmiss();
                        activity.isSuspended = false;
                        return;
                    // "err" only refreshes, leaving isConnected and the loading state as they
                    // were.
                    case "err":
                        activity.refreshOnUiThread();
                        return;
                    case "11":
                    case "13": {
                        // "11" and "13" play the capture sound using picSound from cameraInfo,
                        // which must be set or requireNonNull throws.
                        SoundUtil instance = SoundUtil.Companion.getInstance(activity);
                        Objects.requireNonNull(instance);
                        MediaRecord cameraInfo = activity.cameraSettingBean;
                        Objects.requireNonNull(cameraInfo);
                        Boolean picSound = cameraInfo.getEnabled();
                        instance.takePicSound(picSound);
                        Vibrator vibrator = activity.vibrator;
                        // Vibration is skipped when the activity holds no vibrator or the device
                        // has none. cancel stops any running pattern first; {50, 100, 0, 0} waits
                        // 50 ms, vibrates 100 ms, then has zero-length steps, and repeat index -1
                        // plays it once.
                        if (vibrator != null && vibrator.hasVibrator()) {
                            Vibrator vibrator2 = activity.vibrator;
                            Objects.requireNonNull(vibrator2);
                            vibrator2.cancel();
                            Vibrator vibrator3 = activity.vibrator;
                            Objects.requireNonNull(vibrator3);
                            vibrator3.vibrate(new long[]{50, 100, 0, 0}, -1);
                            return;
                        }
                        return;
                    }
                    case "15": {
                        MediaRecord cameraInfo = activity.cameraSettingBean;
                        Objects.requireNonNull(cameraInfo);
                        String picTime = cameraInfo.getValue();
                        // "15" starts the countdown only for a positive picTime: "3" sets a
                        // duration of 3 and starts it, "0" does nothing; parseInt throws
                        // NumberFormatException for text that is not a whole number, which leaves
                        // onResult uncaught.
                        if (Integer.parseInt(picTime) > 0) {
                            CountDownController countdownController = activity.countDown;
                            Objects.requireNonNull(countdownController);
                            MediaRecord cameraInfo2 = activity.cameraSettingBean;
                            Objects.requireNonNull(cameraInfo2);
                            String picTime2 = cameraInfo2.getValue();
                            countdownController.setTotalSeconds(Integer.parseInt(picTime2));
                            CountDownController countdownController2 = activity.countDown;
                            Objects.requireNonNull(countdownController2);
                            countdownController2.start();
                            return;
                        }
                        return;
                    }
                    // Any other message has no effect beyond the stored picTimeSetting.
                    default:
                        return;
                }
            }
            case 22: {
                // Case 22 answers the download request of case 20; the Boolean is ignored.
                Boolean it = (Boolean) obj;
                DigitalCamerasPlayingActivity activity = this.activity;
                activity.refreshOnUiThread();
                return;
            }
        }
    }
}
