/*
 * Routes every click on the digital camera playing screen through one listener whose fixed action
 * id selects a branch of onClick. Each branch reads and writes view state through the activity's
 * binding. Many branches first check the activity's countdownTimer and isConnected flag, and do
 * nothing while the countdown runs or the flag is set. Device settings change through command
 * requests whose par value is the inverse of a button's current selection; the response goes to a
 * toggle callback paired with a GalvoLixCallback. Action 17 hides the control panels and
 * shows layoutBack, and action 11 restores them.
 */
package app.galvolix.callback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.camera.callback.Dnr2dToggleCallback;
import app.camera.callback.Dnr3dToggleCallback;
import app.camera.callback.EisToggleCallback;
import app.camera.callback.QuwuToggleCallback;
import app.camera.callback.SecaiToggleCallback;
import app.camera.callback.VideoListCallback;
import cn.priridex.ui.countdown.CountDownController;
import app.alert.BackgroundPickerDialog;
import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;

import com.bumptech.glide.d_2;

import com.blankj.utilcode.util.LogUtils;

/**
 * Shared click listener of the playing screen; the action id picks which button was pressed.
 */
public final class GalvoLixClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value outside 0 to 23 falls to the default branch, which
     * shows rgLayout and hides ivMode.
     */
    public final int actionId;
    /**
     * Screen whose binding, model and flags every branch reads or changes; one instance can back
     * many listeners with different action ids.
     */
    public final DigitalCamerasPlayingActivity activity;

    /**
     * Instances are created per button with the id of the branch that button should run; the id
     * cannot change afterwards because the field is final.
     */
    public GalvoLixClickListener(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int actionId) {
        this.actionId = actionId;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override
    public final void onClick(View v) {
        // Copies the field to a local once so every branch works on the same activity reference.
        DigitalCamerasPlayingActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                CountDownController countdownController = activity.countDown;
                // Guard shared by several actions: the click is ignored while the countdown is
                // running or isConnected is true, so the screen is only closed when both are
                // false.
                if (!countdownController.isRunning() && !activity.isSuspended) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                CountDownController countdownController = activity.countDown;
                // The two buttons are flipped together, so a pair that starts in step stays in
                // step; the values read after this line are already the new state.
                if (!countdownController.isRunning() && !activity.isSuspended) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.isSelected());
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.setSelected(!((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.isSelected());
                    View tvTime = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).tvTime;
                    // 0 and 8 are View.VISIBLE and View.GONE, so tvTime shows only when ivModePic
                    // is now selected.
                    tvTime.setVisibility(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.isSelected() ? 0 : 8);
                    GalvoLixPlayingModel model = activity.getModel();
                    // par reflects the state after the flip: an unselected ivModePic becomes
                    // selected, tvTime becomes visible and "1" is sent.
                    String par = !((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.isSelected() ? "0" : "1";
                    GalvoLixCallback callback = new GalvoLixCallback(activity, 16);
                    // getClass() on the model throws if getModel() returned null, so a missing
                    // model fails here before any request is issued.
                    model.getClass();
                    model.checkFileExists(activity, callback, par);
                    return;
                }
                return;
            }
            case 2: {
                Object[] logArgs = new Object[4];
                logArgs[0] = "   binding.ivMode.posterImageView a";
                logArgs[1] = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).jzVideo.state;
                CountDownController countdownController = activity.countDown;
                logArgs[2] = countdownController.isRunning();
                logArgs[3] = activity.isDeviceValid;
                // Logs the player state, countdown status and isDeviceMatched before the guard, so
                // the values are recorded even for ignored clicks.
                LogUtils.d(logArgs);
                CountDownController currentTimer = activity.countDown;
                // Unlike the first log, the second log and the video list request only happen when
                // the guard passes.
                if (!currentTimer.isRunning() && !activity.isSuspended) {
                    Object[] stateLogArgs = new Object[2];
                    stateLogArgs[0] = "   binding.ivMode.posterImageView b";
                    stateLogArgs[1] = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).jzVideo.state;
                    LogUtils.d(stateLogArgs);
                    GalvoLixPlayingModel model = activity.getModel();
                    // par comes from ivModePic selection: "1" when selected, "0" otherwise, and
                    // VideoListCallback receives it with the model and activity.
                    String par = !((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.isSelected() ? "0" : "1";
                    model.getClass();
                    // This request carries no par value; the mode is passed to the callback only.
                    BeanTypeRequest request = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3015", 22);
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new VideoListCallback(model, activity, par));
                    return;
                }
                return;
            }
            case 3: {
                CountDownController countdownController = activity.countDown;
                if (!countdownController.isRunning() && !activity.isSuspended) {
                    // MovieRecStarted, which the storage poll sets while the card is nearly full,
                    // is checked first, so while it is set the galvolix_card_full
                    // string is shown and no permission request is made, whatever ivTakePic shows.
                    if (activity.MovieRecStarted) {
                        activity.showToast(activity.getString(R.string.galvolix_card_full));
                        return;
                    } else if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.isSelected()) {
                        // The boolean passed depends on ivTakePic: false when it is selected, true
                        // when it is not.
                        activity.ensurePermissionThenShoot(false);
                        return;
                    } else {
                        activity.ensurePermissionThenShoot(true);
                        return;
                    }
                }
                return;
            }
            case 4: {
                GalvoLixPlayingModel model = activity.getModel();
                // The current selection of the AI layout's btnAiJiangZao is read before the
                // request, and the toggle callback gets the same value so it can act on the state
                // the click started from.
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected();
                GalvoLixCallback callback = new GalvoLixCallback(activity, 17);
                model.getClass();
                // par is the inverse of the current state: a selected button sends "0" and an
                // unselected one sends "1".
                String url = "http://192.168.1.254:80/?custom=1&cmd=9003&par=".concat(selected ? "0" : "1");
                BeanTypeRequest request = new BeanTypeRequest(url, 23);
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new Dnr3dToggleCallback(activity, callback, selected));
                return;
            }
            case 5: {
                GalvoLixPlayingModel model = activity.getModel();
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected();
                GalvoLixCallback callback = new GalvoLixCallback(activity, 15);
                model.getClass();
                // The loading indicator is shown before the request; unlike actions 4 and 19, this
                // request is tagged with activity.getTAG() rather than "M2VideoBean".
                activity.loadingShow();
                // A selected btnQuWu sends par "0"; an unselected one sends "1".
                String url = "http://192.168.1.254:80/?custom=1&cmd=9008&par=".concat(selected ? "0" : "1");
                BeanTypeRequest request = new BeanTypeRequest(url, 1);
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new QuwuToggleCallback(activity, callback, selected));
                return;
            }
            case 6: {
                GalvoLixPlayingModel model = activity.getModel();
                // Same pattern as action 5, using btnSeCai and SecaiToggleCallback.
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected();
                GalvoLixCallback callback = new GalvoLixCallback(activity, 14);
                model.getClass();
                activity.loadingShow();
                String url = "http://192.168.1.254:80/?custom=1&cmd=9009&par=".concat(selected ? "0" : "1");
                BeanTypeRequest request = new BeanTypeRequest(url, 2);
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new SecaiToggleCallback(activity, callback, selected));
                return;
            }
            case 7: {
                CountDownController countdownController = activity.countDown;
                if (!countdownController.isRunning() && !activity.isSuspended) {
                    // Only a selected ivLongExposure leads to the file detail request; otherwise
                    // the activity's toggleFangDou runs instead.
                    if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected()) {
                        GalvoLixPlayingModel model = activity.getModel();
                        // Inside this branch ivLongExposure is always selected, so par is always
                        // "0" here.
                        String par = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected() ? "0" : "1";
                        GalvoLixCallback callback = new GalvoLixCallback(activity, 13);
                        model.getClass();
                        model.queryFlag(activity, par, callback);
                        return;
                    }
                    activity.toggleAntiShake();
                    return;
                }
                return;
            }
            case 8: {
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(false);
                activity.updateLongExposureVisibility("0");
                AppCompatRadioButton btnShouDong = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnShouDong;
                activity.hideModeGroup(btnShouDong);
                return;
            }
            case 9: {
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(false);
                activity.updateLongExposureVisibility("0");
                AppCompatRadioButton btnAuto = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnAuto;
                activity.hideModeGroup(btnAuto);
                return;
            }
            case 10: {
                if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnFengJing.isChecked()) {
                    // shotSettings is created once and kept on the activity; later clicks reuse it
                    // instead of building a new dialog.
                    if (activity.modeInfo != null) {
                        CameraParams cameraMode = activity.cameraStatus;
                        // Only modes "0" and "8" are pushed to an already created dialog
                        if (cameraMode.getMode().equals("0") || activity.cameraStatus.getMode().equals("8")) {
                            BackgroundPickerDialog modeDialog = activity.modeInfo;
                            CameraParams currentMode = activity.cameraStatus;
                            String mode = currentMode.getMode();
                            // When the mode is anything other than "0" or "8", the existing dialog
                            // is shown with whatever mode it already held.
                            modeDialog.selectOption(mode);
                        }
                        activity.modeInfo.show();
                        return;
                    }
                    CameraParams cameraMode = activity.cameraStatus;
                    String mode = cameraMode.getMode();
                    // First use: the dialog is built with the current mode and a ResultDispatcher,
                    // then stored so the reuse path above applies to every later click.
                    ResultDispatcher dispatcher = new ResultDispatcher(2, activity);
                    activity.modeInfo = new BackgroundPickerDialog(activity, mode, dispatcher);
                    activity.modeInfo.show();
                    return;
                }
                return;
            }
            case 11: {
                // Undoes action 17: layoutBack is hidden and the function, right, ivLayoutGone and
                // ivMode views are made visible again; rgLayout is not restored here.
                View layoutBack = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutBack;
                layoutBack.setVisibility(8);
                View layoutFunction = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutFunction;
                layoutFunction.setVisibility(0);
                View layoutRight = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutRight;
                layoutRight.setVisibility(0);
                View ivLayoutGone = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLayoutGone;
                ivLayoutGone.setVisibility(0);
                View ivMode = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivMode;
                ivMode.setVisibility(0);
                // Only for shootMode "1" is ivTakePic given back the mode_pic selector that action
                // 17 replaces with the normal drawable.
                if ("1".equals(activity.currentShootType)) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.setImageDrawable(activity.getDrawable(R.drawable.selector_galvolix_mode_pic));
                    return;
                }
                return;
            }
            case 12: {
                // Actions 12 to 16 each only hide the mode panel, passing the radio button they
                // belong to.
                AppCompatRadioButton btnRenWu = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnRenWu;
                activity.hideModeGroup(btnRenWu);
                return;
            }
            case 13: {
                AppCompatRadioButton btnYeJing = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnYeJing;
                activity.hideModeGroup(btnYeJing);
                return;
            }
            case 14: {
                AppCompatRadioButton btnYunDong = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnYunDong;
                activity.hideModeGroup(btnYunDong);
                return;
            }
            case 15: {
                AppCompatRadioButton btnYinTian = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnYinTian;
                activity.hideModeGroup(btnYinTian);
                return;
            }
            case 16: {
                AppCompatRadioButton btnYueLiang = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnYueLiang;
                activity.hideModeGroup(btnYueLiang);
                return;
            }
            case 17: {
                // With shootMode "0" only the panels are hidden and layoutBack shown; the capture
                // button, tvTime and device state are left as they are.
                if ("0".equals(activity.currentShootType)) {
                    View layoutFunction = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutFunction;
                    layoutFunction.setVisibility(8);
                    View layoutRight = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutRight;
                    layoutRight.setVisibility(8);
                    View ivLayoutGone = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLayoutGone;
                    ivLayoutGone.setVisibility(8);
                    View ivMode = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivMode;
                    ivMode.setVisibility(8);
                    View rgLayout = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout;
                    rgLayout.setVisibility(8);
                    View layoutBack = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutBack;
                    layoutBack.setVisibility(0);
                    return;
                }
                // For any other shootMode, the same panels are hidden, and tvTime is also hidden
                // and ivTakePic is reset to unselected with the normal drawable.
                View layoutBack = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutBack;
                layoutBack.setVisibility(0);
                View layoutFunction = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutFunction;
                layoutFunction.setVisibility(8);
                View layoutRight = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutRight;
                layoutRight.setVisibility(8);
                View ivLayoutGone = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLayoutGone;
                ivLayoutGone.setVisibility(8);
                View ivMode = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivMode;
                ivMode.setVisibility(8);
                View rgLayout = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout;
                rgLayout.setVisibility(8);
                View tvTime = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).tvTime;
                tvTime.setVisibility(8);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.setSelected(false);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.setImageDrawable(activity.getDrawable(R.drawable.selector_galvolix_mode_pic_normal));
                // If ivModePic is still selected, a request with the fixed par "0" is sent, so the
                // device is told the mode is off even though ivModePic itself is not deselected
                // here.
                if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivModePic.isSelected()) {
                    GalvoLixPlayingModel model = activity.getModel();
                    GalvoLixCallback callback = new GalvoLixCallback(activity, 12);
                    model.getClass();
                    model.checkFileExists(activity, callback, "0");
                    return;
                }
                return;
            }
            case 18: {
                CountDownController countdownController = activity.countDown;
                if (!countdownController.isRunning() && !activity.isSuspended) {
                    // The settings screen opens through the activity's companion starter, and only
                    // when the countdown guard passes.
                    activity.startActivity(new android.content.Intent(activity, GalvoLixSettingAcitivity.class));
                    return;
                }
                return;
            }
            case 19: {
                GalvoLixPlayingModel model = activity.getModel();
                // Uses the top-level ivJiangZao button, not the AI layout's btnAiJiangZao that
                // action 4 reads, and sends par "0" when it is selected.
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivJiangZao.isSelected();
                GalvoLixCallback callback = new GalvoLixCallback(activity, 18);
                model.getClass();
                String url = "http://192.168.1.254:80/?custom=1&cmd=9002&par=".concat(selected ? "0" : "1");
                BeanTypeRequest request = new BeanTypeRequest(url, 26);
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new Dnr2dToggleCallback(activity, callback, selected));
                return;
            }
            case 20: {
                GalvoLixPlayingModel model = activity.getModel();
                // enable is the state the click asks for, so par is "1" when enable is true: an
                // unselected ivFangdou gives enable true and par "1".
                boolean enable = !((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivFangdou.isSelected();
                GalvoLixCallback callback = new GalvoLixCallback(activity, 19);
                model.getClass();
                activity.loadingShow();
                String url = "http://192.168.1.254:80/?custom=1&cmd=9010&par=".concat(!enable ? "0" : "1");
                BeanTypeRequest request = new BeanTypeRequest(url, 24);
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new EisToggleCallback(activity, callback, enable));
                return;
            }
            case 21: {
                MediaRecord cameraInfo = activity.cameraSettingBean;
                // The image path "1" is stored on cameraInfo and persisted through
                // AppUtils.updateItemRecord before sendParam sends "1" to the device.
                cameraInfo.setLabel("1");
                app.media.RealmDeviceUtil.updateGroup(activity.cameraSettingBean);
                activity.getModel().getClass();
                activity.getModel().setResolution(activity, "1");
                // The long exposure selection is captured before the performClick below, so par
                // and the result callback use the state from when this click started.
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected();
                // performClick runs btnSuanFaFangDou's own click listener synchronously, so that
                // feature is switched off through its normal path before the file detail request
                // is sent.
                if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().performClick();
                }
                GalvoLixPlayingModel model = activity.getModel();
                // A selected ivLongExposure sends par "0", and GalvoLixResultCallback
                // receives the same selected value.
                String par = selected ? "0" : "1";
                GalvoLixResultCallback resultCallback = new GalvoLixResultCallback(activity, selected, 1);
                model.getClass();
                model.queryFlag(activity, par, resultCallback);
                return;
            }
            case 22: {
                View layoutFunction = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutFunction;
                layoutFunction.setVisibility(8);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout.getLayoutFun().setVisibility(0);
                View ivLayoutGone = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLayoutGone;
                ivLayoutGone.setVisibility(8);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout.getRgLauoutFuncation().check(R.id.btnBaoGuang);
                TextView tvTextTime = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).tvTextTime;
                tvTextTime.setVisibility(0);
                // This is the same tvTextTime view made visible above; its text is set from the
                // current exposure seek bar progress converted by exposureFromProgress.
                TextView exposureText = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).tvTextTime;
                GalvoLixFunctionLayout functionLayout = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout;
                int progress = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().getProgress();
                functionLayout.getClass();
                exposureText.setText(String.valueOf(functionLayout.progressToValue(progress)));
                return;
            }
            case 23: {
                View layoutFunction = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutFunction;
                layoutFunction.setVisibility(8);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLayoutGone;
                ivLayoutGone.setVisibility(8);
                return;
            }
            default: {
                // Every id without its own case ends here: rgLayout is shown and ivMode is hidden.
                View rgLayout = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout;
                rgLayout.setVisibility(0);
                View ivMode = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivMode;
                ivMode.setVisibility(8);
                return;
            }
        }
    }
}
