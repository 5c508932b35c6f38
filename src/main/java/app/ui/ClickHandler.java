/*
 * A single click listener serves many screens: it is built with an owner object and an integer id,
 * and each click runs the action that id picks against that owner. The owner must have the exact
 * type that the id's branch casts it to, otherwise the cast throws a ClassCastException on the
 * first click. Neither field changes after construction, so one instance always performs the same
 * action. Most branches read or change state on the owner (bindings, flags, adapters) or open a
 * dialog or activity from it. The handler holds no state of its own between clicks.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.m2.M2AlbumActivity;
import com.lorvalin.mic.m2.M2VideoActivity;
import com.lorvalin.mic.m2.MicDeviceM2Activity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.PhenomenaTextActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.alert.ConfirmDialog;
import app.alert.FileInfoDialog;
import app.album2.TaskRunnable;
import app.callback.DeleteConfirmDialog;
import app.callback3.ActionResultCallback;
import app.callback3.ActionResultCallback2;
import app.callback3.ResultDispatcher;
import app.event.LiveEventBus;
import app.media.AppUtils;
import app.media.DensityUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import app.share.ShareHelper;
import app.util.BitmapScaler;
import app.util.IntentHelper;
import guide.GuideDialog;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: ids 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int clickId;
    /**
     * The screen, fragment or popup that the action works on; its runtime class must match the
     * cast in the branch chosen by clickId.
     */
    public final Object owner;

    /**
     * The caller must pair owner and clickId correctly, for example id 7 with a
     * DsLocalPictureAcitivity; nothing checks the pair until a click happens.
     */
    public ClickHandler(Object owner, int clickId) {
        this.clickId = clickId;
        this.owner = owner;
    }

    /**
     * Every branch runs on the thread that delivers the click and ends with break, so exactly one
     * action runs per click.
     */
    @Override
    public final void onClick(View view) {
        // Each id selects the click action of a different screen held in owner.
        switch (clickId) {
            case 0:
                // The popup's confirm listener runs first and receives the same view, and only
                // then is the popup dismissed, so the listener can still read the popup's state; a
                // null listener just dismisses.
                ActionPopupWindow popupWindow = (ActionPopupWindow) owner;
                View.OnClickListener listener = popupWindow.confirmListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                popupWindow.dismiss();
                break;
            case 1:
                AddDeviceActivity addActivity = (AddDeviceActivity) owner;
                // Throws if the owner is null, before any device data is built.
                Intrinsics.checkNotNullParameter(addActivity, "this$0");
                // Builds a linked device entry with fixed device, name and Wi-Fi values and passes
                // it to RealmDeviceUtil.getOrCreateDevice before finishing the screen, so the
                // entry is stored before the activity closes.
                DeviceBean deviceBean = new DeviceBean();
                deviceBean.setLink(true);
                deviceBean.setDevice("天文望远镜");
                deviceBean.setDeviceName(addActivity.getString(R.string.tianwei));
                deviceBean.setDeviceWifi("DDL-TW");
                RealmDeviceUtil.getOrCreateDevice(deviceBean);
                addActivity.finish();
                break;
            case 2:
                DeviceMainAvtivity deviceMainActivity = (DeviceMainAvtivity) owner;
                Intrinsics.checkNotNullParameter(deviceMainActivity, "this$0");
                // Only sets the transition animations for the next activity change and does
                // nothing else.
                deviceMainActivity.overridePendingTransition(R.anim.scale_in_scale_out_setup, R.anim.left_in_right_out);
                break;
            case 3:
                DigitalCamerapPictureAcitivity activity = (DigitalCamerapPictureAcitivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggles the AI panel: 0 is View.VISIBLE and 8 is View.GONE, so when the panel is
                // hidden it is shown together with ivLayoutGone while back and edit are hidden,
                // and the else branch reverses all four. The branches must stay mirror images, or
                // repeated clicks leave the screen half toggled.
                if (activity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().getVisibility() != 0) {
                    View imageView = activity.getBinding().ivBack;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
                    imageView.setVisibility(8);
                    View imageView2 = activity.getBinding().ivEdit;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivEdit");
                    imageView2.setVisibility(8);
                    activity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().setVisibility(0);
                    View view2 = activity.getBinding().ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.ivLayoutGone");
                    view2.setVisibility(0);
                } else {
                    View imageView3 = activity.getBinding().ivBack;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivBack");
                    imageView3.setVisibility(0);
                    View imageView4 = activity.getBinding().ivEdit;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivEdit");
                    imageView4.setVisibility(0);
                    activity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                    View view3 = activity.getBinding().ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.ivLayoutGone");
                    view3.setVisibility(8);
                }
                break;
            case 4:
                GalvoLixLocalVideoActivity localVideoActivity = (GalvoLixLocalVideoActivity) owner;
                Intrinsics.checkNotNullParameter(localVideoActivity, "this$0");
                localVideoActivity.finish();
                break;
            case 5:
                DigitalCamerapLocalPictureAcitivity localPictureActivity = (DigitalCamerapLocalPictureAcitivity) owner;
                Intrinsics.checkNotNullParameter(localPictureActivity, "this$0");
                // The function layout selection and pageIndex are both set to 2 so that the
                // highlighted function and the stored page agree.
                localPictureActivity.getBinding().mGalvoLixFunctionLayout.selectFunction(2);
                localPictureActivity.pageIndex = 2;
                // editConfig must be non-null here; the check throws before its ganguang value is
                // used as the seek bar's progress.
                Intrinsics.checkNotNull(localPictureActivity.editConfig);
                localPictureActivity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(localPictureActivity.editConfig.ganguang);
                ToastUtil.showTopToast(localPictureActivity, localPictureActivity.getString(R.string.ddl_sex_photo));
                break;
            case 6:
                DsDeviceActivity dsActivity = (DsDeviceActivity) owner;
                Intrinsics.checkNotNullParameter(dsActivity, "this$0");
                // A rapid repeat tap on the layout is ignored; otherwise CelestialBodyActivity starts.
                if (AppUtils.isRapidClick(dsActivity.getBinding().layoutTianwen)) {
                    break;
                }
                dsActivity.startActivity(IntentHelper.createIntent(dsActivity, CelestialBodyActivity.class));
                break;
            case 7:
                DsLocalPictureAcitivity dsLocalActivity = (DsLocalPictureAcitivity) owner;
                Intrinsics.checkNotNullParameter(dsLocalActivity, "this$0");
                // The owner and the number 1 go into the callback, which the delete confirmation
                // dialog receives.
                ActionResultCallback callback = new ActionResultCallback(dsLocalActivity, 1);
                new DeleteConfirmDialog(dsLocalActivity, callback).show();
                break;
            case 8:
                DsPictureAcitivity dsPictureActivity = (DsPictureAcitivity) owner;
                Intrinsics.checkNotNullParameter(dsPictureActivity, "this$0");
                M2VideoBean.LIST.ALLFile file = dsPictureActivity.currentFile;
                // The info dialog needs a current file; when none is selected the check throws
                // instead of opening an empty dialog.
                Intrinsics.checkNotNull(file);
                new FileInfoDialog(dsPictureActivity, file).show();
                break;
            case 9:
                DsVideoActivity videoActivity = (DsVideoActivity) owner;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // The four texts are resolved and null-checked before the dialog is built, so a
                // missing resource fails here rather than inside ConfirmDialog.
                String title = videoActivity.getString(R.string.tip_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString( R.string.tip_title)");
                String delBtn = videoActivity.getString(R.string.tip_del);
                Intrinsics.checkNotNullExpressionValue(delBtn, "getString(R.string.tip_del)");
                String cancelBtn = videoActivity.getString(R.string.galvolix_service_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelBtn, "getString(R.string.galvolix_service_cancel)");
                String msg = videoActivity.getString(R.string.DS_guide_video_del);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.DS_guide_video_del)");
                // The callback carries the owner and the number 4 and goes to the confirm dialog
                // together with the title, message, cancel and delete texts in that order.
                ActionResultCallback2 callback2 = new ActionResultCallback2(videoActivity, 4);
                new ConfirmDialog(videoActivity, title, msg, cancelBtn, delBtn, callback2).show();
                break;
            case 10:
                DsAlbumVideoFragment albumFragment = (DsAlbumVideoFragment) owner;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                DsVideoAdapter adapter = albumFragment.adapter;
                // A null adapter makes the click a no-op rather than an error.
                if (adapter != null) {
                    adapter.setAllSelect();
                }
                break;
            case 11:
                TaixinPlayingRtspActivity playingActivity = (TaixinPlayingRtspActivity) owner;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                // For devices without the isDdlDevice flag the click only shows a not-implemented
                // toast and saves nothing.
                if (!playingActivity.isDdlDevice) {
                    ToastUtil.showToast(playingActivity, playingActivity.getString(R.string.no_implements));
                    break;
                } else {
                    // The whole video view is drawn into a bitmap and shown in ivCCCC before the
                    // texture frame is read.
                    Bitmap videoBitmap = ImageUtils.view2Bitmap(playingActivity.getBinding().jzVideo);
                    Intrinsics.checkNotNullExpressionValue(videoBitmap, "view2Bitmap(binding.jzVideo)");
                    playingActivity.getBinding().ivCCCC.setImageBitmap(videoBitmap);
                    Bitmap bitmap = playingActivity.getBinding().jzVideo.textureView.getBitmap();
                    // With zoom above 1 the frame is cropped around its center to the visible
                    // fraction and then scaled to 1920 by 1080. For example, a 1920 by 1080 frame
                    // at zoomScale 2.0 gives a 960 by 540 center crop, which is scaled back up to
                    // 1920 by 1080. At zoom 1 or below the raw texture bitmap is used unchanged,
                    // and it is not null-checked in that case.
                    if (playingActivity.zoomScale > 1.0f) {
                        Intrinsics.checkNotNull(bitmap);
                        int width = (int) (bitmap.getWidth() / playingActivity.zoomScale);
                        int height = (int) (bitmap.getHeight() / playingActivity.zoomScale);
                        Bitmap frame = playingActivity.getBinding().jzVideo.textureView.getBitmap();
                        Intrinsics.checkNotNull(frame);
                        bitmap = BitmapScaler.scaleBitmap(playingActivity.cropBitmapCenter(frame, width, height), 1920, 1080);
                    }
                    // Hide the controls so only the frame and its overlay are captured
                    playingActivity.getBinding().ivImageClip.setImageBitmap(bitmap);
                    // The captured frame goes into ivImageClip, and the video view and on-screen
                    // buttons are hidden so that the next capture of rlImgSave draws the frame
                    // instead of the live player and controls.
                    playingActivity.getBinding().ivImageClip.setVisibility(View.VISIBLE);
                    playingActivity.getBinding().tvPic.setVisibility(View.GONE);
                    playingActivity.getBinding().tvRecord.setVisibility(View.GONE);
                    playingActivity.getBinding().tvBiaoDing.setVisibility(View.GONE);
                    playingActivity.getBinding().ivBack.setVisibility(View.GONE);
                    View view4 = playingActivity.getBinding().jzVideo;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.jzVideo");
                    view4.setVisibility(View.GONE);
                    // This bitmap of the whole rlImgSave container is the one written to disk, not
                    // the raw frame.
                    Bitmap shuiyinBitmap = ImageUtils.view2Bitmap(playingActivity.getBinding().rlImgSave);
                    Intrinsics.checkNotNull(shuiyinBitmap);
                    // One timestamp feeds both the file name and saveTime, so they always match: a
                    // click at millisecond value T stores T and names the file "T.png".
                    long timeMillis = System.currentTimeMillis();
                    String filePath = playingActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                    playingActivity.imageName = timeMillis + ".png";
                    playingActivity.saveTime = timeMillis;
                    File file2 = new File(filePath);
                    // The pictures directory is created when it is missing; if creation fails, the
                    // exception is only printed and the failure shows up as the save error toast
                    // below.
                    if (!file2.exists()) {
                        try {
                            file2.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Only a successful PNG write starts the background TaskRunnable with the
                    // directory, the activity and the number 3, and shows the saved toast. A
                    // failed write shows the error toast and starts no thread.
                    if (ImageUtils.save(shuiyinBitmap, filePath + playingActivity.imageName, Bitmap.CompressFormat.PNG)) {
                        TaskRunnable taskRunnable = new TaskRunnable(filePath, playingActivity, 3);
                        new Thread(taskRunnable).start();
                        ToastUtil.showToast(playingActivity, playingActivity.getString(R.string.saved));
                    } else {
                        ToastUtils.showShort(playingActivity.getString(R.string.save_error));
                    }
                    // Every view hidden for the capture is made visible again and the clip view is
                    // hidden, whatever the save result. Because this all happens inside one click
                    // callback, the hidden layout is only used for drawing the capture and the
                    // screen returns to its normal controls.
                    playingActivity.getBinding().tvPic.setVisibility(View.VISIBLE);
                    playingActivity.getBinding().tvRecord.setVisibility(View.VISIBLE);
                    playingActivity.getBinding().tvBiaoDing.setVisibility(View.VISIBLE);
                    playingActivity.getBinding().ivBack.setVisibility(View.VISIBLE);
                    playingActivity.getBinding().ivImageClip.setVisibility(View.GONE);
                    View view5 = playingActivity.getBinding().jzVideo;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.jzVideo");
                    view5.setVisibility(View.VISIBLE);
                    break;
                }
            case 12:
                // Ids 12 to 16 hand the owner and the clicked view to a static handler on the
                // owner's own class, so their logic lives there.
                M2AlbumActivity.onRecordClick((M2AlbumActivity) owner, view);
                break;
            case 13:
                M2VideoActivity.onDeleteClick((M2VideoActivity) owner, view);
                break;
            case 14:
                MicDeviceM2Activity.onSysPicClick((MicDeviceM2Activity) owner, view);
                break;
            case 15:
                M2GPCamPicActivity.onViewClicked((M2GPCamPicActivity) owner, view);
                break;
            case 16:
                M2LocalVideoActivity.onDeleteClicked((M2LocalVideoActivity) owner, view);
                break;
            case 17:
                DangdangliNoteListActivity noteActivity = (DangdangliNoteListActivity) owner;
                Objects.requireNonNull(noteActivity);
                // The sort order comes from the clicked view's tag, which must be an Integer; any
                // other tag type throws a ClassCastException. The note list is then reloaded with
                // the current keyword, so the new order applies to the current search.
                noteActivity.orderType = (Integer) view.getTag();
                noteActivity.loadNotes(noteActivity.keyword);
                break;
            case 18:
                PhenomenaTextActivity phenomenaActivity = (PhenomenaTextActivity) owner;
                Intrinsics.checkNotNullParameter(phenomenaActivity, "this$0");
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                // The image reference of the current item is turned into a URI string and shared
                // through ShareHelper with an empty text and the clicked view.
                String drawableUri = AppUtils.getDrawableUri(phenomenaActivity.getDataBean().getImg_one(), phenomenaActivity);
                Intrinsics.checkNotNullExpressionValue(drawableUri, "imageTranslateUri(dataBean.img_one, this)");
                shareHelper.showImage(phenomenaActivity, drawableUri, "", view, false);
                break;
            case 19:
                TelescopeDeviceActivity deviceActivity = (TelescopeDeviceActivity) owner;
                Intrinsics.checkNotNullParameter(deviceActivity, "this$0");
                // Receives the first item layout; the guide dialog opens whatever this call
                // returns.
                AppUtils.isRapidClick(deviceActivity.getBinding().layoutItem1);
                new GuideDialog(deviceActivity).show();
                break;
            case 20:
                TelescopePlayingActivity playingActivity2 = (TelescopePlayingActivity) owner;
                Intrinsics.checkNotNullParameter(playingActivity2, "this$0");
                // Clicks are ignored while recording. Otherwise both enhancement switches are
                // unchecked and the deblur and defog flags cleared before the text activity opens,
                // so the switches and flags agree when the user returns.
                if (playingActivity2.recording) {
                    break;
                } else {
                    playingActivity2.getBinding().layoutImprove.sbResolution.setChecked(false);
                    playingActivity2.getBinding().layoutImprove.sbDemister.setChecked(false);
                    playingActivity2.deblurOn = false;
                    playingActivity2.defogOn = false;
                    playingActivity2.startActivity(IntentHelper.createIntent(playingActivity2, TelescopeTextImpActivity.class));
                    break;
                }
            case 21:
                TelescopeTransparentActivity transparentActivity = (TelescopeTransparentActivity) owner;
                Intrinsics.checkNotNullParameter(transparentActivity, "this$0");
                // The FINISH_THIS event is posted on the ACTIVITY_FINISH channel before this
                // screen finishes, so observers of that channel can close too.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("FINISH_THIS"));
                transparentActivity.finish();
                break;
            case 22:
                TelescopeTransparentUsbActivity usbActivity = (TelescopeTransparentUsbActivity) owner;
                Intrinsics.checkNotNullParameter(usbActivity, "this$0");
                // Read here but not used by any of the guide steps below.
                int visibility = usbActivity.getBinding().ivBg.getVisibility();
                // Advance the guide one step per click
                int i26 = usbActivity.guideStep;
                // Step 1 stretches layoutCk to fill its parent and pins it to the bottom with a 66
                // dp bottom margin (-1 is MATCH_PARENT, rule 12 is ALIGN_PARENT_BOTTOM), then
                // shows the second text with its own background.
                if (i26 == 1) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    layoutParams.addRule(12);
                    layoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(66));
                    usbActivity.getBinding().layoutCk.setLayoutParams(layoutParams);
                    usbActivity.getBinding().layoutCk.requestLayout();
                    usbActivity.getBinding().ivBg.setImageResource(R.drawable.bg3);
                    usbActivity.getBinding().tvText2.setText(usbActivity.getString(R.string.ddl_sex_tw_17));
                    usbActivity.getBinding().tvText.setVisibility(View.GONE);
                    usbActivity.getBinding().tvText2.setVisibility(View.VISIBLE);
                    usbActivity.getBinding().layoutCk.getLayoutParams();
                } else if (i26 == 2) {
                    usbActivity.getBinding().ivBg.setImageResource(R.drawable.bg_mima);
                    usbActivity.getBinding().tvText2.setText(usbActivity.getString(R.string.ddl_sex_tw_18));
                    usbActivity.getBinding().tvText.setVisibility(View.GONE);
                    usbActivity.getBinding().tvText2.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
                    layoutParams2.setMargins(0, 0, 0, DensityUtils.dpToPx(66));
                    layoutParams2.addRule(12);
                    usbActivity.getBinding().layoutCk.setLayoutParams(layoutParams2);
                    usbActivity.getBinding().layoutCk.requestLayout();
                    usbActivity.getBinding().ivBg.setImageResource(R.drawable.s40_bg);
                    usbActivity.getBinding().tvText.setText(usbActivity.getString(R.string.ddl_sex_tw_16));
                    usbActivity.getBinding().tvText2.setVisibility(View.GONE);
                    usbActivity.getBinding().tvText.setVisibility(View.VISIBLE);
                    usbActivity.getBinding().layoutChukong.setVisibility(View.GONE);
                    usbActivity.showMode(usbActivity.currentMode);
                    usbActivity.openSettingsDrawer();
                }
                // The step grows on every click, including the final one, so after the guide ends
                // further clicks keep landing in the final branch and repeat it.
                usbActivity.guideStep++;
                break;
            case 23:
                TelescopeDeviceProActivity proActivity = (TelescopeDeviceProActivity) owner;
                Intrinsics.checkNotNullParameter(proActivity, "this$0");
                // Receives the start view; the help activity opens whatever this call returns.
                AppUtils.isRapidClick(proActivity.getBinding().tvStart);
                proActivity.startActivity(IntentHelper.createIntent(proActivity, TelescopeHelpActivity.class));
                break;
            case 24:
                MainMenuRightFragment rightMenuFragment = (MainMenuRightFragment) owner;
                Intrinsics.checkNotNullParameter(rightMenuFragment, "this$0");
                // All five light icons are marked selected, and a LIGHT event with the value 100
                // is posted on the ACTIVITY_FINISH channel so that listeners there can apply the
                // level.
                rightMenuFragment.getBinding().ivLight0.setSelected(true);
                rightMenuFragment.getBinding().ivLight1.setSelected(true);
                rightMenuFragment.getBinding().ivLight2.setSelected(true);
                rightMenuFragment.getBinding().ivLight3.setSelected(true);
                rightMenuFragment.getBinding().ivLight4.setSelected(true);
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 100));
                break;
            case 25:
                TW2DeviceActivity tw2DeviceActivity = (TW2DeviceActivity) owner;
                Intrinsics.checkNotNullParameter(tw2DeviceActivity, "this$0");
                // Same action as id 6 for the TW2 screen: the celestial body list opens unless the
                // tap is a rapid repeat.
                if (AppUtils.isRapidClick(tw2DeviceActivity.getBinding().layoutTianwen)) {
                    break;
                }
                tw2DeviceActivity.startActivity(IntentHelper.createIntent(tw2DeviceActivity, CelestialBodyActivity.class));
                break;
            case 26:
                TW2LocalPictureAcitivity tw2LocalAcitivity = (TW2LocalPictureAcitivity) owner;
                Intrinsics.checkNotNullParameter(tw2LocalAcitivity, "this$0");
                // The confirm dialog gets an empty title and the three texts in this order; the
                // dispatcher holds the owner and the number 6.
                String msgText = tw2LocalAcitivity.getString(R.string.galvolix_tip_back);
                Intrinsics.checkNotNullExpressionValue(msgText, "getString(R.string.galvolix_tip_back)");
                String cancelTxt = tw2LocalAcitivity.getString(R.string.galvolix_album_select_no);
                Intrinsics.checkNotNullExpressionValue(cancelTxt, "getString(R.string.galvolix_album_select_no)");
                String okTxt = tw2LocalAcitivity.getString(R.string.jumprope_title_enter);
                Intrinsics.checkNotNullExpressionValue(okTxt, "getString(R.string.jumprope_title_enter)");
                ResultDispatcher resultDispatcher = new ResultDispatcher(tw2LocalAcitivity, 6);
                new ConfirmDialog(tw2LocalAcitivity, "", msgText, cancelTxt, okTxt, resultDispatcher).show();
                break;
            case 27:
                TW2LocalVideoAcitivity tw2LocalVideo = (TW2LocalVideoAcitivity) owner;
                Intrinsics.checkNotNullParameter(tw2LocalVideo, "this$0");
                tw2LocalVideo.finish();
                break;
            case 28:
                TW2PictureAcitivity tw2PicAcitivity = (TW2PictureAcitivity) owner;
                Intrinsics.checkNotNullParameter(tw2PicAcitivity, "this$0");
                // The delete confirmation gets a dispatcher holding the owner and the number 8.
                ResultDispatcher resultDispatcher2 = new ResultDispatcher(tw2PicAcitivity, 8);
                new DeleteConfirmDialog(tw2PicAcitivity, resultDispatcher2).show();
                break;
            default:
                // Catches every clickId not listed above, so an unlisted id with an owner of
                // another type fails this cast.
                TW2AlbumPhotoLocalFragment tw2LocalFragment = (TW2AlbumPhotoLocalFragment) owner;
                Intrinsics.checkNotNullParameter(tw2LocalFragment, "this$0");
                // The dialog needs an activity context, so the fragment's host is taken with
                // requireActivity, which throws if the fragment is not attached. The dispatcher
                // itself holds the fragment and the number 9.
                FragmentActivity requireActivity = tw2LocalFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ResultDispatcher dispatcher1 = new ResultDispatcher(tw2LocalFragment, 9);
                new DeleteConfirmDialog(requireActivity, dispatcher1).show();
                break;
        }
    }
}
