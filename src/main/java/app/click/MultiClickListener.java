/*
 * Routes a click to one of many screens by a numeric kind, so one View.OnClickListener class can
 * serve album, device, download, playback, telescope and dialog screens. The pair (owner, kind) is
 * fixed at construction; onClick casts owner to the class that the kind expects and runs that
 * screen's action on its public fields, binding views and helpers. Most branches only open a
 * dialog, start an activity or toggle views. The heavier ones are the playback snapshot and the
 * telescope device routing, which read state that the owning activity must have set before the
 * click.
 */
package app.click;

import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.album2.TaskRunnable;
import app.alert.ConfirmDialog;
import app.alert.FileInfoDialog;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback2.CallbackDispatcher;
import app.callback3.ActionResultCallback2;
import app.callback3.ResultDispatcher;
import app.galvolix.listeners.PictureLoadCoroutine;
import app.media.AppUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import app.util.IntentHelper;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.activity.DsGuideActivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.PhenomenaTextActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.telescope.fragment.TextFragment;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2GuideActivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import com.lorvalin.mic.util.SPUtil;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.joyhonest.wifination.wifination;
import com.tencent.mmkv.MMKV;

import guide.InfoDialog;

import java.io.File;
import java.util.Objects;

import app.ui.MorePopupWindow;

import app.share.ShareHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Screen or dialog the click acts on. It is typed Object and cast only inside onClick, so an
     * owner that does not match its kind fails with ClassCastException at click time, not at
     * construction.
     */
    public final Object owner;
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases; any other value falls
     * through to the default branch, which treats owner as a TW2AlbumVideoFragment.
     */
    public final int kind;

    /**
     * Stores the pair without checking it; the caller must pass an owner of the class that the
     * chosen kind casts to.
     */
    public MultiClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Each kind selects the click handler for the owner this listener was created with.
    @Override
    public final void onClick(View paramView) {
        switch (this.kind) {
            // Asks the album activity to reload its albums; the clicked view is not used.
            case 0: {
                ((DangdangliAlbumActivity) this.owner).refreshAlbums();
                return;
            }
            // Registers a linked device and closes the add-device screen.
            case 1: {
                Activity activity = (AddDeviceActivity) this.owner;
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                // The same string resource is used for both the device and the device name, and
                // the Wi-Fi name is a fixed literal, so every click builds an identical bean.
                bean.setDevice(activity.getString(R.string.device_name_dt1));
                bean.setDeviceName(activity.getString(R.string.device_name_dt1));
                bean.setDeviceWifi("DDL-DT1");
                // The bean goes to RealmDeviceUtil.getOrCreateDevice before finish(), so the
                // record is handed over even though the screen closes right after.
                RealmDeviceUtil.getOrCreateDevice(bean);
                activity.finish();
                return;
            }
            case 2: {
                GalvoLixDeviceActivity activity = (GalvoLixDeviceActivity) this.owner;
                // Only the view with this id reacts; other views that share this listener do
                // nothing.
                if (paramView.getId() == R.id.btn_next) {
                    MMKV mmkv = MMKV.d();
                    // MMKV.d() can return null, and then the flag is simply not stored; the
                    // permission request below still runs.
                    if (mmkv != null) {
                        mmkv.f("KEY_PERMISSION", true);
                    }
                    activity.requestAllPermission(true);
                }
                return;
            }
            case 3: {
                // Shows a confirm dialog with an empty title, a message and two button labels; the
                // user's choice goes to a GpCamResultDispatcher of kind 0 built on this activity.
                Activity activity = (GalvoLixSettingAcitivity) this.owner;
                String str = activity.getString(R.string.galvolix_tip_reset);
                String localObject1 = activity.getString(R.string.galvolix_album_select_no);
                String localObject2 = activity.getString(R.string.jumprope_title_enter);
                GpCamResultDispatcher dispatcher = new GpCamResultDispatcher(activity, 0);
                new ConfirmDialog(activity, "", str, localObject1, localObject2, dispatcher).show();
                return;
            }
            case 4: {
                // Opens the download confirm dialog; ActionResultCallback2 of kind 1 receives its
                // result.
                DigitalCamerapPictureAcitivity activity = (DigitalCamerapPictureAcitivity) this.owner;
                com.blankj.utilcode.util.LogUtils.i("sadgfdshdgngngfn");
                ActionResultCallback2 callback = new ActionResultCallback2(activity, 1);
                new DownloadConfirmDialog(activity, callback).show();
                return;
            }
            case 5: {
                // Enters or leaves selection mode on the camera album, then relabels the counter
                // for the new mode.
                GalvoLixPhotoFragment fragment = (GalvoLixPhotoFragment) this.owner;
                fragment.toggleSelectMode();
                ((FragmentGalvolixAlbumBinding) fragment.getBinding()).tvSelectNum
                        .setText(fragment.selectMode ? fragment.getString(R.string.select_count, 0) : fragment.getString(R.string.select_none));
                return;
            }
            case 6: {
                // Same download confirm flow as kind 4, but the result goes to a ResultDispatcher
                // of kind 1.
                GalvoLixLocalVideoActivity activity = (GalvoLixLocalVideoActivity) this.owner;
                ResultDispatcher dispatcher = new ResultDispatcher(activity, 1);
                new DownloadConfirmDialog(activity, dispatcher).show();
                return;
            }
            case 7: {
                // Switches the local picture screen from viewing to editing: both edit images are
                // reset, the frame, AI, original and save controls are shown, and the back, edit
                // and tab controls are hidden.
                DigitalCamerapLocalPictureAcitivity activity = (DigitalCamerapLocalPictureAcitivity) this.owner;
                View layoutFrame = ((ActivityGalvolixPictureBinding) activity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(View.VISIBLE);
                View layouttFrameGone = ((ActivityGalvolixPictureBinding) activity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(View.VISIBLE);
                ((ActivityGalvolixPictureBinding) activity.getBinding()).ivEditPic.reset();
                ((ActivityGalvolixPictureBinding) activity.getBinding()).ivEditPic2.reset();
                View ivBack = ((ActivityGalvolixPictureBinding) activity.getBinding()).ivBack;
                ivBack.setVisibility(View.GONE);
                View ivEdit = ((ActivityGalvolixPictureBinding) activity.getBinding()).ivEdit;
                ivEdit.setVisibility(View.GONE);
                ((ActivityGalvolixPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI()
                        .setVisibility(View.VISIBLE);
                View ivLayoutGone = ((ActivityGalvolixPictureBinding) activity.getBinding()).ivLayoutGone;
                ivLayoutGone.setVisibility(View.VISIBLE);
                ((ActivityGalvolixPictureBinding) activity.getBinding()).photoView.setNoScroll(true);
                View rgLayout = ((ActivityGalvolixPictureBinding) activity.getBinding()).rgLayout;
                rgLayout.setVisibility(View.GONE);
                View btnYuanTu = ((ActivityGalvolixPictureBinding) activity.getBinding()).btnYuanTu;
                btnYuanTu.setVisibility(View.VISIBLE);
                View btnSave = ((ActivityGalvolixPictureBinding) activity.getBinding()).btnSave;
                btnSave.setVisibility(View.VISIBLE);
                View photoView = ((ActivityGalvolixPictureBinding) activity.getBinding()).photoView;
                photoView.setVisibility(View.GONE);
                // The picture is loaded by PictureLoadCoroutine, which is passed together with the
                // activity's lifecycle scope, so the load is tied to this activity's lifecycle and
                // not to the click.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PictureLoadCoroutine(activity).invokeSuspend(c));
                return;
            }
            case 8: {
                // Opens the guide screen and passes the activity's ip value under the "fileName"
                // extra; kind 26 does the same for the TW2 screens with lastUrl.
                DsDeviceActivity activity = (DsDeviceActivity) this.owner;
                String localObject1 = activity.ip;
                Intent localIntent = IntentHelper.newIntent(activity, DsGuideActivity.class);
                localIntent.putExtra("fileName", localObject1);
                activity.startActivity(localIntent);
                return;
            }
            case 9: {
                // Hands the download result flag to mBackText, which decides how the back action
                // behaves; kind 27 does the same on the TW2 download screen.
                DsDownloadActivity activity = (DsDownloadActivity) this.owner;
                activity.mBackText(activity.downloadSuccess);
                return;
            }
            case 10: {
                DsVideoActivity activity = (DsVideoActivity) this.owner;
                M2VideoBean.LIST.ALLFile localObject1 = activity.currentFile;
                // Throws NullPointerException when no file is selected, so the info dialog is only
                // built for a real current file.
                Objects.requireNonNull(localObject1);
                new FileInfoDialog(activity, localObject1).show();
                return;
            }
            case 11: {
                // Same edit-mode toggle and counter relabel as kind 5, on the device album photo
                // fragment.
                DsAlbumPhotoFragment fragment = (DsAlbumPhotoFragment) this.owner;
                fragment.toggleEditMode();
                ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum
                        .setText(fragment.editMode ? fragment.getString(R.string.select_count, 0) : fragment.getString(R.string.select_none));
                return;
            }
            case 12: {
                DsAlbumVideoFragment fragment = (DsAlbumVideoFragment) this.owner;
                // requireActivity throws IllegalStateException if the fragment is detached, so the
                // delete dialog is only shown while the fragment is attached; a
                // GpCamResultDispatcher of kind 5 on the fragment receives the answer.
                FragmentActivity activity = fragment.requireActivity();
                GpCamResultDispatcher dispatcher = new GpCamResultDispatcher(fragment, 5);
                new DeleteConfirmDialog(activity, dispatcher).show();
                return;
            }
            case 13: {
                DsAlbumVideoLocalFragment fragment = (DsAlbumVideoLocalFragment) this.owner;
                DsVideoAdapter localObject1 = fragment.adapter;
                // The adapter may not exist yet, for example before the list is loaded; then the
                // select-all click does nothing.
                if (localObject1 != null) {
                    localObject1.setAllSelect();
                }
                return;
            }
            case 14: {
                // Takes a playback snapshot in one of two ways: a screen capture cropped to the
                // playback aspect ratio when the label overlay is visible, otherwise a native
                // snapshot call.
                LeXinPlcyBackActivity activity = (LeXinPlcyBackActivity) this.owner;
                // When the device is neither compatible nor on a changed Wi-Fi, only a toast is
                // shown and no file is written.
                if (!activity.isDeviceCompatible && !activity.wifiSsidChanged) {
                    ToastUtil.showToast(activity, activity.getString(R.string.telescope_transparent_nolink));
                } else if (((ActivityPlaybackLexinBinding) activity.getBinding()).ivLabelVieww.getVisibility() == View.VISIBLE) {
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).tvPic.setVisibility(View.GONE);
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).tvRecord.setVisibility(View.GONE);
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.GONE);
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).ivBack.setVisibility(View.GONE);
                    // Width and height are read twice: the first pair is overwritten by the crop
                    // size, the second pair keeps the full size for the centring offset.
                    int mmwith = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getWidth();
                    int mmHeight = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getHeight();
                    int mmwith2 = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getWidth();
                    int mmHeight2 = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getHeight();
                    int x;
                    int y;

                    // Crop the saved area to the playback aspect ratio (4:3 or 16:9), centred.
                    if (activity.playbackType.equals("3")) {
                        if (!activity.isWidthWithinRatio(true)) {
                            // Example for type "3" with ivImage 1920x1080 and a width outside the
                            // ratio: width becomes 1080/3*4 = 1440 and x = (1920-1440)/2 = 240, so
                            // a 1440x1080 region is clipped from (240, 0).
                            mmwith = (int) Math.floor(mmHeight / 3 * 4);
                            x = (int) Math.floor((mmwith2 - mmwith) / 2);
                            activity.getTAG();
                            y = 0;
                        } else {
                            // Example with a 1200x1200 image: height becomes 1200/4*3 = 900 and y
                            // = (1200-900)/2 = 150, so a 1200x900 region is clipped from (0, 150).
                            mmHeight = (int) Math.floor(mmwith / 4 * 3);
                            y = (int) Math.floor((mmHeight2 - mmHeight) / 2);
                            activity.getTAG();
                            x = 0;
                        }
                    } else if (!activity.isWidthWithinRatio(false)) {
                        // Example for any other type with ivImage 1440x720: width becomes 720/9*16
                        // = 1280 and x = (1440-1280)/2 = 80, so the clip is 1280x720 from (80, 0).
                        mmwith = (int) Math.floor(mmHeight / 9 * 16);
                        x = (int) Math.floor((mmwith2 - mmwith) / 2);
                        y = 0;
                    } else {
                        mmHeight = (int) Math.floor(mmwith / 16 * 9);
                        y = (int) Math.floor((mmHeight2 - mmHeight) / 2);
                        x = 0;
                    }

                    // The crop rectangle is measured on ivImage but applied to rlImgSave's drawing
                    // cache, so the clip holds only while both views have the same size; a
                    // rectangle outside the bitmap makes the clip fail.
                    View rlImgSave = ((ActivityPlaybackLexinBinding) activity.getBinding()).rlImgSave;
                    rlImgSave.setDrawingCacheEnabled(true);
                    rlImgSave.buildDrawingCache();
                    Bitmap localObject2 = rlImgSave.getDrawingCache();
                    // getDrawingCache can return null, for example before the view is laid out;
                    // this check stops there with NullPointerException.
                    Objects.requireNonNull(localObject2);
                    Bitmap localObject3 = ImageUtils.clip(localObject2, x, y, mmwith, mmHeight);
                    // The same millisecond value names the file, as "<millis>.png", and is stored
                    // in lastPhotoTime, so the two always match for the last snapshot.
                    long currentTimeMillis = System.currentTimeMillis();
                    String localObject1 = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                    activity.deviceName = currentTimeMillis + ".png";
                    activity.lastPhotoTime = currentTimeMillis;
                    File dir = new File(localObject1);
                    // The pictures folder is created only when it is missing; a failed mkdirs is
                    // only logged, and the save below then reports failure.
                    if (!dir.exists()) {
                        try {
                            dir.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On success a TaskRunnable of kind 2 is started on a new thread with the
                    // folder path, so its work runs off the UI thread; both outcomes show the four
                    // controls again.
                    if (ImageUtils.save(localObject3, localObject1 + activity.deviceName, Bitmap.CompressFormat.PNG)) {
                        TaskRunnable task = new TaskRunnable(localObject1, activity, 2);
                        new Thread(task).start();
                        ToastUtil.showToast(activity, activity.getString(R.string.savesuc));
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvPic.setVisibility(View.VISIBLE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvRecord.setVisibility(View.VISIBLE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.VISIBLE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).ivBack.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(activity.getString(R.string.app_video_save_fail));
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvPic.setVisibility(View.VISIBLE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvRecord.setVisibility(View.VISIBLE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.VISIBLE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).ivBack.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Native snapshot path: the same "<millis>.png" naming and folder creation as
                    // the capture branch, but the file is written by wifination.naSnapPhoto and
                    // not by ImageUtils.
                    long currentTimeMillis = System.currentTimeMillis();
                    wifination.na4225_ReadStatus();
                    String localObject1 = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                    activity.deviceName = currentTimeMillis + ".png";
                    activity.lastPhotoTime = currentTimeMillis;
                    File dir = new File(localObject1);
                    if (!dir.exists()) {
                        try {
                            dir.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    wifination.naSnapPhoto(localObject1 + activity.deviceName, 3);
                }
                return;
            }
            case 15: {
                // Forwards the click to the popup's own listener when one is set, then always
                // dismisses the popup, so the popup closes even without a listener.
                MorePopupWindow localObject1 = (MorePopupWindow) this.owner;
                View.OnClickListener listener = localObject1.clickListener;
                if (listener != null) {
                    listener.onClick(paramView);
                }
                localObject1.dismiss();
                return;
            }
            case 16: {
                // Closes the celestial body screen; kind 20 does the same for the USB playing
                // screen.
                Activity activity = (CelestialBodyActivity) this.owner;
                activity.finish();
                return;
            }
            case 17: {
                PhenomenaTextActivity activity = (PhenomenaTextActivity) this.owner;
                ShareHelper localObject1 = ShareHelper.INSTANCE;
                // Shares the entry's third image: the drawable is turned into a URI, then shown
                // through the shared ShareHelper with an empty text and the clicked view as
                // anchor.
                String uri = AppUtils.getDrawableUri(activity.getDataBean().getImg_three(), activity);
                localObject1.showImage(activity, uri, "", paramView, false);
                return;
            }
            case 18: {
                // Opens the telescope album for the "DDL-TW" device type; the isRapidClick result
                // is not checked, so the album opens on every click.
                TelescopeDeviceActivity activity = (TelescopeDeviceActivity) this.owner;
                AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) activity.getBinding()).layoutItem3);
                com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity.launch(activity, "DDL-TW");
                return;
            }
            case 19: {
                // Selects the first two light icons, clears the third and sets processMode to 2,
                // so the icons and the mode change together.
                TelescopePlayingActivity activity = (TelescopePlayingActivity) this.owner;
                ((ActivityTelescopePlayingBinding) activity.getBinding()).layoutImprove.ivLight0.setSelected(true);
                ((ActivityTelescopePlayingBinding) activity.getBinding()).layoutImprove.ivLight1.setSelected(true);
                ((ActivityTelescopePlayingBinding) activity.getBinding()).layoutImprove.ivLight2.setSelected(false);
                activity.processMode = 2;
                return;
            }
            case 20: {
                Activity activity = (TelescopePlayingUSBActivity) this.owner;
                activity.finish();
                return;
            }
            case 21: {
                // The USB settings screen's settings button: opens its settings drawer.
                TelescopeTransparentUsbActivity activity = (TelescopeTransparentUsbActivity) this.owner;
                activity.openSettingsDrawer();
                return;
            }
            case 22: {
                TelescopeDeviceProActivity activity = (TelescopeDeviceProActivity) this.owner;
                if (AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) activity.getBinding()).layoutItem4)) {
                    return;
                }
                // The firmware info decides the route: no info means no camera connection, and the
                // product string picks the screen.
                CameraFirmInfo localObject1 = CameraManager.getInstance().getDeviceFirmInfo();
                if (localObject1 != null) {
                    // Products other than "DDL-TW1A" and "AT1" go straight to the USB playing
                    // screen; those two go to TelescopePlayingActivity with deviceType "DDL-TW1
                    // Pro" only when hasHighResolution is set, otherwise only a toast is shown.
                    if (!localObject1.getProduct().equals("DDL-TW1A") && !localObject1.getProduct().equals("AT1")) {
                        activity.startActivity(IntentHelper.newIntent(activity, TelescopePlayingUSBActivity.class));
                    } else if (activity.hasHighResolution) {
                        Intent localIntent = IntentHelper.newIntent(activity, TelescopePlayingActivity.class);
                        localIntent.putExtra("deviceType", "DDL-TW1 Pro");
                        activity.startActivity(localIntent);
                    } else {
                        activity.showToast(activity.getString(R.string.telescope_link));
                    }
                    activity.getTAG();
                    localObject1.getFwint();
                    localObject1.getVendor();
                    localObject1.getProduct();
                } else {
                    int i;
                    // Without firmware info the toast text depends on whether USB is attached, and
                    // the USB playing screen is opened in both cases.
                    if (activity.usbAttached) {
                        i = R.string.telescope_transparent_usblink;
                    } else
                        i = R.string.telescope_transparent_nolink;
                    activity.showToast(activity.getString(i));
                    activity.startActivity(IntentHelper.newIntent(activity, TelescopePlayingUSBActivity.class));
                }
                return;
            }
            case 23: {
                // Dismisses the info dialog that owns this listener.
                InfoDialog dialog = (InfoDialog) this.owner;
                dialog.dismiss();
                return;
            }
            case 24: {
                MainMenuRightFragment fragment = (MainMenuRightFragment) this.owner;
                // Stores TAKE_MODE as false before refreshing the highlight, so
                // loadTakeModeHighlight reads the new value; then a CommonEvent "TAKE_TEN" is set
                // on the object looked up under "ACTIVITY_FINISH".
                SPUtil.put(fragment.getActivity(), "TAKE_MODE", Boolean.FALSE);
                fragment.loadTakeModeHighlight();
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TAKE_TEN"));
                return;
            }
            case 25: {
                TextFragment fragment = (TextFragment) this.owner;
                // getContext is null once the fragment is detached; then nothing is shared.
                Context localObject1 = fragment.getContext();
                if (localObject1 != null) {
                    ShareHelper helper = ShareHelper.INSTANCE;
                    // Same share flow as kind 17, using the bean's main image.
                    String localObject2 = AppUtils.getDrawableUri(fragment.getAllBean().getBean().getImg(), fragment.getContext());
                    helper.showImage(localObject1, localObject2, "", paramView, false);
                }
                return;
            }
            case 26: {
                TW2DeviceActivity activity = (TW2DeviceActivity) this.owner;
                String str = activity.lastUrl;
                Intent localIntent = IntentHelper.newIntent(activity, TW2GuideActivity.class);
                localIntent.putExtra("fileName", str);
                activity.startActivity(localIntent);
                return;
            }
            case 27: {
                TW2DownloadActivity activity = (TW2DownloadActivity) this.owner;
                activity.mBackText(activity.downloadSucceeded);
                return;
            }
            case 28: {
                // Shows a confirm dialog with a title, a message and two button labels from
                // resources; the answer goes to a CallbackDispatcher of kind 8 on this activity.
                Activity activity = (TW2VideoActivity) this.owner;
                String localObject1 = activity.getString(R.string.tip_title);
                String str = activity.getString(R.string.tip_del);
                String localObject2 = activity.getString(R.string.galvolix_service_cancel);
                String localObject3 = activity.getString(R.string.DS_guide_video_del);
                CallbackDispatcher dispatcher = new CallbackDispatcher(activity, 8);
                new ConfirmDialog(activity, localObject1, str, localObject2, localObject3, dispatcher).show();
                return;
            }
            default: {
                // Catches every kind not listed above, so a wrong kind reaches this cast and
                // throws unless the owner is a TW2AlbumVideoFragment; it then toggles edit mode
                // and relabels the counter like kind 5.
                TW2AlbumVideoFragment fragment = (TW2AlbumVideoFragment) this.owner;
                fragment.toggleEditMode();
                ((FragmentDsPhotoBinding) fragment.binding).tvSelectNum
                        .setText(fragment.editMode ? fragment.getString(R.string.select_count, 0) : fragment.getString(R.string.select_none));
                return;
            }
        }
    }
}
