/*
 * Routes confirmations from dialogs on several camera screens back to the screen or fragment that
 * owns them. The single constructor pairs a kind with an owner, and onResult casts owner to the
 * type that kind expects before running its branch. Most kinds ignore the Void result and do one
 * of three things: open the system location settings, cancel every listed download and then
 * finish, or delegate to a static handler on the owner's class. Kind 1 resets a settings entry.
 * Kind 2 maps a mode name onto the playing screen. The last branch prunes the selected local
 * videos and schedules a reload.
 */
package app.galvolix.callback;

import android.content.Intent;
import android.os.Handler;
import android.util.SparseArray;

import app.callback.ActivityCompanion;
import app.dialogs.ResultListener;
import app.bribelio.BribeLioParams;
import app.bribelio.ImageEntry;
import app.lambda.GalvoLixModeDialog;
import app.menu.ActivityConfig;
import kotlin.jvm.internal.Intrinsics;
import album.LocalVideoLoadTask;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.databinding.ActivityGalvolixSettingBinding;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.ds.activity.DsGuideActivity;
import com.lorvalin.mic.dashcam.MicDeviceM2Activity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2GuideActivity;
import com.lorvalin.mic.tw2.adapter.TW2DownloadAdapter;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.adapter.MXDownloadAdapter;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import java.io.File;
import java.util.Iterator;

public final class ResultDispatcher implements ResultListener {

    // Selects which of the callback bodies runs.
    public final int kind;
    /**
     * This is the screen or fragment the chosen branch acts on. Its runtime class must match the
     * cast in that kind's branch, or onResult throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onResult(Object result) {
        // This is the loop index for the default branch. It is declared here and starts at 0.
        int i = 0;
        switch (this.kind) {
            case 0: {
                GalvoLixDeviceActivity activity = (GalvoLixDeviceActivity) this.owner;
                Void unused = (Void) result;
                ActivityCompanion companion = GalvoLixDeviceActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the system location settings screen, and the value given to setFlags
                // replaces any flags already on the intent. Kinds 3, 8, 10 and 11 repeat these
                // same steps from their own screens.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                GalvoLixSettingAcitivity activity = (GalvoLixSettingAcitivity) this.owner;
                Void unused = (Void) result;
                ActivityCompanion companion = GalvoLixSettingAcitivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // cameraSettings must be non-null. Each of the four setters re-reads the field and
                // checks it again, and together they reset it in place to image path "1", remark
                // "0", favorite false and thumb path "0".
                ImageEntry imageEntry = activity.cameraSettings;
                Intrinsics.checkNotNull(imageEntry);
                imageEntry.setImagePath("1");
                ImageEntry remarkEntry = activity.cameraSettings;
                Intrinsics.checkNotNull(remarkEntry);
                remarkEntry.setRemark("0");
                ImageEntry favoriteEntry = activity.cameraSettings;
                Intrinsics.checkNotNull(favoriteEntry);
                favoriteEntry.setFavorite(Boolean.FALSE);
                ImageEntry thumbEntry = activity.cameraSettings;
                Intrinsics.checkNotNull(thumbEntry);
                thumbEntry.setThumbPath("0");
                // The updated entry is passed to d_2.O after all four fields are set.
                com.bumptech.glide.d_2.O(activity.cameraSettings);
                ((ActivityGalvolixSettingBinding) activity.getBinding()).sbRaw.setChecked(false);
                ((ActivityGalvolixSettingBinding) activity.getBinding()).sbLogo.setChecked(true);
                // bindSettings runs only after the entry is reset, the raw switch is turned off
                // and the logo switch is turned on.
                activity.bindSettings();
                return;
            }
            case 2: {
                DigitalCamerasPlayingActivity activity = (DigitalCamerasPlayingActivity) this.owner;
                String mode = (String) result;
                ActivityCompanion activityCompanion = DigitalCamerasPlayingActivity.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This check is needed because a Java switch on a null String throws
                // NullPointerException. A null mode does nothing.
                if (mode == null) {
                    return;
                }
                switch (mode) {
                    // For "outside", btnShouDong is checked only when the current cameraMode's
                    // mode equals "0". For any other mode nothing changes.
                    case "outside": {
                        BribeLioParams bribeLioParams = activity.cameraMode;
                        Intrinsics.checkNotNull(bribeLioParams);
                        if (bribeLioParams.getMode().equals("0")) {
                            ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnShouDong.setChecked(true);
                            return;
                        }
                        return;
                    }
                    // "p40" and "p400" both request the file list. They differ in the callback (b
                    // built with 12 or 11) and in the last argument ("0" or "1").
                    case "p40": {
                        GalvoLixPlayingModel model = activity.getModel();
                        androidx.constraintlayout.core.state.b callback = new androidx.constraintlayout.core.state.b(12);
                        // getClass() makes a null model fail here, before the static
                        // requestFileList call.
                        model.getClass();
                        GalvoLixPlayingModel.requestFileList(activity, callback, "0");
                        return;
                    }
                    case "p400": {
                        GalvoLixPlayingModel model = activity.getModel();
                        androidx.constraintlayout.core.state.b callback = new androidx.constraintlayout.core.state.b(11);
                        model.getClass();
                        GalvoLixPlayingModel.requestFileList(activity, callback, "1");
                        return;
                    }
                    // Each remaining name calls applyMode with a mode code, the localized label,
                    // an icon name, shotSettings and a selector name. For example, "yejing" sends
                    // code "3" with icon ic_galvolix_mode_2. Codes and icon suffixes don't
                    // follow the same order: "fengjing" is 1 with mode_0, "renwu" 2 with mode_1,
                    // "yundong" 5 with mode_3, "yintian" 6 with mode_4, and "yueliang" 7 with
                    // mode_5.
                    case "yejing": {
                        String string = activity.getString(R.string.galvolix_mode_yejing);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        GalvoLixModeDialog galvoLixModeDialog = activity.shotSettings;
                        // shotSettings must already exist, because every mode branch passes it
                        // unchanged to applyMode.
                        Intrinsics.checkNotNull(galvoLixModeDialog);
                        activity.applyMode("3", string, "ic_galvolix_mode_2", galvoLixModeDialog, "selector_galvolix_yejing");
                        return;
                    }
                    case "fengjing": {
                        String string = activity.getString(R.string.galvolix_mode_fengjing);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        GalvoLixModeDialog galvoLixModeDialog = activity.shotSettings;
                        Intrinsics.checkNotNull(galvoLixModeDialog);
                        activity.applyMode("1", string, "ic_galvolix_mode_0", galvoLixModeDialog, "selector_galvolix_fengjing");
                        return;
                    }
                    case "yintian": {
                        String string = activity.getString(R.string.galvolix_mode_yintian);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        GalvoLixModeDialog galvoLixModeDialog = activity.shotSettings;
                        Intrinsics.checkNotNull(galvoLixModeDialog);
                        activity.applyMode("6", string, "ic_galvolix_mode_4", galvoLixModeDialog, "selector_galvolix_yintian");
                        return;
                    }
                    case "yundong": {
                        String string = activity.getString(R.string.galvolix_mode_yundong);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        GalvoLixModeDialog galvoLixModeDialog = activity.shotSettings;
                        Intrinsics.checkNotNull(galvoLixModeDialog);
                        activity.applyMode("5", string, "ic_galvolix_mode_3", galvoLixModeDialog, "selector_galvolix_yundong");
                        return;
                    }
                    case "renwu": {
                        String string = activity.getString(R.string.galvolix_mode_renwu);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        GalvoLixModeDialog galvoLixModeDialog = activity.shotSettings;
                        Intrinsics.checkNotNull(galvoLixModeDialog);
                        activity.applyMode("2", string, "ic_galvolix_mode_1", galvoLixModeDialog, "selector_galvolix_renwu");
                        return;
                    }
                    case "yueliang": {
                        String string = activity.getString(R.string.galvolix_mode_yueliang);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        GalvoLixModeDialog galvoLixModeDialog = activity.shotSettings;
                        Intrinsics.checkNotNull(galvoLixModeDialog);
                        activity.applyMode("7", string, "ic_galvolix_mode_5", galvoLixModeDialog, "selector_galvolix_yueliang");
                        return;
                    }
                    // Names not listed above are ignored.
                    default:
                        return;
                }
            }
            case 3: {
                DsGuideActivity activity = (DsGuideActivity) this.owner;
                Void unused = (Void) result;
                ActivityCompanion companion = DsGuideActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            // Kinds 4 to 6 hand the owner and the Void result to static methods on the owner's own
            // class.
            case 4:
                MicDeviceM2Activity.openLocationSettings((MicDeviceM2Activity) this.owner, (Void) result);
                return;
            case 5:
                M2GPCamPicActivity.onConfirmed((M2GPCamPicActivity) this.owner, (Void) result);
                return;
            case 6:
                M2GPCamVideoActivity.onDownloadConfirmed((M2GPCamVideoActivity) this.owner, (Void) result);
                return;
            case 7: {
                TW2DownloadActivity activity = (TW2DownloadActivity) this.owner;
                Void unused = (Void) result;
                ActivityConfig activityConfig = TW2DownloadActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TW2DownloadAdapter tW2DownloadAdapter = activity.adapter;
                Intrinsics.checkNotNull(tW2DownloadAdapter);
                // The adapter must be non-null. Every activeDownloads entry is cancelled through
                // the shared DownloadLimitManager before finish() runs. An empty list just
                // finishes the screen.
                Iterator<DownloadInfo> iterator = tW2DownloadAdapter.activeDownloads.iterator();
                while (iterator.hasNext()) {
                    DownloadLimitManager.getInstance().cancelDownload(iterator.next());
                }
                activity.finish();
                return;
            }
            case 8: {
                TW2GuideActivity activity = (TW2GuideActivity) this.owner;
                Void unused = (Void) result;
                ActivityConfig activityConfig = TW2GuideActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 9: {
                MXDownloadActivity activity = (MXDownloadActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MXDownloadAdapter mXDownloadAdapter = activity.adapter;
                Intrinsics.checkNotNull(mXDownloadAdapter);
                // This works the same way as kind 7, but it cancels the MX adapter's activeDownloads
                // entries before finishing.
                Iterator<DownloadInfo> iterator = mXDownloadAdapter.activeDownloads.iterator();
                while (iterator.hasNext()) {
                    DownloadLimitManager.getInstance().cancelDownload(iterator.next());
                }
                activity.finish();
                return;
            }
            case 10: {
                MXGuideActivity thisa = (MXGuideActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(thisa, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                thisa.startActivity(intent);
                return;
            }
            case 11: {
                MxDeviceActivity thisa = (MxDeviceActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(thisa, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                thisa.startActivity(intent);
                return;
            }
            // Any kind above 11 lands here, so this fragment branch also receives out-of-range
            // kinds.
            default: {
                MXAlbumVideoLocalFragment fragment = (MXAlbumVideoLocalFragment) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MXVideoAdapter mXVideoAdapter = fragment.videoAdapter;
                Intrinsics.checkNotNull(mXVideoAdapter);
                // selectedItems is read with valueAt(i) and never changed inside the loop. Its
                // indexes therefore stay valid while matching entries are removed from localFiles.
                SparseArray<M2VideoBean.LIST.ALLFile> selectedItems = mXVideoAdapter.selectedItems;
                // With nothing selected, the loop is skipped, but the delayed reload below still
                // runs.
                if (selectedItems.size() > 0) {
                    int size = selectedItems.size();
                    for (; i < size; i++) {
                        // When c.c returns true for the item's FPATH, the item is removed from
                        // fragment.localFiles. Otherwise c.e supplies a File for the same path.
                        if (com.blankj.utilcode.util.FileUtils.delete(selectedItems.valueAt(i).getFile().getFPATH())) {
                            fragment.localFiles.remove(selectedItems.valueAt(i));
                        } else {
                            File file = com.blankj.utilcode.util.FileUtils.getFileByPath(selectedItems.valueAt(i).getFile().getFPATH());
                            // The first file that exists but can't be written shows the delete
                            // confirmation and stops the loop, so later items are not examined. A
                            // null or nonexistent file is skipped.
                            if (file != null && file.exists() && !file.canWrite()) {
                                AppUtils.showDeleteConfirm(fragment.requireActivity());
                                break;
                            }
                        }
                    }
                }
                // A LocalVideoLoadTask built with the fragment and 2 is posted 500 ms later. It
                // always runs, whether the loop finished, broke early or was skipped. The
                // no-argument Handler binds to the calling thread's Looper.
                new Handler().postDelayed(new LocalVideoLoadTask(fragment, 2), 500L);
                return;
            }
        }
    }

    /**
     * kind picks the branch in onResult, and obj must be of the type that branch casts to. For
     * example, kind 7 needs a TW2DownloadActivity, and any kind of 12 or above needs an
     * MXAlbumVideoLocalFragment.
     */
    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
