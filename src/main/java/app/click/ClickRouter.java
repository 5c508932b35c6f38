/*
 * Serves as one click listener class for many unrelated screens. Each instance pairs a target
 * object with an index, and onClick switches on that index, casts the target to the type its case
 * expects and runs the case's action. Actions close a screen, open another, show a dialog, send a
 * device request, or post a CommonEvent on a LiveDataBus channel that other code observes. The
 * index and the target type must be chosen together when the listener is built. A mismatch only
 * shows at click time, as a ClassCastException from the cast.
 */
package app.click;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.lorvalin.baselibrary.dialog.BaseBottomSheetDialog;
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTestImpBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.databinding.DialogOrderBinding;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.databinding.FragmentHomeRightMenuBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixAiLayout;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.M2VideoActivity;
import com.lorvalin.mic.m2.MicDeviceM2Activity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoActivity;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.note.dialog.OrderDialog;
import com.lorvalin.mic.telescope.activity.PhenomenaTextActivity;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;

import app.alert.ConfirmDialog;
import app.alert.FrameIntervalDialog;
import app.callback3.ActionResultCallback;
import app.callback3.ActivityResultHandler;
import app.ds.listener.AlbumIntentCallback;
import app.ds.listener.SimpleCommandRequest;
import app.callback.DeleteConfirmDialog;
import app.http.BaseRequest;
import app.media.AppUtils;
import app.media.RealmDeviceUtil;
import app.share.ShareHelper;
import app.ui.ClickHandler;
import app.util.IntentHelper;

import java.util.ArrayList;

/**
 * Dispatches click events to one of many screens, chosen by index.
 */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Picks the case in onClick. Values 0 to 28 have their own actions, and every other value,
     * negative ones included, falls into the default branch.
     */
    public final int index;
    /**
     * Held as Object so one listener class can serve activities, fragments, dialogs and download
     * records alike. Each case casts it to its own type.
     */
    public final Object target;

    /**
     * Stores both values unchanged and checks nothing, so a wrong pairing only surfaces when the
     * view is clicked.
     */
    public ClickRouter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The clicked view matters only to cases that branch on its id (0 and 22) or pass it on (16 to
     * 21 and 23). All other cases ignore it.
     */
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                 { // 0
                    // The activity's single current media entity is wrapped in a list. The two
                    // view ids choose mode 1 or mode 2 for the album-change screen, and any other
                    // id does nothing.
                    JzVideoActivity it = (JzVideoActivity) target;
                    ArrayList<MediaEntity> list = new ArrayList<>();
                    list.add(it.media);
                    if (v.getId() == R.id.btn_move) {
                        DangdangliChangeAlbumActivity.start(it, list, 1);
                    } else if (v.getId() == R.id.btn_copy) {
                        DangdangliChangeAlbumActivity.start(it, list, 2);
                    }
                }
                break;
            case 1:
                 { // 1
                    AddDeviceActivity it = (AddDeviceActivity) target;
                    // Builds a fixed device record marked as linked, with constant device and
                    // Wi-Fi values and a name from the activity's strings. It saves the record
                    // through RealmDeviceUtil and then closes the screen, so the saved record is
                    // this click's only lasting result.
                    DeviceBean bean = new DeviceBean();
                    bean.setLink(true);
                    bean.setDevice("11111");
                    bean.setDeviceName(it.getString(R.string.device_name_xwj));
                    bean.setDeviceWifi("DDL-M1");
                    RealmDeviceUtil.getOrCreateDevice(bean);
                    it.finish();
                }
                break;
            case 2:
                 { // 2
                    DeviceMainAvtivity it = (DeviceMainAvtivity) target;
                    it.startActivity(IntentHelper.newIntent(it, AddDeviceActivity.class));
                }
                break;
            case 3:
                 { // 3
                    FrameIntervalDialog it = (FrameIntervalDialog) target;
                    it.dismiss();
                }
                break;
            case 4:
                 { // 4
                    GalvoLixAiLayout it = (GalvoLixAiLayout) target;
                    // Hides the function layout here, then posts a back event on the
                    // galvolix_functionlayout channel so that channel's observers can react.
                    // setValue rather than postValue works because click callbacks run on the main
                    // thread.
                    it.layoutAI.setVisibility(View.GONE);
                    LiveEventBus.get("galvolix_functionlayout")
                            .setValue(new CommonEvent("galvolix_functionlayout_back"));
                }
                break;
            case 5:
                 { // 5
                    GalvoLixDeviceActivity it = (GalvoLixDeviceActivity) target;
                    it.startActivity(IntentHelper.newIntent(it, GalvoLixSettingAcitivity.class));
                }
                break;
            case 6:
                 { // 6
                    GalvoLixVideoActivity it = (GalvoLixVideoActivity) target;
                    it.finish();
                }
                break;
            case 7:
                 { // 7
                    DigitalCamerapPictureAcitivity it = (DigitalCamerapPictureAcitivity) target;
                    it.finish();
                }
                break;
            case 8:
                 { // 8
                    // In this case the target is a download record, not a screen, and the pause is
                    // requested by the record's URL.
                    DownloadInfo localDownlaodInfo = (DownloadInfo) target;
                    DownloadLimitManager.getInstance().pauseDownload(localDownlaodInfo.getUrl());
                }
                break;
            case 9:
                 { // 9
                    GalvoLixPhotoLocalFragment it = (GalvoLixPhotoLocalFragment) target;
                    DigtalCameraPhotoAdapter adapter = it.photoAdapter;
                    // The adapter may not be set yet. A click before then is ignored instead of
                    // failing.
                    if (adapter != null) {
                        adapter.setAllSelect();
                        com.blankj.utilcode.util.LogUtils.d("aaaaaaaaaaaaaafsdfdffdfd");
                    }
                }
                break;
            case 10:
                 { // 10
                    DsAlbumIntentActivity it = (DsAlbumIntentActivity) target;
                    // Without a connection, the click only shows a toast. With one, the loading
                    // indicator is shown before the request goes out, and AlbumIntentCallback
                    // receives the activity so the reply can be handled against it.
                    if (!it.isDs1Connected) {
                        it.showToast(it.getString(R.string.check_wifilink));
                    } else {
                        it.loadingShow();
                        BaseRequest<M2CommonBean> request =
                                new SimpleCommandRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
                        request.tag("M2VideoBean");
                        request.isXml(true);
                        request.execute(new AlbumIntentCallback(it));
                    }
                }
                break;
            case 11:
                 { // 11
                    DsDeviceActivity it = (DsDeviceActivity) target;
                    // Opens the system Wi-Fi settings screen through the standard settings intent
                    // action.
                    it.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                break;
            case 12:
                 { // 12
                    DsLocalPictureAcitivity it = (DsLocalPictureAcitivity) target;
                    // The three texts become the dialog's tip, cancel and confirm labels, with an
                    // empty title. An ActionResultCallback bound to this activity with code 1 is
                    // handed to the dialog as its callback.
                    String tip = it.getString(R.string.galvolix_tip_back);
                    String cancel = it.getString(R.string.galvolix_album_select_no);
                    String confirm = it.getString(R.string.jumprope_title_enter);
                    ActionResultCallback callback = new ActionResultCallback(it, 1);
                    new ConfirmDialog(it, "", tip, cancel, confirm, callback).show();
                }
                break;
            case 13:
                 { // 13
                    DsPictureAcitivity it = (DsPictureAcitivity) target;
                    // The dialog gets a handler bound to this activity with code 3. This click
                    // only shows the dialog.
                    ActivityResultHandler handler = new ActivityResultHandler(it, 3);
                    new DeleteConfirmDialog(it, handler).show();
                }
                break;
            case 14:
                 { // 14
                    DsVideoActivity it = (DsVideoActivity) target;
                    it.finish();
                }
                break;
            case 15:
                 { // 15
                    DsAlbumVideoFragment it = (DsAlbumVideoFragment) target;
                    // Selection is toggled first so the label below reads the new isSelectMode. In
                    // select mode the label shows the formatted text filled with 0, and otherwise
                    // it shows the plain text.
                    it.toggleSelectMode();
                    ((FragmentDsPhotoBinding) it.binding).tvSelectNum
                            .setText(it.selectMode ? it.getString(R.string.select_count, Integer.valueOf(0)) : it.getString(R.string.select_none));
                }
                break;
            case 16:
                 { // 16
                    // Cases 16 to 21 forward the target and the clicked view to that activity's
                    // static onViewClick, which then does its own per-id handling.
                    M2VideoActivity.onViewClick((M2VideoActivity) target, v);
                }
                break;
            case 17:
                 { // 17
                    MicDeviceM2Activity.onViewClick((MicDeviceM2Activity) target, v);
                }
                break;
            case 18:
                 { // 18
                    M2GPCamPicActivity.onViewClick((M2GPCamPicActivity) target, v);
                }
                break;
            case 19:
                 { // 19
                    M2GPCamVideoActivity.onViewClick((M2GPCamVideoActivity) target, v);
                }
                break;
            case 20:
                 { // 20
                    M2LocalAlbumActivity.onViewClick((M2LocalAlbumActivity) target, v);
                }
                break;
            case 21:
                 { // 21
                    M2LocalVideoActivity.onViewClick((M2LocalVideoActivity) target, v);
                }
                break;
            case 22:
                 { // 22
                    DangdangliNoteListActivity it = (DangdangliNoteListActivity) target;
                    // The first id flips edit mode. The second id opens the order bottom sheet,
                    // which can be cancelled by back or by an outside touch. Its clicks go to a
                    // ClickHandler with index 17 on this activity.
                    if (v.getId() == R.id.btn_delete) {
                        it.setEditView(!it.editMode);
                    } else if (v.getId() == R.id.btn_order) {
                        BaseBottomSheetDialog<DialogOrderBinding> dialog = new OrderDialog();
                        dialog.setCanceledOnBack(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setOnClickListener(new ClickHandler(it, 17));
                        dialog.showDialog(it.getSupportFragmentManager());
                    }
                }
                break;
            case 23:
                 { // 23
                    PhenomenaTextActivity it = (PhenomenaTextActivity) target;
                    ShareHelper helper = ShareHelper.INSTANCE;
                    // The data bean's image is first turned into a uri string. The clicked view is
                    // passed to showImage along with it.
                    String uri = AppUtils.getDrawableUri(it.getDataBean().getImg(), it);
                    helper.showImage(it, uri, "", v, false);
                }
                break;
            case 24:
                 { // 24
                    TelescopeHelpActivity it = (TelescopeHelpActivity) target;
                    it.finish();
                }
                break;
            case 25:
                 { // 25
                    TelescopeTransparentActivity it = (TelescopeTransparentActivity) target;
                    // While isProcessing is true the click is ignored. Otherwise both improve
                    // switches are unchecked before TelescopeTextImpActivity is opened.
                    if (!it.isRecording()) {
                        ((ActivityTelescopeTransparentBinding) it.getBinding()).layoutImprove.sbResolution
                                .setChecked(false);
                        ((ActivityTelescopeTransparentBinding) it.getBinding()).layoutImprove.sbDemister
                                .setChecked(false);
                        it.startActivity(IntentHelper.newIntent(it, TelescopeTextImpActivity.class));
                    }
                }
                break;
            case 26:
                 { // 26
                    // The variable is typed as AppActivity but the cast is to
                    // TelescopeTransparentUsbActivity, so any other target type fails here. The
                    // ivPhoto view is animated, then an Album event is posted on the
                    // ACTIVITY_FINISH channel.
                    AppActivity it = (TelescopeTransparentUsbActivity) target;
                    AppUtils.isRapidClick(((ActivityTelescopeTransparentBinding) it.getBinding()).ivPhoto);
                    LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("Album"));
                }
                break;
            case 27:
                 { // 27
                    // Plays the click animation on layoutItem3, then opens the album screen with a
                    // fixed device label.
                    AppActivity it = (TelescopeDeviceProActivity) target;
                    AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) it.getBinding()).layoutItem3);
                    DangdangliAlbumActivity.launch(it, "DDL-TW1 Pro");
                }
                break;
            case 28:
                 { // 28
                    TelescopeTextImpActivity it = (TelescopeTextImpActivity) target;
                    ((ActivityTelescopeTestImpBinding) it.getBinding()).ivResolution0.setSelected(false);
                    ((ActivityTelescopeTestImpBinding) it.getBinding()).ivResolution1.setSelected(true);
                    ((ActivityTelescopeTestImpBinding) it.getBinding()).ivResolution2.setSelected(false);
                    // Recorded together with ivResolution1 being the only selected icon. The
                    // bitmap is loaded next, kept in the activity's bitmap field, and shown in
                    // img.
                    it.resolutionLevel = 2;
                    it.bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(R.drawable.bg_deal1);
                    ((ActivityTelescopeTestImpBinding) it.getBinding()).img.setImageBitmap(it.bitmap);
                }
                break;
            default:
                 {
                    // Reached for any index not listed above, so the target must be a
                    // MainMenuRightFragment. Lights 0 to 3 are marked selected and light 4 is
                    // cleared.
                    AppFragment it = (MainMenuRightFragment) target;
                    ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight0.setSelected(true);
                    ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight1.setSelected(true);
                    ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight2.setSelected(true);
                    ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight3.setSelected(true);
                    ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight4.setSelected(false);
                    MutableLiveData data = LiveEventBus.get("ACTIVITY_FINISH");
                    // The level 75 is boxed as an Integer inside a LIGHT event. The event goes out
                    // on the ACTIVITY_FINISH channel, posted only after the icons are updated.
                    Integer lightLevel = 75;
                    data.setValue(new CommonEvent("LIGHT", lightLevel));
                }
                break;
        }
    }
}
