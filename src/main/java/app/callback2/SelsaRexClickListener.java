/*
 * Dispatches every click on the SelsaRex screen through one listener, where the action index
 * fixed at construction picks a branch in onClick. Guarded branches (0–3, 19) run only while the
 * activity's countdown controller is idle and no load is in progress. Toggle branches (4–7, 20,
 * 21) build an XML HTTP request from a button's current selected state and pass the reply to a
 * per-setting callback that wraps a SelsaRexActionCallback. The remaining branches only show or
 * hide parts of the activity's binding. All state lives on the activity, so each instance must be
 * built with the action that matches the view it is attached to.
 */
package app.callback2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import app.harmonize.CameraParams;
import cn.priridex.ui.countdown.CountDownController;
import app.dialog.SafeDialog;
import app.bribelio.BribeLioParams;
import app.alert.BackgroundPickerDialog;
import app.camera.callback.BeanTypeRequest;
import app.camera.callback2.AifangdouCallback;
import app.camera.callback2.Dnr2dCallback;
import app.camera.callback2.Dnr3dCallback;
import app.camera.callback2.QuwuCallback;
import app.camera.callback2.ResponseTypeRequest;
import app.camera.callback2.SecaiCallback;
import app.camera.callback2.VideoListCallback;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.HttpRequest;

/** Click listener shared by the views of SelsaRexActivity; {@link #action} selects the clicked view. */
public final class SelsaRexClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick. Values 0 to 23 have their own branch, and every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int action;

    /**
     * Activity whose binding, view model and fields every branch reads and writes. The listener
     * keeps no state of its own beyond this reference and the action.
     */
    public final SelsaRexActivity activity;

    /**
     * Stores the two values with no checks; a null activity only fails later, when onClick reaches
     * checkNotNullParameter.
     */
    public SelsaRexClickListener(SelsaRexActivity selsaRexActivity, int i) {
        this.action = i;
        this.activity = selsaRexActivity;
    }

    /**
     * Each branch ends with its own return, so exactly one branch runs per click and nothing is
     * shared between branches apart from the activity.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                // Throws if the activity reference is null; the name "this$0" only appears in that
                // exception's message.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountDownController countdownController = activity.cameraClient;
                // sessionClient must already be set when this view is clicked, otherwise
                // checkNotNull throws instead of ignoring the click.
                Intrinsics.checkNotNull(countdownController);
                // Closing is refused while the countdown runs or a load is pending, so a tap
                // during either is silently dropped.
                if (!countdownController.isRunning() && !activity.isBusy) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountDownController countdownController = activity.cameraClient;
                Intrinsics.checkNotNull(countdownController);
                // Same idle guard as the close button: the mode cannot change while the countdown
                // runs or a load is pending.
                if (!countdownController.isRunning() && !activity.isBusy) {
                    ActivitySelsaRexBinding binding = (ActivitySelsaRexBinding) activity.getBinding();
                    // ivModePic and ivTakePic are both flipped, so whatever relation their
                    // selected states had before the click is kept after it.
                    binding.ivModePic.setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).ivModePic.isSelected());
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.isSelected());
                    Drawable drawable;
                    // The icon follows the new ivTakePic state: selected shows the record selector
                    // and unselected shows the picture selector.
                    if (((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.isSelected()) {
                        drawable = activity.getDrawable(R.drawable.selector_ds_mode_record);
                    } else {
                        drawable = activity.getDrawable(R.drawable.selector_ds_mode_pic);
                    }
                    ((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.setImageDrawable(drawable);
                    View tvTime = ((ActivitySelsaRexBinding) activity.getBinding()).tvTime;
                    Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
                    // 0 is View.VISIBLE and 8 is View.GONE: tvTime is shown only while ivModePic
                    // is selected after the flip.
                    tvTime.setVisibility(((ActivitySelsaRexBinding) activity.getBinding()).ivModePic.isSelected() ? 0 : 8);
                    SelsaRexModel viewModel = activity.getViewModel();
                    String mode;
                    // Mode is taken from the state after the flip. For example, ivModePic
                    // unselected before the click becomes selected, so "1" is sent; the next click
                    // sends "0".
                    if (!((ActivitySelsaRexBinding) activity.getBinding()).ivModePic.isSelected()) {
                        mode = "0";
                    } else {
                        mode = "1";
                    }
                    // Tag 9 marks this SelsaRexActionCallback as the mode-change reaction for the
                    // request.
                    SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 9);
                    Objects.requireNonNull(viewModel);
                    // changeMode is called statically with the activity, so the view model is only
                    // checked for null and not otherwise used. The UI has already switched before
                    // the camera confirms.
                    viewModel.switchMode(activity, mode, callback);
                    return;
                }
                return;
            }
            case 2: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getTAG();
                // Both the sessionClient check and the idle guard below must pass before the video
                // list is fetched.
                Intrinsics.checkNotNull(activity.cameraClient);
                CountDownController countdownController = activity.cameraClient;
                Intrinsics.checkNotNull(countdownController);
                if (!countdownController.isRunning() && !activity.isBusy) {
                    SelsaRexModel viewModel = activity.getViewModel();
                    String mode;
                    // Mode follows ivModePic without flipping it: selected sends "1" and
                    // unselected sends "0". VideoListCallback receives this mode together with the
                    // view model and the activity.
                    if (!((ActivitySelsaRexBinding) activity.getBinding()).ivModePic.isSelected()) {
                        mode = "0";
                    } else {
                        mode = "1";
                    }
                    Objects.requireNonNull(viewModel);
                    // Fixed command with no parameter. Request type 26, the "M2VideoBean" tag and
                    // XML parsing decide how the reply is read before it reaches
                    // VideoListCallback.
                    HttpRequest request = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3015", 26);
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new VideoListCallback(viewModel, activity, mode));
                    return;
                }
                return;
            }
            case 3: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountDownController countdownController = activity.cameraClient;
                Intrinsics.checkNotNull(countdownController);
                // Capture honours the same idle guard as the other guarded buttons.
                if (!countdownController.isRunning() && !activity.isBusy) {
                    // A selected ivTakePic (the record icon set in branch 1) requests storage
                    // permissions with false, and the picture icon requests them with true. What
                    // happens next is left to the activity.
                    if (((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.isSelected()) {
                        activity.requestStoragePermission(false);
                        return;
                    } else {
                        activity.requestStoragePermission(true);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 4: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelsaRexModel viewModel = activity.getViewModel();
                // Reads the button's selected state as it is at click time; nothing in this branch
                // flips it. Unlike branches 5 to 7, no loading indicator is shown and no idle
                // guard applies.
                boolean selected = ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected();
                SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 10);
                Objects.requireNonNull(viewModel);
                // par is "1" when the button is selected and "0" when not; for example, a selected
                // button yields a URL ending in par=1.
                String url = "http://192.168.1.254:80/?custom=1&cmd=9003&par=".concat(!selected ? "0" : "1");
                HttpRequest request = new BeanTypeRequest(url, 27);
                request.tag("M2VideoBean");
                request.isXml(true);
                // Dnr3dCallback receives the same selected flag that chose par, so the reply can
                // be matched against the state that was requested.
                request.execute(new Dnr3dCallback(activity, callback, selected));
                return;
            }
            case 5: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelsaRexModel viewModel = activity.getViewModel();
                // Same toggle pattern, but the reply goes through callback tag 7 and request type
                // 5.
                boolean selected = ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected();
                SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 7);
                Objects.requireNonNull(viewModel);
                // The loading indicator is shown before the request is sent, which also makes the
                // guarded buttons ignore clicks until it is cleared.
                activity.loadingShow();
                // Here par is reversed compared with the other toggles: a selected button sends
                // "0" and an unselected one sends "1".
                String url = "http://192.168.1.254:80/?custom=1&cmd=9008&par=".concat(selected ? "0" : "1");
                HttpRequest request = new ResponseTypeRequest(url, 5);
                // Tagged with the activity's TAG rather than the "M2VideoBean" tag used by
                // branches 2, 4, 20 and 21.
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new QuwuCallback(activity, callback, selected));
                return;
            }
            case 6: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelsaRexModel viewModel = activity.getViewModel();
                // Colour toggle: the reply goes through callback tag 15 and request type 6.
                boolean selected = ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected();
                SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 15);
                Objects.requireNonNull(viewModel);
                activity.loadingShow();
                // A selected button sends par "1" and an unselected one sends "0".
                String url = "http://192.168.1.254:80/?custom=1&cmd=9009&par=".concat(!selected ? "0" : "1");
                HttpRequest request = new ResponseTypeRequest(url, 6);
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new SecaiCallback(activity, callback, selected));
                return;
            }
            case 7: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelsaRexModel viewModel = activity.getViewModel();
                // Stabilisation toggle using a BeanTypeRequest of type 28 and callback tag 12,
                // with the loading indicator shown first.
                boolean selected = ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected();
                SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 12);
                Objects.requireNonNull(viewModel);
                activity.loadingShow();
                // A selected button sends par "1" and an unselected one sends "0";
                // AifangdouCallback receives the same flag.
                String url = "http://192.168.1.254:80/?custom=1&cmd=9010&par=".concat(!selected ? "0" : "1");
                HttpRequest request = new BeanTypeRequest(url, 28);
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new AifangdouCallback(activity, callback, selected));
                return;
            }
            case 8: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnShouDong = ((ActivitySelsaRexBinding) activity.getBinding()).btnShouDong;
                Intrinsics.checkNotNullExpressionValue(btnShouDong, "btnShouDong");
                // Branches 8, 9 and 12 to 16 share this pattern and differ only in which radio
                // button they pass to hideModeLayoutIfChecked; the decision itself is made by the
                // activity.
                activity.hideRgLayoutIfChecked(btnShouDong);
                return;
            }
            case 9: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnAuto = ((ActivitySelsaRexBinding) activity.getBinding()).btnAuto;
                Intrinsics.checkNotNullExpressionValue(btnAuto, "btnAuto");
                activity.hideRgLayoutIfChecked(btnAuto);
                return;
            }
            case 10: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only acts while btnFengJing is checked; otherwise the click does nothing.
                if (((ActivitySelsaRexBinding) activity.getBinding()).btnFengJing.isChecked()) {
                    // An existing dialog is reused rather than rebuilt, so its state survives
                    // between openings.
                    if (activity.modeInfo != null) {
                        CameraParams params = activity.modeConfig;
                        Intrinsics.checkNotNull(params);
                        // The stored camera mode is pushed into the reused dialog only when it is
                        // "0" or "8". For any other mode the dialog keeps the mode it last had.
                        // cameraParams must be non-null here.
                        if (params.getMode().equals("0")) {
                            BackgroundPickerDialog modeDialog = activity.modeInfo;
                            Intrinsics.checkNotNull(modeDialog);
                            CameraParams currentParams = activity.modeConfig;
                            Intrinsics.checkNotNull(currentParams);
                            String mode = currentParams.getMode();
                            Intrinsics.checkNotNullExpressionValue(mode, "mode");
                            modeDialog.selectOption(mode);
                        } else {
                            CameraParams checkedParams = activity.modeConfig;
                            Intrinsics.checkNotNull(checkedParams);
                            if (checkedParams.getMode().equals("8")) {
                                BackgroundPickerDialog modeDialog = activity.modeInfo;
                                Intrinsics.checkNotNull(modeDialog);
                                CameraParams currentParams = activity.modeConfig;
                                Intrinsics.checkNotNull(currentParams);
                                String mode = currentParams.getMode();
                                Intrinsics.checkNotNullExpressionValue(mode, "mode");
                                modeDialog.selectOption(mode);
                            }
                        }
                        // The dialog is shown through its Controller type whether or not its mode
                        // was updated.
                        SafeDialog controller = activity.modeInfo;
                        Intrinsics.checkNotNull(controller);
                        controller.show();
                        return;
                    }
                    // First opening: the dialog is built from the current camera mode with
                    // callback tag 13 and stored on the activity, so later clicks take the reuse
                    // path above.
                    CameraParams params = activity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    String mode = params.getMode();
                    Intrinsics.checkNotNullExpressionValue(mode, "mode");
                    SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 13);
                    BackgroundPickerDialog modeDialog = new BackgroundPickerDialog(activity, mode, callback);
                    activity.modeInfo = modeDialog;
                    modeDialog.show();
                    return;
                }
                return;
            }
            case 11: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View ivBack = ((ActivitySelsaRexBinding) activity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                // Visibility is read before the toggle below. If ivFull was selected, ivBack
                // becomes visible and ivFull is cleared; if it was unselected, ivBack is hidden
                // and ivFull becomes selected. Swapping these two lines would invert the result.
                ivBack.setVisibility(((ActivitySelsaRexBinding) activity.getBinding()).ivFull.isSelected() ? 0 : 8);
                ((ActivitySelsaRexBinding) activity.getBinding()).ivFull.setSelected(!((ActivitySelsaRexBinding) activity.getBinding()).ivFull.isSelected());
                return;
            }
            case 12: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnRenWu = ((ActivitySelsaRexBinding) activity.getBinding()).btnRenWu;
                Intrinsics.checkNotNullExpressionValue(btnRenWu, "btnRenWu");
                activity.hideRgLayoutIfChecked(btnRenWu);
                return;
            }
            case 13: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnYeJing = ((ActivitySelsaRexBinding) activity.getBinding()).btnYeJing;
                Intrinsics.checkNotNullExpressionValue(btnYeJing, "btnYeJing");
                activity.hideRgLayoutIfChecked(btnYeJing);
                return;
            }
            case 14: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnYunDong = ((ActivitySelsaRexBinding) activity.getBinding()).btnYunDong;
                Intrinsics.checkNotNullExpressionValue(btnYunDong, "btnYunDong");
                activity.hideRgLayoutIfChecked(btnYunDong);
                return;
            }
            case 15: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnYinTian = ((ActivitySelsaRexBinding) activity.getBinding()).btnYinTian;
                Intrinsics.checkNotNullExpressionValue(btnYinTian, "btnYinTian");
                activity.hideRgLayoutIfChecked(btnYinTian);
                return;
            }
            case 16: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnYueLiang = ((ActivitySelsaRexBinding) activity.getBinding()).btnYueLiang;
                Intrinsics.checkNotNullExpressionValue(btnYueLiang, "btnYueLiang");
                activity.hideRgLayoutIfChecked(btnYueLiang);
                return;
            }
            case 17: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View layoutBack = ((ActivitySelsaRexBinding) activity.getBinding()).layoutBack;
                Intrinsics.checkNotNullExpressionValue(layoutBack, "layoutBack");
                // Restores the main controls: the back layout is hidden while the function panel,
                // right panel, ivLayoutGone and ivMode are shown.
                layoutBack.setVisibility(8);
                View layoutFunction = ((ActivitySelsaRexBinding) activity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "layoutFunction");
                layoutFunction.setVisibility(0);
                View layoutRight = ((ActivitySelsaRexBinding) activity.getBinding()).layoutRight;
                Intrinsics.checkNotNullExpressionValue(layoutRight, "layoutRight");
                layoutRight.setVisibility(0);
                View ivLayoutGone = ((ActivitySelsaRexBinding) activity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(0);
                View ivMode = ((ActivitySelsaRexBinding) activity.getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(ivMode, "ivMode");
                ivMode.setVisibility(0);
                // Only when the activity's type is "1" is the capture icon also reset to the
                // picture selector; any other type, null included, keeps the current icon.
                if (!Intrinsics.areEqual(activity.currentType, "1")) {
                    return;
                }
                ((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.setImageDrawable(activity.getDrawable(R.drawable.selector_galvolix_mode_pic));
                return;
            }
            case 18: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // For type "0" the controls are hidden and the back layout shown, but tvTime,
                // ivTakePic and the camera mode are left untouched.
                if (Intrinsics.areEqual(activity.currentType, "0")) {
                    View layoutFunction = ((ActivitySelsaRexBinding) activity.getBinding()).layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(layoutFunction, "layoutFunction");
                    layoutFunction.setVisibility(8);
                    View layoutRight = ((ActivitySelsaRexBinding) activity.getBinding()).layoutRight;
                    Intrinsics.checkNotNullExpressionValue(layoutRight, "layoutRight");
                    layoutRight.setVisibility(8);
                    View ivLayoutGone = ((ActivitySelsaRexBinding) activity.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                    ivLayoutGone.setVisibility(8);
                    View ivMode = ((ActivitySelsaRexBinding) activity.getBinding()).ivMode;
                    Intrinsics.checkNotNullExpressionValue(ivMode, "ivMode");
                    ivMode.setVisibility(8);
                    View rgLayout = ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout;
                    Intrinsics.checkNotNullExpressionValue(rgLayout, "rgLayout");
                    rgLayout.setVisibility(8);
                    View layoutBack = ((ActivitySelsaRexBinding) activity.getBinding()).layoutBack;
                    Intrinsics.checkNotNullExpressionValue(layoutBack, "layoutBack");
                    layoutBack.setVisibility(0);
                    View ivSetting = ((ActivitySelsaRexBinding) activity.getBinding()).ivSetting;
                    Intrinsics.checkNotNullExpressionValue(ivSetting, "ivSetting");
                    ivSetting.setVisibility(8);
                    View ivFull = ((ActivitySelsaRexBinding) activity.getBinding()).ivFull;
                    Intrinsics.checkNotNullExpressionValue(ivFull, "ivFull");
                    ivFull.setVisibility(8);
                    return;
                }
                // For every other type, including null, the same panels are hidden, and the
                // capture controls are also reset: tvTime hidden, ivTakePic deselected, ivFull
                // shown and the normal picture icon set.
                View layoutBack = ((ActivitySelsaRexBinding) activity.getBinding()).layoutBack;
                Intrinsics.checkNotNullExpressionValue(layoutBack, "layoutBack");
                layoutBack.setVisibility(0);
                View layoutFunction = ((ActivitySelsaRexBinding) activity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "layoutFunction");
                layoutFunction.setVisibility(8);
                View layoutRight = ((ActivitySelsaRexBinding) activity.getBinding()).layoutRight;
                Intrinsics.checkNotNullExpressionValue(layoutRight, "layoutRight");
                layoutRight.setVisibility(8);
                View ivLayoutGone = ((ActivitySelsaRexBinding) activity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                View ivMode = ((ActivitySelsaRexBinding) activity.getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(ivMode, "ivMode");
                ivMode.setVisibility(8);
                View rgLayout = ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(rgLayout, "rgLayout");
                rgLayout.setVisibility(8);
                View tvTime = ((ActivitySelsaRexBinding) activity.getBinding()).tvTime;
                Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
                tvTime.setVisibility(8);
                ((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.setSelected(false);
                View ivSetting = ((ActivitySelsaRexBinding) activity.getBinding()).ivSetting;
                Intrinsics.checkNotNullExpressionValue(ivSetting, "ivSetting");
                ivSetting.setVisibility(8);
                View ivFull = ((ActivitySelsaRexBinding) activity.getBinding()).ivFull;
                Intrinsics.checkNotNullExpressionValue(ivFull, "ivFull");
                ivFull.setVisibility(0);
                ((ActivitySelsaRexBinding) activity.getBinding()).ivTakePic.setImageDrawable(activity.getDrawable(R.drawable.selector_galvolix_mode_pic_normal));
                // ivModePic itself is not cleared here, so its selected state still decides
                // whether branch 1 or 2 later treats the screen as being in record mode.
                if (((ActivitySelsaRexBinding) activity.getBinding()).ivModePic.isSelected()) {
                    SelsaRexModel viewModel = activity.getViewModel();
                    SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 8);
                    Objects.requireNonNull(viewModel);
                    // Leaving this screen in record mode switches the camera back to "0".
                    viewModel.switchMode(activity, "0", callback);
                    return;
                }
                return;
            }
            case 19: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountDownController countdownController = activity.cameraClient;
                Intrinsics.checkNotNull(countdownController);
                // Guarded like the other capture controls; when idle it only shows a fixed toast
                // and sends nothing.
                if (!countdownController.isRunning() && !activity.isBusy) {
                    activity.showToast("开发正在努力编辑中，请期待新版本更新~");
                }
                return;
            }
            case 20: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelsaRexModel viewModel = activity.getViewModel();
                // Toggle for ivJiangZao using a ResponseTypeRequest of type 0 and callback tag 14.
                // A selected button sends par "1".
                boolean selected = ((ActivitySelsaRexBinding) activity.getBinding()).ivJiangZao.isSelected();
                SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 14);
                Objects.requireNonNull(viewModel);
                String url = "http://192.168.1.254:80/?custom=1&cmd=9002&par=".concat(!selected ? "0" : "1");
                HttpRequest request = new ResponseTypeRequest(url, 0);
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new Dnr2dCallback(activity, callback, selected));
                return;
            }
            case 21: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelsaRexModel viewModel = activity.getViewModel();
                // Toggle for ivFangdou using callback tag 11. Like branch 5, par is reversed: a
                // selected button sends "0".
                boolean selected = ((ActivitySelsaRexBinding) activity.getBinding()).ivFangdou.isSelected();
                SelsaRexResultCallback callback = new SelsaRexResultCallback(activity, 11);
                Objects.requireNonNull(viewModel);
                String url = "http://192.168.1.254:80/?custom=1&cmd=9001&par=".concat(selected ? "0" : "1");
                HttpRequest request = new ResponseTypeRequest(url, 1);
                request.tag("M2VideoBean");
                request.isXml(true);
                // ToggleResultCallback receives the callback, the activity, the pre-click selected
                // flag and a trailing 1 that distinguishes this use of it.
                request.execute(new DeviceStateCallback(callback, activity, selected, 1));
                return;
            }
            case 22: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Swaps the function panel for the sub-panel of mGalvoLixFunctionLayout and
                // preselects btnBaoGuang in its radio group.
                View layoutFunction = ((ActivitySelsaRexBinding) activity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "layoutFunction");
                layoutFunction.setVisibility(8);
                ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getLayoutFun().setVisibility(0);
                View ivLayoutGone = ((ActivitySelsaRexBinding) activity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getRgLauoutFuncation().check(R.id.btnBaoGuang);
                View tvTextTime = ((ActivitySelsaRexBinding) activity.getBinding()).tvTextTime;
                Intrinsics.checkNotNullExpressionValue(tvTextTime, "tvTextTime");
                tvTextTime.setVisibility(0);
                ((ActivitySelsaRexBinding) activity.getBinding()).tvTextTime.setText(String.valueOf(((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().getProgress()));
                return;
            }
            case 23: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Swaps the function panel for the AI sub-panel of mGalvoLixAiLayout and
                // hides ivLayoutGone, as branch 22 does.
                View layoutFunction = ((ActivitySelsaRexBinding) activity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "layoutFunction");
                layoutFunction.setVisibility(8);
                ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixAiLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone = ((ActivitySelsaRexBinding) activity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                return;
            }
            default: {
                SelsaRexActivity activity = this.activity;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached by any action outside 0 to 23. It shows the mode radio group and hides
                // the ivMode button that opens it.
                View rgLayout = ((ActivitySelsaRexBinding) activity.getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(rgLayout, "rgLayout");
                rgLayout.setVisibility(0);
                View ivMode = ((ActivitySelsaRexBinding) activity.getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(ivMode, "ivMode");
                ivMode.setVisibility(8);
                return;
            }
        }
    }
}
