/*
 * Routes the button clicks of many screens through one listener class. Each screen creates a
 * ClickDispatcher holding itself and a fixed kind number. onClick switches on that kind, casts
 * target to the matching screen type and runs that screen's action. The actions finish a screen,
 * open another activity or the system Wi-Fi settings, show a confirmation dialog that reports to a
 * callback object, toggle edit or overlay state on bound views, start or stop wifination
 * recording, or post CommonEvent commands on the ACTIVITY_FINISH LiveDataBus channel. The only
 * state is the two final fields.
 */
package app.callback2;


import app.event.LiveEventBus;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsGuideActivity;
import com.lorvalin.mic.ds.activity.DsHelpActivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.m2.M2PictureActivity;
import com.lorvalin.mic.m2.MicDeviceM2Activity;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyListActivity;
import com.lorvalin.mic.telescope.activity.PhenomenaTextActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2HelpActivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.util.SPUtil;
import com.joyhonest.wifination.wifination;

import app.alert.ConfirmDialog;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.galvolix.listeners.GalvoLixPictureResultCallback;
import app.media.AppUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import app.ui.MorePopupWindow;
import app.share.ShareHelper;
import app.util.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

// Shared click listener; kind selects which screen's action runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the case in onClick; fixed at construction.
     */
    public final int kind;
    /**
     * The screen, fragment or popup acted on; its runtime type must match the cast in the case
     * selected by kind.
     */
    public final Object target;


    /**
     * Target comes first and kind second, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Boxed zero passed as the format argument for the selected-count label in cases 4, 5 and
        // 11.
        Integer valueOf = 0;
        // Kinds 0 to 28 each have a case; every other value falls to default and is treated as a
        // TW2VideoActivity.
        switch (i) {
            case 0:
                AddDeviceActivity addDeviceActivity = (AddDeviceActivity) this.target;
                Intrinsics.checkNotNullParameter(addDeviceActivity, "this$0");
                // Builds a linked device record in which device and device name share one string
                // and the Wi-Fi name is fixed to "DDL-TW2".
                DeviceBean deviceBean = new DeviceBean();
                deviceBean.setLink(true);
                deviceBean.setDevice(addDeviceActivity.getString(R.string.tw2_camera_title));
                deviceBean.setDeviceName(addDeviceActivity.getString(R.string.tw2_camera_title));
                deviceBean.setDeviceWifi("DDL-TW2");
                // The record is handed to RealmDeviceUtil before finish so it is stored before the
                // screen closes.
                RealmDeviceUtil.getOrCreateDevice(deviceBean);
                addDeviceActivity.finish();
                return;
            case 1:
                GalvoLixDeviceActivity galvoLixDeviceActivity = (GalvoLixDeviceActivity) this.target;
                int i3 = GalvoLixDeviceActivity.defaultMode;
                Intrinsics.checkNotNullParameter(galvoLixDeviceActivity, "this$0");
                // Opens the system Wi-Fi settings through its intent action string; kind 25 does
                // the same.
                galvoLixDeviceActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 2:
                DigitalCamerapPictureAcitivity digitalCamerapPictureAcitivity = (DigitalCamerapPictureAcitivity) this.target;
                int i4 = DigitalCamerapPictureAcitivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(digitalCamerapPictureAcitivity, "this$0");
                // The delete dialog reports its result to a GpCamResultDispatcher of kind 1 bound
                // to the same activity.
                new DeleteConfirmDialog(digitalCamerapPictureAcitivity, new GpCamResultDispatcher(digitalCamerapPictureAcitivity, 1)).show();
                return;
            case 3:
                GalvoLixPhotoFragment galvoLixPhotoFragment = (GalvoLixPhotoFragment) this.target;
                Intrinsics.checkNotNullParameter(galvoLixPhotoFragment, "this$0");
                DigtalCameraPhotoAdapter digtalCameraPhotoAdapter = galvoLixPhotoFragment.photoAdapter;
                // Before the fragment sets its adapter the click does nothing.
                if (digtalCameraPhotoAdapter != null) {
                    digtalCameraPhotoAdapter.setAllSelect();
                    return;
                }
                return;
            case 4:
                GalvoLixVideoFragment galvoLixVideoFragment = (GalvoLixVideoFragment) this.target;
                Intrinsics.checkNotNullParameter(galvoLixVideoFragment, "this$0");
                // Toggling must run first so the label below shows the new isEditMode state.
                galvoLixVideoFragment.toggleSelectMode();
                ((FragmentGalvolixAlbumBinding) galvoLixVideoFragment.binding).tvSelectNum
                        .setText(galvoLixVideoFragment.selectMode ? galvoLixVideoFragment.getString(R.string.select_count, valueOf) : galvoLixVideoFragment.getString(R.string.select_none));
                return;
            case 5:
                GalvoLixVideoLocalFragment galvoLixVideoLocalFragment = (GalvoLixVideoLocalFragment) this.target;
                Intrinsics.checkNotNullParameter(galvoLixVideoLocalFragment, "this$0");
                galvoLixVideoLocalFragment.toggleSelectMode();
                ((FragmentGalvolixAlbumBinding) galvoLixVideoLocalFragment.binding).tvSelectNum
                        .setText(galvoLixVideoLocalFragment.selecting ? galvoLixVideoLocalFragment.getString(R.string.select_count, valueOf) : galvoLixVideoLocalFragment.getString(R.string.select_none));
                return;
            case 6:
                DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = (DigitalCamerapLocalPictureAcitivity) this.target;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // Fetches the three dialog strings, checking each before use.
                String string = digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_tip_back);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.galvolix_tip_back)");
                String string2 = digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_album_select_no);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.galvolix_album_select_no)");
                String string3 = digitalCamerapLocalPictureAcitivity.getString(R.string.jumprope_title_enter);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.jumprope_title_enter)");
                // An empty string is passed before the three texts; the result goes to a
                // GalvoLixPictureResultCallback of kind 1.
                new ConfirmDialog(digitalCamerapLocalPictureAcitivity, "", string, string2, string3, new GalvoLixPictureResultCallback(digitalCamerapLocalPictureAcitivity, 1)).show();
                return;
            case 7:
                DsAlbumActivity dsAlbumActivity = (DsAlbumActivity) this.target;
                int i9 = DsAlbumActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(dsAlbumActivity, "this$0");
                dsAlbumActivity.finish();
                return;
            case 8:
                DsDeviceActivity dsDeviceActivity = (DsDeviceActivity) this.target;
                int i10 = DsDeviceActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dsDeviceActivity, "this$0");
                dsDeviceActivity.startActivity(IntentHelper.createIntent(dsDeviceActivity, DsHelpActivity.class));
                return;
            case 9:
                DsGuideActivity dsGuideActivity = (DsGuideActivity) this.target;
                int i11 = DsGuideActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dsGuideActivity, "this$0");
                dsGuideActivity.finish();
                return;
            case 10:
                DsAlbumPhotoFragment dsAlbumPhotoFragment = (DsAlbumPhotoFragment) this.target;
                int i12 = DsAlbumPhotoFragment.mediaType;
                Intrinsics.checkNotNullParameter(dsAlbumPhotoFragment, "this$0");
                // Same null-adapter guard as kind 3.
                DsPhotoAdapter dsPhotoAdapter = dsAlbumPhotoFragment.adapter;
                if (dsPhotoAdapter != null) {
                    dsPhotoAdapter.setAllSelect();
                    return;
                }
                return;
            case 11:
                DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = (DsAlbumPhotoLocalFragment) this.target;
                int i13 = DsAlbumPhotoLocalFragment.mediaType;
                Intrinsics.checkNotNullParameter(dsAlbumPhotoLocalFragment, "this$0");
                // Same toggle-then-label order as kinds 4 and 5, but this fragment's binding comes
                // from requireBinding rather than the viewBinding field.
                dsAlbumPhotoLocalFragment.toggleEditMode();
                ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.requireBinding()).tvSelectNum
                        .setText(dsAlbumPhotoLocalFragment.isEditMode() ? dsAlbumPhotoLocalFragment.getString(R.string.select_count, valueOf) : dsAlbumPhotoLocalFragment.getString(R.string.select_none));
                return;
            case 12:
                LeXinPlcyBackActivity leXinPlcyBackActivity = (LeXinPlcyBackActivity) this.target;
                int i14 = LeXinPlcyBackActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(leXinPlcyBackActivity, "this$0");
                // The toast appears only when the device is not compatible and the Wi-Fi SSID has
                // not changed; either flag being true lets recording start or stop.
                if (!leXinPlcyBackActivity.isDeviceCompatible && !leXinPlcyBackActivity.wifiSsidChanged) {
                    ToastUtil.showToast(leXinPlcyBackActivity, leXinPlcyBackActivity.getString(R.string.network_not_init));
                    return;
                } else if (!wifination.isPhoneRecording()) {
                    ((ActivityPlaybackLexinBinding) leXinPlcyBackActivity.getBinding()).ivLabelVieww.setVisibility(8);
                    ((ActivityPlaybackLexinBinding) leXinPlcyBackActivity.getBinding()).tvBiaoDing.setVisibility(8);
                    ((ActivityPlaybackLexinBinding) leXinPlcyBackActivity.getBinding()).tvLabelXY.setVisibility(8);
                    // One timestamp feeds the file path, deviceName and lastPhotoTime, so all
                    // three match.
                    long currentTimeMillis = System.currentTimeMillis();
                    String str = leXinPlcyBackActivity.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/";
                    leXinPlcyBackActivity.deviceName = "REC_" + currentTimeMillis + ".mp4";
                    leXinPlcyBackActivity.lastPhotoTime = currentTimeMillis;
                    File file = new File(str);
                    if (!file.exists()) {
                        try {
                            // Any exception from creating the path is printed and ignored, so
                            // recording still starts.
                            file.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Audio capture is turned off before recording starts.
                    wifination.naSetRecordAudio(false);
                    // The record target is str followed by deviceName, with 3 as the second
                    // argument.
                    wifination.naStartRecord(str + leXinPlcyBackActivity.deviceName, 3);
                    return;
                } else {
                    // Stops all recordings, then shows tvBiaoDing (0 is View.VISIBLE) while the
                    // other two labels stay hidden.
                    wifination.naStopRecord_All();
                    ((ActivityPlaybackLexinBinding) leXinPlcyBackActivity.getBinding()).ivLabelVieww.setVisibility(8);
                    ((ActivityPlaybackLexinBinding) leXinPlcyBackActivity.getBinding()).tvBiaoDing.setVisibility(0);
                    ((ActivityPlaybackLexinBinding) leXinPlcyBackActivity.getBinding()).tvLabelXY.setVisibility(8);
                    return;
                }
            case 13:
                TaixinPlayingRtspActivity taixinPlayingRtspActivity = (TaixinPlayingRtspActivity) this.target;
                int i15 = TaixinPlayingRtspActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(taixinPlayingRtspActivity, "this$0");
                // Uses the overlay's visibility as the toggle state; only VISIBLE counts as
                // showing, so a GONE or INVISIBLE overlay is shown on click.
                if (((ActivityPlaybackTaixinRtspBinding) taixinPlayingRtspActivity.getBinding()).ivLabelVieww.getVisibility() == 0) {
                    ((ActivityPlaybackTaixinRtspBinding) taixinPlayingRtspActivity.getBinding()).tvBiaoDing.setSelected(false);
                    ((ActivityPlaybackTaixinRtspBinding) taixinPlayingRtspActivity.getBinding()).tvLabelXY.setVisibility(4);
                    ((ActivityPlaybackTaixinRtspBinding) taixinPlayingRtspActivity.getBinding()).ivLabelVieww.setVisibility(4);
                    return;
                }
                ((ActivityPlaybackTaixinRtspBinding) taixinPlayingRtspActivity.getBinding()).tvBiaoDing.setSelected(true);
                ((ActivityPlaybackTaixinRtspBinding) taixinPlayingRtspActivity.getBinding()).tvLabelXY.setVisibility(0);
                ((ActivityPlaybackTaixinRtspBinding) taixinPlayingRtspActivity.getBinding()).ivLabelVieww.setVisibility(0);
                return;
            case 14:
                // Kinds 14 to 17 pass the target and the clicked view to static handlers on the
                // target's own class.
                M2PictureActivity.onBackClicked((M2PictureActivity) this.target, view);
                return;
            case 15:
                MicDeviceM2Activity.onPermissionDialogClick((MicDeviceM2Activity) this.target, view);
                return;
            case 16:
                M2CPlayingActivity.handleViewClick((M2CPlayingActivity) this.target, view);
                return;
            case 17:
                M2LocalPictureActivity.onBackClick((M2LocalPictureActivity) this.target, view);
                return;
            case 18:
                MorePopupWindow notePopupWindow = (MorePopupWindow) this.target;
                // Forwards the click to the popup's listener when one is set, then always
                // dismisses the popup.
                View.OnClickListener onClickListener = notePopupWindow.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                notePopupWindow.dismiss();
                return;
            case 19:
                CelestialBodyActivity celestialBodyActivity = (CelestialBodyActivity) this.target;
                int i16 = CelestialBodyActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(celestialBodyActivity, "this$0");
                // Opens the celestial body list with extra "index" set to 0.
                Intent e = IntentHelper.createIntent(celestialBodyActivity, CelestialBodyListActivity.class);
                e.putExtra("index", 0);
                celestialBodyActivity.startActivity(e);
                return;
            case 20:
                PhenomenaTextActivity phenomenaTextActivity = (PhenomenaTextActivity) this.target;
                int i17 = PhenomenaTextActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(phenomenaTextActivity, "this$0");
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                // Turns the data bean's img into a URI string before sharing.
                String drawableUri = AppUtils.getDrawableUri(phenomenaTextActivity.getDataBean().getImg(), phenomenaTextActivity);
                Intrinsics.checkNotNullExpressionValue(drawableUri, "imageTranslateUri(dataBean.img, this)");
                // The clicked view is passed along with an empty string and false.
                shareHelper.showImage(phenomenaTextActivity, drawableUri, "", view, false);
                return;
            case 21:
                TelescopeDeviceActivity telescopeDeviceActivity = (TelescopeDeviceActivity) this.target;
                Intrinsics.checkNotNullParameter(telescopeDeviceActivity, "this$0");
                AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) telescopeDeviceActivity.getBinding()).tvStart);
                // Always opens the help screen.
                telescopeDeviceActivity.startActivity(IntentHelper.createIntent(telescopeDeviceActivity, TelescopeHelpActivity.class));
                return;
            case 22:
                TelescopePlayingActivity telescopePlayingActivity = (TelescopePlayingActivity) this.target;
                Intrinsics.checkNotNullParameter(telescopePlayingActivity, "this$0");
                ((ActivityTelescopePlayingBinding) telescopePlayingActivity.getBinding()).layoutImprove.ivLight0.setSelected(true);
                ((ActivityTelescopePlayingBinding) telescopePlayingActivity.getBinding()).layoutImprove.ivLight1.setSelected(true);
                ((ActivityTelescopePlayingBinding) telescopePlayingActivity.getBinding()).layoutImprove.ivLight2.setSelected(true);
                telescopePlayingActivity.processMode = 1;
                return;
            case 23:
                TelescopeTransparentActivity telescopeTransparentActivity = (TelescopeTransparentActivity) this.target;
                int i20 = TelescopeTransparentActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(telescopeTransparentActivity, "this$0");
                // Nothing happens unless AppUtils.checkDeviceReady accepts the activity with its
                // isUsb flag.
                if (AppUtils.checkDeviceReady(telescopeTransparentActivity, telescopeTransparentActivity.isUsb)) {
                    if (AppUtils.isRapidClick(((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).ivTakePic)) {
                        return;
                    }
                    // The ACTIVITY_FINISH channel carries several commands: TAKE_PIC here, FINISH
                    // in kind 24 and TAKE_SINGLE in kind 26, so observers must read the event
                    // payload.
                    LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TAKE_PIC"));
                    return;
                }
                return;
            case 24:
                TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = (TelescopeTransparentUsbActivity) this.target;
                Intrinsics.checkNotNullParameter(telescopeTransparentUsbActivity, "this$0");
                // FINISH is posted before this activity finishes, so the other observers get the
                // command first.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("FINISH"));
                telescopeTransparentUsbActivity.finish();
                return;
            case 25:
                TelescopeDeviceProActivity telescopeDeviceProActivity = (TelescopeDeviceProActivity) this.target;
                int i22 = TelescopeDeviceProActivity.defaultCode;
                Intrinsics.checkNotNullParameter(telescopeDeviceProActivity, "this$0");
                telescopeDeviceProActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 26:
                MainMenuRightFragment mainMenuRightFragment = (MainMenuRightFragment) this.target;
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                // Stores TAKE_MODE as true before refreshing the highlight and posting
                // TAKE_SINGLE.
                SPUtil.put(mainMenuRightFragment.getActivity(), "TAKE_MODE", Boolean.TRUE);
                mainMenuRightFragment.loadTakeModeHighlight();
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TAKE_SINGLE"));
                return;
            case 27:
                TW2AlbumActivity tW2AlbumActivity = (TW2AlbumActivity) this.target;
                int i24 = TW2AlbumActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(tW2AlbumActivity, "this$0");
                tW2AlbumActivity.finish();
                return;
            case 28:
                TW2DeviceActivity tW2DeviceActivity = (TW2DeviceActivity) this.target;
                int i25 = TW2DeviceActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(tW2DeviceActivity, "this$0");
                // Opens the TW2 help screen.
                tW2DeviceActivity.startActivity(IntentHelper.createIntent(tW2DeviceActivity, TW2HelpActivity.class));
                return;
            default:
                TW2VideoActivity tW2VideoActivity = (TW2VideoActivity) this.target;
                int i26 = TW2VideoActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tW2VideoActivity, "this$0");
                // The download dialog reports to a GpCamResultDispatcher of kind 8, unlike the
                // kind 1 used for the delete dialog in kind 2.
                new DownloadConfirmDialog(tW2VideoActivity, new GpCamResultDispatcher(tW2VideoActivity, 8)).show();
                return;
        }
    }
}
