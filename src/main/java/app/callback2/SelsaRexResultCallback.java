/*
 * Delivers one asynchronous result into SelsaRexActivity, and the action fixed at construction
 * decides which branch handles it, so one class serves many separate callbacks. The branches form
 * groups: command replies that reload device state, boolean confirmations that flip a button and
 * copy its state into the activity's shared cameraParams before passing them to d_2.N, a scene-key
 * dispatch, capture feedback, a Wi-Fi icon refresh, and manual-mode icon updates. Every branch
 * casts the payload to the type that action expects, so pairing an action with the wrong payload
 * type throws ClassCastException. All state lives in the activity's public fields and its binding,
 * which the branches read and write directly.
 */
package app.callback2;

import android.os.Vibrator;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.SoundUtil;
import com.lorvalin.mic.m2.util.WifiCheckUtils;
import com.blankj.utilcode.util.LogUtils;
import app.media.RealmDeviceUtil;
import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;
import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result callback for {@link SelsaRexActivity}; {@code action} selects which response is handled.
 */
public final class SelsaRexResultCallback implements ResultCallback {
    /**
     * Set once in the constructor. Values 0 through 28 each have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int action;
    /**
     * The constructor does not check this reference, so a null activity throws only later, at the
     * first checkNotNullParameter call in onResult.
     */
    public final SelsaRexActivity activity;

    public SelsaRexResultCallback(SelsaRexActivity selsaRexActivity, int i9) {
        this.action = i9;
        this.activity = selsaRexActivity;
    }

    /**
     * A null payload passes every cast. Each branch then either ignores it, throws at
     * checkNotNull, or skips its work on null, depending on the action.
     */
    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        switch (this.action) {
            // Only this reply sets modeChanged before the reload. The bean is never read, so a
            // null reply still reloads the device state.
            case 0:
                M2CommonBean m2CommonBean = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.isModeOn = true;
                this.activity.observeStatus(false);
                break;
            // Cases 1 through 6 have the same body. Each ignores its bean and reloads with the
            // same false argument as case 0, but leaves modeChanged alone.
            case 1:
                M2CommonBean m2CommonBean2 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.observeStatus(false);
                break;
            case 2:
                M2CommonBean m2CommonBean3 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.observeStatus(false);
                break;
            case 3:
                M2CommonBean m2CommonBean4 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.observeStatus(false);
                break;
            case 4:
                M2CommonBean m2CommonBean5 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.observeStatus(false);
                break;
            case 5:
                M2CommonBean m2CommonBean6 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.observeStatus(false);
                break;
            case 6:
                M2CommonBean m2CommonBean7 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.observeStatus(false);
                break;
            case 7:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // A null Boolean throws here instead of counting as false. A false value skips the
                // toggle, so the button and cameraParams stay as they were.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().setSelected(!((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    CameraParams bribeLioParams = this.activity.modeConfig;
                    // cameraParams must already be set by the activity; if it is null,
                    // checkNotNull throws and the button stays flipped but unsaved.
                    Intrinsics.checkNotNull(bribeLioParams);
                    bribeLioParams.setQuWu(((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    // The whole shared cameraParams object goes to d_2.N, so the setter above must
                    // run first or the old value would be passed.
                    RealmDeviceUtil.updateDevice(this.activity.modeConfig);
                    break;
                }
                break;
            case 8:
                Boolean bool8 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                ((ActivitySelsaRexBinding) this.activity.getBinding()).ivModePic.setSelected(false);
                this.activity.refreshUi();
                break;
            case 9:
                Boolean bool9 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Passes a fixed message and code to f_2.a before refreshing; the payload is
                // unused.
                LogUtils.d("点击了切换拍照", "3001");
                this.activity.refreshUi();
                break;
            case 10:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(!((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    CameraParams bribeLioParams2 = this.activity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams2);
                    bribeLioParams2.setJiangZao3D(((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    RealmDeviceUtil.updateDevice(this.activity.modeConfig);
                    break;
                }
                break;
            case 11:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                Intrinsics.checkNotNull(bool3);
                if (bool3.booleanValue()) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivFangdou.setSelected(!((ActivitySelsaRexBinding) this.activity.getBinding()).ivFangdou.isSelected());
                    CameraParams bribeLioParams3 = this.activity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams3);
                    bribeLioParams3.setFangDou(((ActivitySelsaRexBinding) this.activity.getBinding()).ivFangdou.isSelected());
                    RealmDeviceUtil.updateDevice(this.activity.modeConfig);
                    this.activity.refreshUi();
                    break;
                }
                break;
            case 12:
                Boolean bool4 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                Intrinsics.checkNotNull(bool4);
                if (bool4.booleanValue()) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().setSelected(!((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    CameraParams bribeLioParams4 = this.activity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams4);
                    bribeLioParams4.setSuanFaFangDou(((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    RealmDeviceUtil.updateDevice(this.activity.modeConfig);
                    break;
                }
                break;
            case 13:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // A null key, or a key not listed below, falls through with no effect.
                if (str != null) {
                    switch (str) {
                        case "fengjing":
                            String string = this.activity.getString(R.string.galvolix_mode_fengjing);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            BackgroundPickerDialog galvoLixModeDialog = this.activity.modeInfo;
                            Intrinsics.checkNotNull(galvoLixModeDialog);
                            // Each scene key passes selectMode a mode code, the localized title,
                            // an icon name and a selector name. Code and icon index do not move
                            // together: "yejing" sends "3" with ic_galvolix_mode_2, while
                            // "yundong" sends "5" with ic_galvolix_mode_3. The activity's
                            // dialog must be non-null, or checkNotNull throws.
                            this.activity.applyModeImage("1", "0", string, "ic_galvolix_mode_0", galvoLixModeDialog, "selector_galvolix_fengjing");
                            break;
                        case "outside":
                            CameraParams bribeLioParams5 = this.activity.modeConfig;
                            Intrinsics.checkNotNull(bribeLioParams5);
                            // Calling equals on getMode() needs a non-null mode. Any mode other
                            // than "0" leaves the controls unchanged.
                            if (bribeLioParams5.getMode().equals("0")) {
                                ((ActivitySelsaRexBinding) this.activity.getBinding()).btnShouDong.setChecked(true);
                                break;
                            }
                            break;
                        case "p400":
                            SelsaRexModel viewModel = this.activity.getViewModel();
                            SelsaRexActivity selsaRexActivity = this.activity;
                            ResultCallback resultDispatcher = app.ds.listener.MediaResultRouter.playingInstance;
                            // getClass() on the view model throws if getViewModel() returned null,
                            // so no command is sent in that case. sendCommand itself is static.
                            viewModel.getClass();
                            // Sends "1" and routes the reply to a ResultDispatcher with action 2;
                            // "p40" below sends "0" with action 3.
                            viewModel.checkFileExists(selsaRexActivity, resultDispatcher, "1");
                            break;
                        case "p40":
                            SelsaRexModel viewModel2 = this.activity.getViewModel();
                            SelsaRexActivity selsaRexActivity2 = this.activity;
                            ResultCallback resultDispatcher2 = app.ds.listener.MediaResultRouter.playingInstance;
                            viewModel2.getClass();
                            viewModel2.checkFileExists(selsaRexActivity2, resultDispatcher2, "0");
                            break;
                        case "renwu":
                            String string2 = this.activity.getString(R.string.galvolix_mode_renwu);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            BackgroundPickerDialog galvoLixModeDialog2 = this.activity.modeInfo;
                            Intrinsics.checkNotNull(galvoLixModeDialog2);
                            // Same selectMode pattern: code "2", icon index 1.
                            this.activity.applyModeImage("2", "0", string2, "ic_galvolix_mode_1", galvoLixModeDialog2, "selector_galvolix_renwu");
                            break;
                        case "yejing":
                            String string3 = this.activity.getString(R.string.galvolix_mode_yejing);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            BackgroundPickerDialog galvoLixModeDialog3 = this.activity.modeInfo;
                            Intrinsics.checkNotNull(galvoLixModeDialog3);
                            this.activity.applyModeImage("3", "0", string3, "ic_galvolix_mode_2", galvoLixModeDialog3, "selector_galvolix_yejing");
                            break;
                        case "yintian":
                            String string4 = this.activity.getString(R.string.galvolix_mode_yintian);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            BackgroundPickerDialog galvoLixModeDialog4 = this.activity.modeInfo;
                            Intrinsics.checkNotNull(galvoLixModeDialog4);
                            // Code "6" pairs with icon index 4.
                            this.activity.applyModeImage("6", "0", string4, "ic_galvolix_mode_4", galvoLixModeDialog4, "selector_galvolix_yintian");
                            break;
                        case "yueliang":
                            String string5 = this.activity.getString(R.string.galvolix_mode_yueliang);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            BackgroundPickerDialog galvoLixModeDialog5 = this.activity.modeInfo;
                            Intrinsics.checkNotNull(galvoLixModeDialog5);
                            // Code "7" pairs with icon index 5.
                            this.activity.applyModeImage("7", "0", string5, "ic_galvolix_mode_5", galvoLixModeDialog5, "selector_galvolix_yueliang");
                            break;
                        case "yundong":
                            String string6 = this.activity.getString(R.string.galvolix_mode_yundong);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                            BackgroundPickerDialog galvoLixModeDialog6 = this.activity.modeInfo;
                            Intrinsics.checkNotNull(galvoLixModeDialog6);
                            // Code "5" pairs with icon index 3, which is why "yejing" and
                            // "yundong" are not consecutive.
                            this.activity.applyModeImage("5", "0", string6, "ic_galvolix_mode_3", galvoLixModeDialog6, "selector_galvolix_yundong");
                            break;
                    }
                }
                break;
            case 14:
                Boolean bool5 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                Intrinsics.checkNotNull(bool5);
                if (bool5.booleanValue()) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivJiangZao.setSelected(!((ActivitySelsaRexBinding) this.activity.getBinding()).ivJiangZao.isSelected());
                    CameraParams bribeLioParams6 = this.activity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams6);
                    bribeLioParams6.setJiangZao(((ActivitySelsaRexBinding) this.activity.getBinding()).ivJiangZao.isSelected());
                    RealmDeviceUtil.updateDevice(this.activity.modeConfig);
                    break;
                }
                break;
            case 15:
                Boolean bool6 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                Intrinsics.checkNotNull(bool6);
                if (bool6.booleanValue()) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(!((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    CameraParams bribeLioParams7 = this.activity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams7);
                    bribeLioParams7.setSeCai(((ActivitySelsaRexBinding) this.activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    RealmDeviceUtil.updateDevice(this.activity.modeConfig);
                    break;
                }
                break;
            case 16:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // isRestoring is cleared first, so it is false even if a later step throws. The
                // String payload is unused.
                this.activity.isRefreshing = false;
                SoundUtil companion = SoundUtil.Companion.getInstance(this.activity);
                Intrinsics.checkNotNull(companion);
                MediaRecord imageEntry = this.activity.deviceInfo;
                Intrinsics.checkNotNull(imageEntry);
                Boolean bool7 = imageEntry.getEnabled();
                // Both dsInfo and its picSound value must be non-null, or the checks above and
                // here throw before any sound plays.
                Intrinsics.checkNotNullExpressionValue(bool7, "getPicSound(...)");
                companion.takePicSound(bool7);
                Vibrator vibrator = this.activity.vibrator;
                // With no vibrator, or hardware without one, the capture ends after the sound.
                if (vibrator != null && vibrator.hasVibrator()) {
                    Vibrator vibrator2 = this.activity.vibrator;
                    Intrinsics.checkNotNull(vibrator2);
                    // Stops any vibration still running, so this pattern starts fresh instead of
                    // overlapping an earlier one.
                    vibrator2.cancel();
                    Vibrator vibrator3 = this.activity.vibrator;
                    Intrinsics.checkNotNull(vibrator3);
                    // Under Vibrator's pattern rules this waits 50 ms, vibrates for 100 ms, then
                    // has two zero-length entries. A repeat index of -1 plays the pattern once.
                    vibrator3.vibrate(new long[]{50, 100, 0, 0}, -1);
                    break;
                }
                break;
            case 17:
                Boolean bool10 = (Boolean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // The Boolean payload is ignored. Levels 0 through 3 choose ic_ds_wifi_0 through
                // ic_ds_wifi_3, so level 2 shows ic_ds_wifi_2. Any other returned level leaves the
                // current icon in place.
                int iCheckWifiLevle = WifiCheckUtils.INSTANCE.checkWifiLevle(this.activity, true);
                if (iCheckWifiLevle == 0) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivWifiOrUsb.setImageDrawable(this.activity.getDrawable(R.drawable.ic_ds_wifi_0));
                    break;
                } else if (iCheckWifiLevle == 1) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivWifiOrUsb.setImageDrawable(this.activity.getDrawable(R.drawable.ic_ds_wifi_1));
                    break;
                } else if (iCheckWifiLevle == 2) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivWifiOrUsb.setImageDrawable(this.activity.getDrawable(R.drawable.ic_ds_wifi_2));
                    break;
                } else if (iCheckWifiLevle == 3) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivWifiOrUsb.setImageDrawable(this.activity.getDrawable(R.drawable.ic_ds_wifi_3));
                    break;
                }
                break;
            case 18:
                M2CommonBean m2CommonBean8 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Cases 18, 20, 22, 24, 26 and 28 share this body. A non-null reply sets the
                // ivMode icon to mode 6, and a null reply changes nothing.
                if (m2CommonBean8 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            case 19:
                M2CommonBean m2CommonBean9 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Cases 19, 21, 23, 25, 27 and the default share this body. The listener is
                // detached before the check and restored after it, so checking btnShouDong in code
                // does not reach the activity's handler. Restoring it any earlier would deliver
                // that change.
                if (m2CommonBean9 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(this.activity);
                    break;
                }
                break;
            case 20:
                M2CommonBean m2CommonBean10 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                if (m2CommonBean10 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            case 21:
                M2CommonBean m2CommonBean11 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Same detach, check and reattach sequence as case 19.
                if (m2CommonBean11 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(this.activity);
                    break;
                }
                break;
            case 22:
                M2CommonBean m2CommonBean12 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                if (m2CommonBean12 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            case 23:
                M2CommonBean m2CommonBean13 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Same detach, check and reattach sequence as case 19.
                if (m2CommonBean13 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(this.activity);
                    break;
                }
                break;
            case 24:
                M2CommonBean m2CommonBean14 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                if (m2CommonBean14 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            case 25:
                M2CommonBean m2CommonBean15 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Same detach, check and reattach sequence as case 19.
                if (m2CommonBean15 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(this.activity);
                    break;
                }
                break;
            case 26:
                M2CommonBean m2CommonBean16 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                if (m2CommonBean16 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            case 27:
                M2CommonBean m2CommonBean17 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // Same detach, check and reattach sequence as case 19.
                if (m2CommonBean17 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(this.activity);
                    break;
                }
                break;
            case 28:
                M2CommonBean m2CommonBean18 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                if (m2CommonBean18 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            default:
                // Every action above 28 or below 0 comes here and is treated like case 19.
                M2CommonBean m2CommonBean19 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                if (m2CommonBean19 != null) {
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) this.activity.getBinding()).rgLayout.setOnCheckedChangeListener(this.activity);
                    break;
                }
                break;
        }
    }
}
