/*
 * Routes every click to one of twenty-nine handlers picked by clickType, each acting on the object
 * stored in target. The constructor pairs a target with a type code, and onClick casts target to
 * the class that code expects, so a mismatched pair fails with ClassCastException only when the
 * view is clicked, not when the listener is built. Most branches call one method on an activity or
 * fragment: finishing it, opening a confirm dialog with a callback, toggling a mode, or starting
 * another activity with extras. Code 0 serves the confirm button of ActionPopupWindow, and any
 * code outside 0 to 28 falls to the default branch.
 */
package app.ui;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback3.ActionResultCallback;
import app.callback3.ActionResultCallback2;
import app.callback3.ResultDispatcher;
import app.devices.CameraPreviewController;
import app.ds.listener.DsDeviceResultListener;
import app.media.AppUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import app.share.ShareHelper;
import app.util.IntentHelper;

import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.m2.M2AlbumActivity;
import com.lorvalin.mic.m2.M2VideoActivity;
import com.lorvalin.mic.m2.MicDeviceM2Activity;
import com.lorvalin.mic.m2.local.M2LocalVideoActivity;
import com.lorvalin.mic.telescope.activity.CameraInfoActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.PhenomenaTextActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import playback.PlaybackErrorListener;
import playback.VideoRecordFrameHandler;
import playback.TargetConsumerTwo;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 to 28 each have their own case, and every other value,
     * including negatives, reaches default.
     */
    public final int clickType;
    /**
     * Object the chosen branch works on; it must be an instance of the class that case casts to,
     * and nothing checks this until a click arrives.
     */
    public final Object target;

    public ActionClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                // Popup confirm button: the optional confirmListener runs first, then the popup
                // closes.
                final ActionPopupWindow popup = (ActionPopupWindow) target;
                final View.OnClickListener confirmListener = popup.confirmListener;
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                // Order matters here: dismiss triggers PopupDismissListener, which sets
                // confirmListener to null, so the listener has to be read and called before this
                // line. The popup closes even when no listener was set.
                popup.dismiss();
                break;
            }
            case 1: {
                final AddDeviceActivity activity = (AddDeviceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds a fixed device entry: linked, with device and Wi-Fi name both "DDL-TW1
                // Pro" and a display name taken from the activity's string resources.
                final DeviceBean deviceBean = new DeviceBean();
                deviceBean.setLink(true);
                deviceBean.setDevice("DDL-TW1 Pro");
                deviceBean.setDeviceName(activity.getString(R.string.activity_telescope_device_title));
                deviceBean.setDeviceWifi("DDL-TW1 Pro");
                // The bean goes to getOrCreateDevice as built, and the add screen finishes right
                // after in every case.
                RealmDeviceUtil.getOrCreateDevice(deviceBean);
                activity.finish();
                return;
            }
            case 2: {
                final MainActivity activity2 = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                // Only a click on the view with this id acts; any other view reaches break and
                // nothing happens. The flag is stored under KEY_PERMISSION only when the default
                // MMKV store is available, but the permission request runs even when that store is
                // null.
                if (view.getId() == R.id.btn_next) {
                    final MMKV mmkv = MMKV.defaultMMKV();
                    if (mmkv != null) {
                        mmkv.encode("KEY_PERMISSION", true);
                    }
                    activity2.requestAllPermission(true);
                    return;
                }
                break;
            }
            case 3: {
                final GalvoLixAlbumAcitivity galvoLixAlbumAcitivity = (GalvoLixAlbumAcitivity) this.target;
                final int defaultMode = GalvoLixAlbumAcitivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(galvoLixAlbumAcitivity, "this$0");
                // Uses onBackPressed rather than finish, so the activity's own back handling
                // decides how it closes.
                galvoLixAlbumAcitivity.onBackPressed();
                return;
            }
            case 4: {
                final GalvoLixSettingAcitivity galvoLixSettingAcitivity = (GalvoLixSettingAcitivity) this.target;
                final int defaultIndex = GalvoLixSettingAcitivity.defaultIndex;
                Intrinsics.checkNotNullParameter(galvoLixSettingAcitivity, "this$0");
                galvoLixSettingAcitivity.finish();
                return;
            }
            case 5: {
                final GalvoLixVideoActivity galvoLixVideoActivity = (GalvoLixVideoActivity) this.target;
                final int defaultPosition = GalvoLixVideoActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(galvoLixVideoActivity, "this$0");
                // Shows a download confirmation dialog; the callback is built from the activity
                // and the code 0 and handed to the dialog.
                final ActionResultCallback callback = new ActionResultCallback(galvoLixVideoActivity, 0);
                new DownloadConfirmDialog(galvoLixVideoActivity, callback).show();
                return;
            }
            case 6: {
                final DigitalCamerapPictureAcitivity digitalCamerapPictureAcitivity = (DigitalCamerapPictureAcitivity) this.target;
                final int defaultIndex = DigitalCamerapPictureAcitivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(digitalCamerapPictureAcitivity, "this$0");
                // Restores the normal picture view: the back and edit icons become VISIBLE (0),
                // while the AI function layout and ivLayoutGone become GONE (8).
                final View ivBack = ((ActivityGalvolixPictureBinding) digitalCamerapPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
                ivBack.setVisibility(0);
                final View ivEdit = ((ActivityGalvolixPictureBinding) digitalCamerapPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "binding.ivEdit");
                ivEdit.setVisibility(0);
                ((ActivityGalvolixPictureBinding) digitalCamerapPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                final View ivLayoutGone = ((ActivityGalvolixPictureBinding) digitalCamerapPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                return;
            }
            case 7: {
                final GalvoLixPhotoLocalFragment galvoLixPhotoLocalFragment = (GalvoLixPhotoLocalFragment) target;
                Intrinsics.checkNotNullParameter(galvoLixPhotoLocalFragment, "this$0");
                // requireActivity throws if the fragment is not attached to an activity, so this
                // branch relies on the fragment being attached when clicked; the activity serves
                // as the dialog context.
                final FragmentActivity requireActivity = galvoLixPhotoLocalFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Delete confirmation for this fragment, with the callback built from the fragment
                // and code 3.
                final ActionResultCallback2 callback = new ActionResultCallback2(galvoLixPhotoLocalFragment, 3);
                new DeleteConfirmDialog(requireActivity, callback).show();
                return;
            }
            case 8: {
                final DsAlbumLocalActivity dsAlbumLocalActivity = (DsAlbumLocalActivity) target;
                Intrinsics.checkNotNullParameter(dsAlbumLocalActivity, "this$0");
                dsAlbumLocalActivity.finish();
                return;
            }
            case 9: {
                final DsDeviceActivity dsDeviceActivity = (DsDeviceActivity) target;
                final int defaultInt = DsDeviceActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dsDeviceActivity, "this$0");
                // Calls switchMode with false and the shared DsDeviceResultListener instance as
                // the result listener.
                dsDeviceActivity.switchMode(false, DsDeviceResultListener.instance);
                return;
            }
            case 10: {
                final DsVideoActivity dsVideoActivity = (DsVideoActivity) target;
                Intrinsics.checkNotNullParameter(dsVideoActivity, "this$0");
                // Download confirmation whose callback is a ResultDispatcher built from the
                // activity and code 3.
                final ResultDispatcher dispatcher = new ResultDispatcher(dsVideoActivity, 3);
                new DownloadConfirmDialog(dsVideoActivity, dispatcher).show();
                return;
            }
            case 11: {
                final DsAlbumVideoFragment dsAlbumVideoFragment = (DsAlbumVideoFragment) this.target;
                final int initialPosition = DsAlbumVideoFragment.initialPosition;
                Intrinsics.checkNotNullParameter(dsAlbumVideoFragment, "this$0");
                final FragmentActivity requireActivity2 = dsAlbumVideoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                // Same download confirmation as the activity cases, but started from a fragment:
                // the host activity is the dialog context and the callback holds the fragment with
                // code 5.
                final ActionResultCallback2 callback = new ActionResultCallback2(dsAlbumVideoFragment, 5);
                new DownloadConfirmDialog(requireActivity2, callback).show();
                return;
            }
            case 12: {
                final DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = (DsAlbumVideoLocalFragment) target;
                Intrinsics.checkNotNullParameter(dsAlbumVideoLocalFragment, "this$0");
                // Toggle first, then read selectMode, so the label matches the new state: entering
                // select mode shows the formatted text with a count of 0, leaving it shows the
                // plain text.
                dsAlbumVideoLocalFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding)dsAlbumVideoLocalFragment.binding).tvSelectNum.setText(dsAlbumVideoLocalFragment.selectMode ? dsAlbumVideoLocalFragment.getString(R.string.select_count, new Object[] { 0 }) : dsAlbumVideoLocalFragment.getString(R.string.select_none));
                return;
            }
            case 13: {
                final TaixinPlayingRtspActivity taixinPlayingRtspActivity = (TaixinPlayingRtspActivity) this.target;
                final int defaultCode = TaixinPlayingRtspActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(taixinPlayingRtspActivity, "this$0");
                // Record button with three outcomes: a non-DDL device only gets a toast, an active
                // recording is stopped through stopRecordVideo(true), and otherwise a new
                // recording starts.
                if (!taixinPlayingRtspActivity.isDdlDevice) {
                    ToastUtil.showToast(taixinPlayingRtspActivity, taixinPlayingRtspActivity.getString(R.string.telescope_transparent_nolink));
                    return;
                }
                if (taixinPlayingRtspActivity.isRecording) {
                    taixinPlayingRtspActivity.stopRecordVideo(true);
                    return;
                }
                // The flag is set before any UI work, so a second click lands in the stop branch
                // above. The record button is then selected, llVideoLuzhi shown, and ivBack,
                // tvPic, tvBiaoDing and tvLabelXY set INVISIBLE (4), which hides them but keeps
                // their space in the layout.
                taixinPlayingRtspActivity.isRecording = true;
                ((ActivityPlaybackTaixinRtspBinding)taixinPlayingRtspActivity.getBinding()).tvRecord.setSelected(true);
                ((ActivityPlaybackTaixinRtspBinding)taixinPlayingRtspActivity.getBinding()).llVideoLuzhi.setVisibility(0);
                ((ActivityPlaybackTaixinRtspBinding)taixinPlayingRtspActivity.getBinding()).ivBack.setVisibility(4);
                ((ActivityPlaybackTaixinRtspBinding)taixinPlayingRtspActivity.getBinding()).tvPic.setVisibility(4);
                ((ActivityPlaybackTaixinRtspBinding)taixinPlayingRtspActivity.getBinding()).tvBiaoDing.setVisibility(4);
                ((ActivityPlaybackTaixinRtspBinding)taixinPlayingRtspActivity.getBinding()).tvLabelXY.setVisibility(4);
                // Ticks every 100 ms, 3000 times, delivered on the main thread
                final Flowable recordTimer = Flowable.intervalRange(0L, 3000L, 0L, 100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                final VideoRecordFrameHandler playbackListener = new VideoRecordFrameHandler(taixinPlayingRtspActivity);
                final androidx.core.view.a_2 application = new androidx.core.view.a_2(playbackListener, 0);
                final PlaybackErrorListener success = new PlaybackErrorListener(taixinPlayingRtspActivity);
                // The handle produced from the timer is kept in recordDisposable on the activity,
                // with VideoRecordFrameHandler and PlaybackErrorListener each built around the activity
                // and ActivityCallbackAdapter given code 1. At 100 ms per tick, 3000 ticks span
                // 300 seconds.
                taixinPlayingRtspActivity.recordDisposable = recordTimer.subscribe(application, new TargetConsumerTwo(success, 0), new ActivityCallbackAdapter(taixinPlayingRtspActivity, 1));
                return;
            }
            case 14: {
                final M2AlbumActivity m2AlbumActivity = (M2AlbumActivity) target;
                // Delegates to a static handler on the activity class, passing the activity and
                // the clicked view; cases 15 to 17 follow the same pattern.
                M2AlbumActivity.onPictureListClick(m2AlbumActivity, view);
                return;
            }
            case 15: {
                final M2VideoActivity m2VideoActivity = (M2VideoActivity) target;
                M2VideoActivity.onShareClick(m2VideoActivity, view);
                return;
            }
            case 16: {
                final MicDeviceM2Activity micDeviceM2Activity = (MicDeviceM2Activity) target;
                MicDeviceM2Activity.onPersonPicClick(micDeviceM2Activity, view);
                return;
            }
            case 17: {
                final M2LocalVideoActivity m2LocalVideoActivity = (M2LocalVideoActivity) target;
                M2LocalVideoActivity.onShareClicked(m2LocalVideoActivity, view);
                return;
            }
            case 18: {
                final CameraInfoActivity cameraInfoActivity = (CameraInfoActivity) target;
                final int defaultIndex = CameraInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraInfoActivity, "this$0");
                cameraInfoActivity.finish();
                return;
            }
            case 19: {
                final PhenomenaTextActivity phenomenaTextActivity = (PhenomenaTextActivity) target;
                Intrinsics.checkNotNullParameter(phenomenaTextActivity, "this$0");
                final ShareHelper instance = ShareHelper.INSTANCE;
                // Shares the image named by the screen's dataBean img_two, resolved to a URI
                // string by AppUtils.getDrawableUri, with empty text, the clicked view and false
                // as the last argument.
                final String drawableUri = AppUtils.getDrawableUri(phenomenaTextActivity.getDataBean().getImg_two(), phenomenaTextActivity);
                Intrinsics.checkNotNullExpressionValue(drawableUri, "imageTranslateUri(dataBean.img_two, this)");
                instance.showImage(phenomenaTextActivity, drawableUri, "", view, false);
                return;
            }
            case 20: {
                final TelescopeDeviceActivity telescopeDeviceActivity = (TelescopeDeviceActivity) target;
                Intrinsics.checkNotNullParameter(telescopeDeviceActivity, "this$0");
                if (AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding)telescopeDeviceActivity.getBinding()).layoutItem2)) {
                    return;
                }
                // Opens CelestialBodyActivity from the device screen; the break that follows ends
                // onClick just as return does.
                telescopeDeviceActivity.startActivity(IntentHelper.createIntent(telescopeDeviceActivity, CelestialBodyActivity.class));
                break;
            }
            case 21: {
                final TelescopePlayingActivity telescopePlayingActivity = (TelescopePlayingActivity) target;
                Intrinsics.checkNotNullParameter(telescopePlayingActivity, "this$0");
                ((ActivityTelescopePlayingBinding)telescopePlayingActivity.getBinding()).layoutImprove.ivLight0.setSelected(true);
                ((ActivityTelescopePlayingBinding)telescopePlayingActivity.getBinding()).layoutImprove.ivLight1.setSelected(false);
                ((ActivityTelescopePlayingBinding)telescopePlayingActivity.getBinding()).layoutImprove.ivLight2.setSelected(false);
                // Light option 0 is selected and options 1 and 2 are cleared together, so exactly
                // one of the three shows as chosen, and processMode is set to 3 alongside.
                telescopePlayingActivity.processMode = 3;
                return;
            }
            case 22: {
                final TelescopePlayingUSBActivity telescopePlayingUSBActivity = (TelescopePlayingUSBActivity) target;
                final CameraPreviewController camera = TelescopePlayingUSBActivity.camera;
                Intrinsics.checkNotNullParameter(telescopePlayingUSBActivity, "this$0");
                ((ActivityTelescopePlayingUsbBinding)telescopePlayingUSBActivity.getBinding()).ivBottomOn.setVisibility(8);
                // Hides ivBottomOn, then opens the transparent USB screen. The extras carry the
                // static recording flag as isRecording, previewMode under the key timesClick, and
                // isUsb as true; the receiving screen has to read them under these exact keys.
                final boolean recording = TelescopePlayingUSBActivity.recording;
                final int previewMode = telescopePlayingUSBActivity.previewMode;
                final Intent intent = IntentHelper.createIntent(telescopePlayingUSBActivity, TelescopeTransparentUsbActivity.class);
                intent.putExtra("isRecording", recording);
                intent.putExtra("timesClick", previewMode);
                intent.putExtra("isUsb", true);
                telescopePlayingUSBActivity.startActivity(intent);
                return;
            }
            case 23: {
                final TelescopeTransparentActivity telescopeTransparentActivity = (TelescopeTransparentActivity) target;
                Intrinsics.checkNotNullParameter(telescopeTransparentActivity, "this$0");
                telescopeTransparentActivity.openSettingsDrawer();
                return;
            }
            case 24: {
                final TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = (TelescopeTransparentUsbActivity) target;
                Intrinsics.checkNotNullParameter(telescopeTransparentUsbActivity, "this$0");
                // Posts a CommonEvent with FINISH_THIS on the ACTIVITY_FINISH channel, then
                // finishes this activity; the event is set before finish is requested.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("FINISH_THIS"));
                telescopeTransparentUsbActivity.finish();
                return;
            }
            case 25: {
                final TelescopeDeviceProActivity telescopeDeviceProActivity = (TelescopeDeviceProActivity) target;
                final int code = TelescopeDeviceProActivity.defaultCode;
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                telescopeDeviceProActivity.finish();
                return;
            }
            case 26: {
                final TelescopeTextImpActivity telescopeTextImpActivity = (TelescopeTextImpActivity) target;
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                // With both demister and resolution disabled there is nothing to apply, so only a
                // toast shows and no message is sent.
                if (!telescopeTextImpActivity.demisterEnabled && !telescopeTextImpActivity.resolutionEnabled) {
                    telescopeTextImpActivity.showToast(telescopeTextImpActivity.getString(R.string.telescope_test_toast));
                }
                else {
                    // Levels 1, 2 and 3 each assign bitmap from g.b with their own drawable id;
                    // any other level leaves bitmap as it was. The message with what 1000 is sent
                    // in every enabled case, with zero delay, even when bitmap was left unchanged.
                    final int resolutionLevel = telescopeTextImpActivity.resolutionLevel;
                    if (resolutionLevel != 1) {
                        if (resolutionLevel != 2) {
                            if (resolutionLevel == 3) {
                                telescopeTextImpActivity.bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(R.drawable.bg_deal2);
                            }
                        }
                        else {
                            telescopeTextImpActivity.bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(R.drawable.bg_deal1);
                        }
                    }
                    else {
                        telescopeTextImpActivity.bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(R.drawable.bg_deal0);
                    }
                    ((TelescopeTextImpActivity.MainHandler)telescopeTextImpActivity.handler.getValue()).sendEmptyMessageDelayed(1000, 0L);
                }
                break;
            }
            case 27: {
                final TW2AlbumLocalActivity tw2AlbumLocalActivity = (TW2AlbumLocalActivity) target;
                Intrinsics.checkNotNullParameter(tw2AlbumLocalActivity, "this$0");
                tw2AlbumLocalActivity.finish();
                return;
            }
            case 28: {
                final TW2DeviceActivity tw2DeviceActivity = (TW2DeviceActivity) target;
                Intrinsics.checkNotNullParameter(tw2DeviceActivity, "this$0");
                // Same switchMode(false, ...) call as the DS device case, with a_2.a passed as the
                // listener.
                tw2DeviceActivity.switchMode(false, androidx.appcompat.app.NoOpResultCallback.INSTANCE);
                return;
            }
            default: {
                // Every clickType not matched above lands here, so an unexpected code casts target
                // to TW2LocalPictureAcitivity and fails if target is anything else.
                final TW2LocalPictureAcitivity tw2LocalPictureAcitivity = (TW2LocalPictureAcitivity) target;
                final int defaultInt = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(tw2LocalPictureAcitivity, "this$0");
                // Delete confirmation with the callback built from the activity and code 8.
                final ActionResultCallback callback = new ActionResultCallback(tw2LocalPictureAcitivity, 8);
                new DeleteConfirmDialog(tw2LocalPictureAcitivity, callback).show();
                break;
            }
        }
    }
}
