/*
 * Turns the results of the playing screen's requests and dialogs into updates of a
 * TW2PlayingActivity's view binding, its adjustParams and its flags. Each instance is tied to one
 * activity and one fixed kind. onResult casts its argument to the type that kind expects
 * (M2CommonBean, Boolean or String), so a callback must only be registered where that payload type
 * is delivered, or the cast throws ClassCastException. Toggle kinds flip a button's selected state
 * and copy it into adjustParams, mode kinds go through selectMode or the model's setPlayType, and
 * other kinds refresh capture feedback and icons. Kind 13 schedules PlayingDelayedTask kind 1,
 * which links the two classes.
 */
package app.events;

import android.os.Handler;
import android.os.Vibrator;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.SoundUtil;
import com.lorvalin.mic.m2.util.WifiCheckUtils;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import app.ds.listener.PlayingResultListener;
import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;
import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;

/**
 * Result callbacks of TW2PlayingActivity; {@code kind} selects which body runs.
 */
public final class PlayingResultCallback implements ResultCallback {
    /**
     * Selects the branch of onResult. Values 0 to 28 have their own bodies, and any other value,
     * negative or larger, runs the default branch.
     */
    public final int kind;
    /**
     * The activity whose binding, fields and methods every branch reads and writes; it is held for
     * as long as the callback lives.
     */
    public final TW2PlayingActivity activity;

    /**
     * Neither argument is checked here, so a null activity only fails later, when onResult first
     * dereferences it.
     */
    public PlayingResultCallback(TW2PlayingActivity tw2PlayingActivity, int kind) {
        this.kind = kind;
        this.activity = tw2PlayingActivity;
    }

    /**
     * Dispatches on kind and returns from every branch, so exactly one body runs per call. The
     * cast happens before any null check. The Boolean kinds that test the flag (7, 9, 10, 11, 14,
     * 15) unbox without a check, so a null Boolean throws NullPointerException. The M2CommonBean
     * kinds from 18 up and the String kind 12 treat null as doing nothing.
     */
    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        final TW2PlayingActivity activity = this.activity;
        switch (this.kind) {
            // The payload is only cast and never read, so any M2CommonBean, including null, sets
            // takingPhoto before the loading indicator is hidden.
            case 0:
                M2CommonBean m2CommonBean = (M2CommonBean) obj;
                activity.isConnected = true;
                activity.observeState(false);
                return;
            // Kinds 1 to 6 have identical bodies that only hide the loading indicator; the payload
            // content never changes the outcome.
            case 1:
                M2CommonBean m2CommonBean2 = (M2CommonBean) obj;
                activity.observeState(false);
                return;
            case 2:
                M2CommonBean m2CommonBean3 = (M2CommonBean) obj;
                activity.observeState(false);
                return;
            case 3:
                M2CommonBean m2CommonBean4 = (M2CommonBean) obj;
                activity.observeState(false);
                return;
            case 4:
                M2CommonBean m2CommonBean5 = (M2CommonBean) obj;
                activity.observeState(false);
                return;
            case 5:
                M2CommonBean m2CommonBean6 = (M2CommonBean) obj;
                activity.observeState(false);
                return;
            case 6:
                M2CommonBean m2CommonBean7 = (M2CommonBean) obj;
                activity.observeState(false);
                return;
            case 7:
                Boolean bool = (Boolean) obj;
                // A false result leaves both the button and adjustParams untouched. On true, the
                // selected state is inverted first and then read back, so adjustParams always gets
                // the new state. For example, a button that was unselected becomes selected and
                // setSeCai(true) is called. The whole adjustParams object is then passed to d_2.N.
                if (bool.booleanValue()) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    CameraParams bribeLioParams = activity.cameraInfo;
                    bribeLioParams.setSeCai(((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraInfo);
                    return;
                }
                return;
            case 8:
                Boolean bool2 = (Boolean) obj;
                ((ActivitySelsaRexBinding) activity.getBinding()).ivModePic.setSelected(false);
                activity.refreshUi();
                return;
            case 9:
                Boolean bool3 = (Boolean) obj;
                // Uses the same toggle-then-copy order as kind 7, applied to ivJiangZao and
                // setJiangZao.
                if (bool3.booleanValue()) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivJiangZao.setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).ivJiangZao.isSelected());
                    CameraParams bribeLioParams2 = activity.cameraInfo;
                    bribeLioParams2.setJiangZao(((ActivitySelsaRexBinding) activity.getBinding()).ivJiangZao.isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraInfo);
                    return;
                }
                return;
            case 10:
                Boolean bool4 = (Boolean) obj;
                // Uses the same pattern for the BtnQuWu button inside mGalvoLixAiLayout,
                // stored with setQuWu.
                if (bool4.booleanValue()) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    CameraParams bribeLioParams3 = activity.cameraInfo;
                    bribeLioParams3.setQuWu(((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraInfo);
                    return;
                }
                return;
            case 11:
                Boolean bool5 = (Boolean) obj;
                // Uses the same pattern for ivFangdou, but refreshModeUi also runs afterwards, so
                // it sees the updated setFangDou value.
                if (bool5.booleanValue()) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivFangdou.setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).ivFangdou.isSelected());
                    CameraParams bribeLioParams4 = activity.cameraInfo;
                    bribeLioParams4.setFangDou(((ActivitySelsaRexBinding) activity.getBinding()).ivFangdou.isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraInfo);
                    activity.refreshUi();
                    return;
                }
                return;
            case 12:
                String str = (String) obj;
                // The null guard is needed because a switch on a null String throws
                // NullPointerException. A name not listed below falls to the default branch, which
                // also does nothing.
                if (str != null) {
                    switch (str) {
                        case "yintian":
                            String string = activity.getString(R.string.galvolix_mode_yintian);
                            BackgroundPickerDialog galvoLixModeDialog = activity.cameraSettings;
                            // Each named mode passes selectMode a mode code, its localized label,
                            // an icon name, the shared modeDialog and a selector name. For
                            // example, yintian maps to code 6 with icon ic_galvolix_mode_4,
                            // and fengjing maps to code 1 with ic_galvolix_mode_0.
                            activity.applySceneMode("6", "0", string, "ic_galvolix_mode_4", galvoLixModeDialog, "selector_galvolix_yintian");
                            return;
                        case "outside":
                            // outside only checks btnShouDong while adjustParams' mode equals "0".
                            // Unlike kinds 19 to 27, the group listener stays attached here, so
                            // the activity's check-change handler can run.
                            if (activity.cameraInfo.getMode().equals("0")) {
                                ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong.setChecked(true);
                                return;
                            }
                            return;
                        case "yundong":
                            String string2 = activity.getString(R.string.galvolix_mode_yundong);
                            BackgroundPickerDialog galvoLixModeDialog2 = activity.cameraSettings;
                            activity.applySceneMode("5", "0", string2, "ic_galvolix_mode_3", galvoLixModeDialog2, "selector_galvolix_yundong");
                            return;
                        case "p40":
                            // p40 and p400 both call the model's setPlayType with the activity and
                            // a type string of "0" or "1". The follow-up result goes to a
                            // ResultDispatcher of kind 14 or 13 respectively.
                            activity.getViewModel().queryByType(activity, PlayingResultListener.tw2Instance, "0");
                            return;
                        case "p400":
                            activity.getViewModel().queryByType(activity, PlayingResultListener.tw2Instance, "1");
                            return;
                        case "yueliang":
                            String string3 = activity.getString(R.string.galvolix_mode_yueliang);
                            BackgroundPickerDialog galvoLixModeDialog3 = activity.cameraSettings;
                            activity.applySceneMode("7", "0", string3, "ic_galvolix_mode_5", galvoLixModeDialog3, "selector_galvolix_yueliang");
                            return;
                        case "fengjing":
                            String string4 = activity.getString(R.string.galvolix_mode_fengjing);
                            BackgroundPickerDialog galvoLixModeDialog4 = activity.cameraSettings;
                            activity.applySceneMode("1", "0", string4, "ic_galvolix_mode_0", galvoLixModeDialog4, "selector_galvolix_fengjing");
                            return;
                        case "renwu":
                            String string5 = activity.getString(R.string.galvolix_mode_renwu);
                            BackgroundPickerDialog galvoLixModeDialog5 = activity.cameraSettings;
                            activity.applySceneMode("2", "0", string5, "ic_galvolix_mode_1", galvoLixModeDialog5, "selector_galvolix_renwu");
                            return;
                        case "yejing":
                            String string6 = activity.getString(R.string.galvolix_mode_yejing);
                            BackgroundPickerDialog galvoLixModeDialog6 = activity.cameraSettings;
                            activity.applySceneMode("3", "0", string6, "ic_galvolix_mode_2", galvoLixModeDialog6, "selector_galvolix_yejing");
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 13:
                Boolean bool6 = (Boolean) obj;
                // Logs through f_2.a and refreshes the mode UI. After 50 ms it then runs
                // PlayingDelayedTask kind 1, which clears loadingPending. new Handler() binds to
                // the calling thread's Looper, so this branch must run on a thread that has one,
                // such as the main thread.
                com.blankj.utilcode.util.LogUtils.d("点击了切换拍照", "3001");
                activity.refreshUi();
                new Handler().postDelayed(new PlayingDelayedTask(activity, 1), 50L);
                return;
            case 14:
                Boolean bool7 = (Boolean) obj;
                // Uses the same toggle-then-copy pattern for BtnAiJiangZao, stored with
                // setJiangZao3D.
                if (bool7.booleanValue()) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    CameraParams bribeLioParams5 = activity.cameraInfo;
                    bribeLioParams5.setJiangZao3D(((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraInfo);
                    return;
                }
                return;
            case 15:
                Boolean bool8 = (Boolean) obj;
                // Uses the same toggle-then-copy pattern for BtnSuanFaFangDou, stored with
                // setSuanFaFangDou.
                if (bool8.booleanValue()) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    CameraParams bribeLioParams6 = activity.cameraInfo;
                    bribeLioParams6.setSuanFaFangDou(((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    app.media.RealmDeviceUtil.updateDevice(activity.cameraInfo);
                    return;
                }
                return;
            case 16:
                String str2 = (String) obj;
                // Kind 16's String payload is later handed to loadThumbnail for ivAlbum. capturing
                // is cleared before any sound, vibration or thumbnail work.
                activity.isCapturing = false;
                SoundUtil companion = SoundUtil.Companion.getInstance(activity);
                MediaRecord imageEntry = activity.tw2Info;
                // getPicSound yields a Boolean that is unboxed, so a null value throws
                // NullPointerException before the vibration and thumbnail steps run.
                Boolean picSound = imageEntry.getEnabled();
                companion.takePicSound(picSound.booleanValue());
                Vibrator vibrator = activity.vibrator;
                // The vibrator may be null or absent, and then only vibration is skipped. In the
                // pattern {50, 100, 0, 0}, Android waits 50 ms, vibrates for 100 ms, then runs two
                // zero-length steps. Repeat index -1 plays it once. cancel() first stops any
                // pattern still running so the two do not overlap.
                if (vibrator != null && vibrator.hasVibrator()) {
                    Vibrator vibrator2 = activity.vibrator;
                    vibrator2.cancel();
                    Vibrator vibrator3 = activity.vibrator;
                    vibrator3.vibrate(new long[]{50, 100, 0, 0}, -1);
                }
                TW2PlayingModel model = activity.getViewModel();
                CircleImageView circleImageView = ((ActivitySelsaRexBinding) activity.getBinding()).ivAlbum;
                // loadThumbnail gets the activity, the String payload and ivAlbum. refreshModeUi
                // runs after the thumbnail request has been issued.
                model.loadThumbnail(activity, str2, circleImageView);
                activity.refreshUi();
                return;
            case 17:
                Boolean bool9 = (Boolean) obj;
                // Maps the level onto one of four icons, from 0 to ic_ds_wifi_0 up to 3 to
                // ic_ds_wifi_3. Any other value, such as -1 or 4, leaves the current icon
                // unchanged.
                int checkWifiLevle = WifiCheckUtils.INSTANCE.checkWifiLevle(activity, true);
                if (checkWifiLevle != 0) {
                    if (checkWifiLevle != 1) {
                        if (checkWifiLevle != 2) {
                            if (checkWifiLevle == 3) {
                                ((ActivitySelsaRexBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_3));
                                return;
                            }
                            return;
                        } else {
                            ((ActivitySelsaRexBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_2));
                            return;
                        }
                    }
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_1));
                    return;
                }
                ((ActivitySelsaRexBinding) activity.getBinding()).ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_0));
                return;
            case 18:
                M2CommonBean m2CommonBean8 = (M2CommonBean) obj;
                // The even kinds 18 to 28 set the ic_galvolix_mode_6 icon on a non-null
                // result and otherwise do nothing. They leave btnShouDong's checked state as it
                // is.
                if (m2CommonBean8 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            case 19:
                M2CommonBean m2CommonBean9 = (M2CommonBean) obj;
                // The odd kinds 19 to 27 and the default also check btnShouDong. The listener is
                // removed first because checking a RadioButton inside a RadioGroup notifies the
                // group's OnCheckedChangeListener, which would run the activity's handler for this
                // programmatic change. The listener is then restored to the activity so later user
                // taps reach it again.
                if (m2CommonBean9 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
            case 20:
                M2CommonBean m2CommonBean10 = (M2CommonBean) obj;
                if (m2CommonBean10 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            case 21:
                M2CommonBean m2CommonBean11 = (M2CommonBean) obj;
                if (m2CommonBean11 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
            case 22:
                M2CommonBean m2CommonBean12 = (M2CommonBean) obj;
                if (m2CommonBean12 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            case 23:
                M2CommonBean m2CommonBean13 = (M2CommonBean) obj;
                if (m2CommonBean13 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
            case 24:
                M2CommonBean m2CommonBean14 = (M2CommonBean) obj;
                if (m2CommonBean14 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            case 25:
                M2CommonBean m2CommonBean15 = (M2CommonBean) obj;
                if (m2CommonBean15 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
            case 26:
                M2CommonBean m2CommonBean16 = (M2CommonBean) obj;
                if (m2CommonBean16 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            case 27:
                M2CommonBean m2CommonBean17 = (M2CommonBean) obj;
                if (m2CommonBean17 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
            case 28:
                M2CommonBean m2CommonBean18 = (M2CommonBean) obj;
                if (m2CommonBean18 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            default:
                // Any kind not listed, including negative values and values above 28, lands here
                // and behaves exactly like kinds 19 to 27.
                M2CommonBean m2CommonBean19 = (M2CommonBean) obj;
                if (m2CommonBean19 != null) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
        }
    }
}
