/*
 * Routes every tap on the playing screen through one listener. Each instance stores a
 * TW2PlayingActivity and an action index, and onClick switches on that index to run one handler.
 * Handlers flip view visibility and selection through the activity's binding, open the mode
 * dialog, or build an XML HttpRequest. Each request's parameter is "1" or "0" depending on a
 * button's current selection, and the reply goes to a camera callback that wraps a
 * PlayingCallback. Several handlers first check the activity's countdown and locked flag and do
 * nothing while either blocks input. The activity's fields (busy, modeDialog, imageParams, mode)
 * are read and written directly, so this class and the activity share that state.
 */
package app.events;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import cn.priridex.ui.countdown.CountDownController;
import app.callback2.DeviceStateCallback;
import app.camera.AiFangdouCallback;
import app.camera.Denoise2dCallback;
import app.camera.Denoise3dCallback;
import app.camera.FileListCallback;
import app.tw2.callbacks.StatusToggleCallback;
import app.tw2.callbacks.ShootToggleCallback;
import app.tw2.callbacks.CommonBeanRequest1;
import app.tw2.callbacks.CommonCommandRequest;
import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import app.camera.TypedRequest;
import app.camera.callback2.ResponseTypeRequest;
import app.harmonize.CameraParams;
import app.alert.BackgroundPickerDialog;
import net.rentarex.HttpRequest;
import app.dialog.SafeDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the playing screen; {@code action} selects which control was tapped.
 */
public final class ActivityAction implements View.OnClickListener {
    /**
     * Index fixed at construction that picks the switch branch in onClick; 0 to 23 have their own
     * handlers and any other value falls to the default branch.
     */
    public final int action;
    /**
     * Activity whose binding, model and fields every branch reads or changes; one listener is tied
     * to one activity, and many listeners with different action values can share it.
     */
    public final TW2PlayingActivity activity;

    public ActivityAction(TW2PlayingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs exactly one branch and then returns; all effects land on the activity's views, fields
     * or an outgoing request, since nothing is handed back to the caller.
     */
    @Override
    public final void onClick(View view) {
        // Starts as View.GONE (8); branches that may show a view overwrite it with View.VISIBLE
        // (0) before applying it. For example, case 1 shows tvTime only when ivModePic ends up
        // selected.
        int gone = 8;
        // Shared "1" value used as one request parameter option; the other option in each branch
        // is the literal "0".
        String one = "1";
        TW2PlayingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountDownController countdown = activity.countdownTimer;
                Intrinsics.checkNotNull(countdown);
                // Closing the screen is ignored while the countdown runs or the activity is
                // locked.
                if (!countdown.isRunning() && !activity.isConnected) {
                    activity.finish();
                }
                return;
            case 1:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                countdown = activity.countdownTimer;
                Intrinsics.checkNotNull(countdown);
                // Mode switching needs no running countdown, no lock and no switch already in
                // progress. busy is raised below and nothing in this method lowers it, so later
                // taps here stay blocked until other code clears it.
                if (!countdown.isRunning() && !activity.isConnected && !activity.isSyncing) {
                    // Only a player state equal to 5 lets the switch go ahead; any other state
                    // returns before any flag or view changes.
                    if (activity.getBinding().jzVideo.state != 5) {
                        return;
                    } else {
                        activity.isSyncing = true;
                    }

                    // Both icons flip together so their selection stays in step. The take-pic
                    // drawable then follows the new ivTakePic state: the record selector when
                    // selected, the picture selector otherwise.
                    activity.getBinding().ivModePic.setSelected(activity.getBinding().ivModePic.isSelected() ^ true);
                    activity.getBinding().ivTakePic.setSelected(activity.getBinding().ivTakePic.isSelected() ^ true);
                    ImageView takePic = activity.getBinding().ivTakePic;
                    Drawable drawable = activity.getBinding().ivTakePic.isSelected() ? activity.getDrawable(R.drawable.selector_ds_mode_record) : activity.getDrawable(R.drawable.selector_ds_mode_pic);
                    takePic.setImageDrawable(drawable);
                    View target = activity.getBinding().tvTime;
                    Intrinsics.checkNotNullExpressionValue(target, "tvTime");
                    if (activity.getBinding().ivModePic.isSelected()) {
                        gone = 0;
                    }

                    target.setVisibility(gone);
                    TW2PlayingModel model = activity.getViewModel();
                    String state = "0";
                    // The parameter is read after the toggle: "1" when ivModePic is now selected,
                    // "0" otherwise.
                    if (activity.getBinding().ivModePic.isSelected()) {
                        state = one;
                    }

                    // Code 13 is handed to PlayingCallback, which handles the reply of
                    // deleteRemoteFile.
                    PlayingResultCallback callback = new PlayingResultCallback(activity, 13);
                    model.getClass();
                    model.deleteFile(activity, state, callback);
                }

                return;
            case 2:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getTAG();
                Intrinsics.checkNotNull(activity.countdownTimer);
                countdown = activity.countdownTimer;
                Intrinsics.checkNotNull(countdown);
                // Fetching the file list is blocked by a running countdown or the lock, like the
                // other guarded controls.
                if (!countdown.isRunning() && !activity.isConnected) {
                    TW2PlayingModel model = activity.getViewModel();
                    String state = "0";
                    // The current picture-mode state, "1" or "0" from ivModePic, is passed to
                    // FileListCallback along with the reply.
                    if (activity.getBinding().ivModePic.isSelected()) {
                        state = one;
                    }

                    model.getClass();
                    // Request type 27 and the fixed command are passed as they are; the reply is
                    // parsed as XML and tagged M2VideoBean.
                    HttpRequest request = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3015", 27);
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new FileListCallback(model, activity, state));
                }

                return;
            case 3:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                countdown = activity.countdownTimer;
                Intrinsics.checkNotNull(countdown);
                if (!countdown.isRunning() && !activity.isConnected) {
                    // Sets take-pic mode to the opposite of ivTakePic's current selection, so each
                    // tap alternates it.
                    if (activity.getBinding().ivTakePic.isSelected()) {
                        activity.checkPermissionsThen(false);
                    } else {
                        activity.checkPermissionsThen(true);
                    }
                }

                return;
            case 4:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TW2PlayingModel model = activity.getViewModel();
                // From this case on, the mGalvoLixAiLayout toggles run without checking
                // countdown or lock. The button's selection is read before any change and sent as
                // "1" when selected and "0" otherwise. Denoise3dCallback receives the same flag
                // together with the reply.
                boolean selected = activity.getBinding().mGalvoLixAiLayout.getBtnAiJiangZao().isSelected();
                PlayingResultCallback callback = new PlayingResultCallback(activity, 14);
                model.getClass();
                String url = "http://192.168.1.254:80/?custom=1&cmd=9003&par=";
                String param;
                if (selected) {
                    param = one;
                } else {
                    param = "0";
                }

                HttpRequest request = new ResponseTypeRequest(url + param, 28);
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new Denoise3dCallback(callback, activity, selected));
                return;
            case 5:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                model = activity.getViewModel();
                // This branch inverts the mapping: a selected btnQuWu sends "0" and an unselected
                // one sends "1". loadingShow runs before the request goes out.
                selected = activity.getBinding().mGalvoLixAiLayout.getBtnQuWu().isSelected();
                callback = new PlayingResultCallback(activity, 10);
                model.getClass();
                activity.loadingShow();
                url = "http://192.168.1.254:80/?custom=1&cmd=9008&par=";
                if (selected) {
                    param = "0";
                } else {
                    param = one;
                }

                // TypedRequest type 6, tagged with the activity's TAG instead of M2VideoBean.
                BaseRequest<M2CommonBean> toggleRequest = new CommonCommandRequest(url + param);
                toggleRequest.tag(activity.getTAG());
                toggleRequest.isXml(true);
                toggleRequest.execute(new StatusToggleCallback(activity, callback, selected));
                return;
            case 6:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                model = activity.getViewModel();
                // Same shape as case 5, but with the direct mapping: a selected btnSeCai sends
                // "1", an unselected one "0".
                selected = activity.getBinding().mGalvoLixAiLayout.getBtnSeCai().isSelected();
                callback = new PlayingResultCallback(activity, 7);
                model.getClass();
                activity.loadingShow();
                url = "http://192.168.1.254:80/?custom=1&cmd=9009&par=";
                if (selected) {
                    param = one;
                } else {
                    param = "0";
                }

                toggleRequest = new CommonBeanRequest1(url + param);
                toggleRequest.tag(activity.getTAG());
                toggleRequest.isXml(true);
                toggleRequest.execute(new ShootToggleCallback(activity, callback, selected));
                return;
            case 7:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                model = activity.getViewModel();
                // btnSuanFaFangDou also uses the direct mapping and is sent as ResponseTypeRequest
                // type 29 with AiFangdouCallback.
                selected = activity.getBinding().mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected();
                callback = new PlayingResultCallback(activity, 15);
                model.getClass();
                activity.loadingShow();
                url = "http://192.168.1.254:80/?custom=1&cmd=9010&par=";
                if (selected) {
                    param = one;
                } else {
                    param = "0";
                }

                request = new ResponseTypeRequest(url + param, 29);
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new AiFangdouCallback(callback, activity, selected));
                return;
            case 8:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 8, 9 and 12 to 16 each pass one radio button to selectMode; the listener
                // adds no checks of its own.
                AppCompatRadioButton button = activity.getBinding().btnShouDong;
                Intrinsics.checkNotNullExpressionValue(button, "btnShouDong");
                activity.hideModeLayout(button);
                return;
            case 9:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                button = activity.getBinding().btnAuto;
                Intrinsics.checkNotNullExpressionValue(button, "btnAuto");
                activity.hideModeLayout(button);
                return;
            case 10:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The mode dialog opens only while btnFengJing is checked; otherwise the tap does
                // nothing.
                if (activity.getBinding().btnFengJing.isChecked()) {
                    if (activity.cameraSettings != null) {
                        CameraParams params = activity.cameraInfo;
                        Intrinsics.checkNotNull(params);
                        // An existing dialog is shown unchanged when the stored mode is neither
                        // "0" nor "8", so mode "3" reopens it as it was last left. For "0" or "8",
                        // the code falls through and the dialog is first set to that mode.
                        if (!params.getMode().equals("0")) {
                            params = activity.cameraInfo;
                            Intrinsics.checkNotNull(params);
                            if (!params.getMode().equals("8")) {
                                SafeDialog dialog = activity.cameraSettings;
                                Intrinsics.checkNotNull(dialog);
                                dialog.show();
                                return;
                            }
                        }

                        BackgroundPickerDialog modeDialog = activity.cameraSettings;
                        Intrinsics.checkNotNull(modeDialog);
                        params = activity.cameraInfo;
                        Intrinsics.checkNotNull(params);
                        String mode = params.getMode();
                        Intrinsics.checkNotNullExpressionValue(mode, "mode");
                        modeDialog.selectOption(mode);
                        SafeDialog dialog = activity.cameraSettings;
                        Intrinsics.checkNotNull(dialog);
                        dialog.show();
                    } else {
                        // First open: the dialog is built from the current imageParams mode with
                        // PlayingCallback code 12 and kept in activity.modeDialog, so later taps
                        // take the reuse path above.
                        CameraParams params = activity.cameraInfo;
                        Intrinsics.checkNotNull(params);
                        String mode = params.getMode();
                        Intrinsics.checkNotNullExpressionValue(mode, "mode");
                        callback = new PlayingResultCallback(activity, 12);
                        activity.cameraSettings = new BackgroundPickerDialog(activity, mode, callback);
                        SafeDialog dialog = activity.cameraSettings;
                        dialog.show();
                    }
                }

                return;
            case 11:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View target = activity.getBinding().ivBack;
                Intrinsics.checkNotNullExpressionValue(target, "ivBack");
                // ivBack's visibility comes from ivFull before the toggle. If ivFull was selected,
                // ivBack is shown and ivFull is deselected; if not, ivBack is hidden and ivFull is
                // selected. The two views therefore always alternate.
                if (activity.getBinding().ivFull.isSelected()) {
                    gone = 0;
                }

                target.setVisibility(gone);
                activity.getBinding().ivFull.setSelected(activity.getBinding().ivFull.isSelected() ^ true);
                return;
            case 12:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                button = activity.getBinding().btnRenWu;
                Intrinsics.checkNotNullExpressionValue(button, "btnRenWu");
                activity.hideModeLayout(button);
                return;
            case 13:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                button = activity.getBinding().btnYeJing;
                Intrinsics.checkNotNullExpressionValue(button, "btnYeJing");
                activity.hideModeLayout(button);
                return;
            case 14:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                button = activity.getBinding().btnYunDong;
                Intrinsics.checkNotNullExpressionValue(button, "btnYunDong");
                activity.hideModeLayout(button);
                return;
            case 15:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                button = activity.getBinding().btnYinTian;
                Intrinsics.checkNotNullExpressionValue(button, "btnYinTian");
                activity.hideModeLayout(button);
                return;
            case 16:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                button = activity.getBinding().btnYueLiang;
                Intrinsics.checkNotNullExpressionValue(button, "btnYueLiang");
                activity.hideModeLayout(button);
                return;
            case 17:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Brings back the main controls by hiding layoutBack and showing layoutFunction,
                // layoutRight, ivLayoutGone and ivMode.
                target = activity.getBinding().layoutBack;
                Intrinsics.checkNotNullExpressionValue(target, "layoutBack");
                target.setVisibility(8);
                target = activity.getBinding().layoutFunction;
                Intrinsics.checkNotNullExpressionValue(target, "layoutFunction");
                target.setVisibility(0);
                target = activity.getBinding().layoutRight;
                Intrinsics.checkNotNullExpressionValue(target, "layoutRight");
                target.setVisibility(0);
                target = activity.getBinding().ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(target, "ivLayoutGone");
                target.setVisibility(0);
                target = activity.getBinding().ivMode;
                Intrinsics.checkNotNullExpressionValue(target, "ivMode");
                target.setVisibility(0);
                // Only when activity.mode is "1" is the take-pic icon switched to the digital
                // camera picture selector; other modes leave the icon as it was.
                if (Intrinsics.areEqual(activity.shootType, "1")) {
                    ImageView takePic = activity.getBinding().ivTakePic;
                    Drawable drawable = activity.getDrawable(R.drawable.selector_galvolix_mode_pic);
                    takePic.setImageDrawable(drawable);
                }

                return;
            case 18:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both branches hide the function panels and show layoutBack. Mode "0" also hides
                // ivFull and leaves ivTakePic and tvTime alone. Any other mode also hides tvTime,
                // clears the take-pic state and shows ivFull.
                if (Intrinsics.areEqual(activity.shootType, "0")) {
                    target = activity.getBinding().layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(target, "layoutFunction");
                    target.setVisibility(8);
                    target = activity.getBinding().layoutRight;
                    Intrinsics.checkNotNullExpressionValue(target, "layoutRight");
                    target.setVisibility(8);
                    target = activity.getBinding().ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(target, "ivLayoutGone");
                    target.setVisibility(8);
                    target = activity.getBinding().ivMode;
                    Intrinsics.checkNotNullExpressionValue(target, "ivMode");
                    target.setVisibility(8);
                    target = activity.getBinding().rgLayout;
                    Intrinsics.checkNotNullExpressionValue(target, "rgLayout");
                    target.setVisibility(8);
                    target = activity.getBinding().layoutBack;
                    Intrinsics.checkNotNullExpressionValue(target, "layoutBack");
                    target.setVisibility(0);
                    target = activity.getBinding().ivSetting;
                    Intrinsics.checkNotNullExpressionValue(target, "ivSetting");
                    target.setVisibility(8);
                    target = activity.getBinding().ivFull;
                    Intrinsics.checkNotNullExpressionValue(target, "ivFull");
                    target.setVisibility(8);
                } else {
                    target = activity.getBinding().layoutBack;
                    Intrinsics.checkNotNullExpressionValue(target, "layoutBack");
                    target.setVisibility(0);
                    target = activity.getBinding().layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(target, "layoutFunction");
                    target.setVisibility(8);
                    target = activity.getBinding().layoutRight;
                    Intrinsics.checkNotNullExpressionValue(target, "layoutRight");
                    target.setVisibility(8);
                    target = activity.getBinding().ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(target, "ivLayoutGone");
                    target.setVisibility(8);
                    target = activity.getBinding().ivMode;
                    Intrinsics.checkNotNullExpressionValue(target, "ivMode");
                    target.setVisibility(8);
                    target = activity.getBinding().rgLayout;
                    Intrinsics.checkNotNullExpressionValue(target, "rgLayout");
                    target.setVisibility(8);
                    target = activity.getBinding().tvTime;
                    Intrinsics.checkNotNullExpressionValue(target, "tvTime");
                    target.setVisibility(8);
                    // ivTakePic is deselected before its drawable is replaced with the normal
                    // picture selector, so the icon and its state agree.
                    activity.getBinding().ivTakePic.setSelected(false);
                    target = activity.getBinding().ivSetting;
                    Intrinsics.checkNotNullExpressionValue(target, "ivSetting");
                    target.setVisibility(8);
                    target = activity.getBinding().ivFull;
                    Intrinsics.checkNotNullExpressionValue(target, "ivFull");
                    target.setVisibility(0);
                    ImageView takePic = activity.getBinding().ivTakePic;
                    Drawable drawable = activity.getDrawable(R.drawable.selector_galvolix_mode_pic_normal);
                    takePic.setImageDrawable(drawable);
                    // If picture mode was on, deleteRemoteFile is called with "0" and code 8.
                    // ivModePic itself is not deselected here, so it can stay selected while
                    // ivTakePic is cleared.
                    if (activity.getBinding().ivModePic.isSelected()) {
                        model = activity.getViewModel();
                        callback = new PlayingResultCallback(activity, 8);
                        model.getClass();
                        model.deleteFile(activity, "0", callback);
                    }
                }

                return;
            case 19:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                countdown = activity.countdownTimer;
                Intrinsics.checkNotNull(countdown);
                // Shows a fixed toast unless the countdown runs or the activity is locked; no
                // request is sent.
                if (!countdown.isRunning() && !activity.isConnected) {
                    activity.showToast("开发正在努力编辑中，请期待新版本更新~");
                }

                return;
            case 20:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                model = activity.getViewModel();
                // ivJiangZao uses the direct mapping (selected sends "1") with TypedRequest type 1
                // and Denoise2dCallback.
                selected = activity.getBinding().ivJiangZao.isSelected();
                callback = new PlayingResultCallback(activity, 9);
                model.getClass();
                url = "http://192.168.1.254:80/?custom=1&cmd=9002&par=";
                if (selected) {
                    param = one;
                } else {
                    param = "0";
                }

                request = new TypedRequest(url + param, 1);
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new Denoise2dCallback(callback, activity, selected));
                return;
            case 21:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                model = activity.getViewModel();
                // ivFangdou uses the inverted mapping like btnQuWu: selected sends "0", unselected
                // sends "1". The reply goes to DeviceStateCallback with the same flag and the
                // extra argument 3.
                selected = activity.getBinding().ivFangdou.isSelected();
                callback = new PlayingResultCallback(activity, 11);
                model.getClass();
                url = "http://192.168.1.254:80/?custom=1&cmd=9001&par=";
                if (selected) {
                    param = "0";
                } else {
                    param = one;
                }

                request = new TypedRequest(url + param, 2);
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new DeviceStateCallback(callback, activity, selected, 3));
                return;
            case 22:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the function panel: layoutFunction and ivLayoutGone are hidden, the inner
                // function layout is shown, and its radio group is forced to btnBaoGuang.
                target = activity.getBinding().layoutFunction;
                Intrinsics.checkNotNullExpressionValue(target, "layoutFunction");
                target.setVisibility(8);
                activity.getBinding().mGalvoLixFunctionLayout.getLayoutFun().setVisibility(0);
                target = activity.getBinding().ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(target, "ivLayoutGone");
                target.setVisibility(8);
                activity.getBinding().mGalvoLixFunctionLayout.getRgLauoutFuncation().check(R.id.btnBaoGuang);
                target = activity.getBinding().tvTextTime;
                Intrinsics.checkNotNullExpressionValue(target, "tvTextTime");
                target.setVisibility(0);
                TextView textTime = activity.getBinding().tvTextTime;
                // tvTextTime shows the isbBaoGuang bar's current progress as plain text, so a
                // progress of 40 displays "40" and the label matches the preselected btnBaoGuang
                // tab.
                String text = String.valueOf(activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().getProgress());
                textTime.setText(text);
                return;
            case 23:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Replaces layoutFunction with the layoutAI panel and hides ivLayoutGone, the same
                // way case 22 does.
                target = activity.getBinding().layoutFunction;
                Intrinsics.checkNotNullExpressionValue(target, "layoutFunction");
                target.setVisibility(8);
                activity.getBinding().mGalvoLixAiLayout.getLayoutAI().setVisibility(0);
                target = activity.getBinding().ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(target, "ivLayoutGone");
                target.setVisibility(8);
                return;
            default:
                config = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Catches every action not listed above, including negative values and values
                // above 23: rgLayout is shown and ivMode hidden.
                target = activity.getBinding().rgLayout;
                Intrinsics.checkNotNullExpressionValue(target, "rgLayout");
                target.setVisibility(0);
                target = activity.getBinding().ivMode;
                Intrinsics.checkNotNullExpressionValue(target, "ivMode");
                target.setVisibility(8);
        }
    }
}
