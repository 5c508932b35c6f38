/*
 * Runs the follow-up action for one of several result or confirmation prompts, picked by the
 * request code given at construction. The same handler serves many screens, so each branch casts
 * the stored owner to the activity or fragment tied to that code and casts the incoming value to
 * Void or Boolean. A code paired with the wrong owner or value type fails with a
 * ClassCastException only when onResult runs. Branches adjust the owner's views, post an event,
 * queue downloads or send HTTP requests to the camera, and some finish the owning activity
 * afterwards.
 */
package app.callback3;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import app.album.AlbumPhotoCallback;
import app.album.PhotoStringTask;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.http.BaseRequest;
import app.media.RealmDeviceUtil;
import app.mx.album.PhotoDeleteCallback;
import app.mx.album.PhotoFetchTask;
import app.event.LiveEventBus;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalPictureActivity;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.adapter.TW2DownloadAdapter;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActivityResultHandler implements ResultCallback {
    /**
     * Chooses the branch in onResult; codes 0 to 7 have their own cases and every other value,
     * negatives included, falls to the MX album deletion branch.
     */
    public final int requestCode;
    /**
     * Kept as a plain Object and cast inside each branch, so the constructor accepts any owner and
     * a mismatch shows up only when the result arrives.
     */
    public final Object owner;

    public ActivityResultHandler(Object owner, int requestCode) {
        this.requestCode = requestCode;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object value) {
        int requestCode = this.requestCode;
        switch (requestCode) {
            case 0: {
                Void ignored0 = (Void) value;
                GalvoLixDeviceActivity activity = (GalvoLixDeviceActivity) this.owner;
                int defaultSettingId1 = GalvoLixDeviceActivity.defaultMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The value is not read, so any result opens the system location-source settings
                // screen from the device activity.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                Void ignored1 = (Void) value;
                DsLocalPictureAcitivity activity = (DsLocalPictureAcitivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Leaves editing mode: the edit frame, AI layout, ivLayoutGone, btnYuanTu and save
                // button are hidden, back, edit, delete, info and the photo view are shown again,
                // and the photo view may scroll again.
                activity.getBinding().ivEditPic.d();
                activity.getBinding().ivEditPic2.d();
                View layoutFrame1 = activity.getBinding().layoutFrame;
                Intrinsics.checkNotNullExpressionValue(layoutFrame1, "binding.layoutFrame");
                layoutFrame1.setVisibility(View.GONE);
                View ivBack1 = activity.getBinding().ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack1, "binding.ivBack");
                ivBack1.setVisibility(View.VISIBLE);
                View ivEdit1 = activity.getBinding().ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit1, "binding.ivEdit");
                ivEdit1.setVisibility(View.VISIBLE);
                View ivDel1 = activity.getBinding().ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel1, "binding.ivDel");
                ivDel1.setVisibility(View.VISIBLE);
                View ivInfo1 = activity.getBinding().ivInfo;
                Intrinsics.checkNotNullExpressionValue(ivInfo1, "binding.ivInfo");
                ivInfo1.setVisibility(View.VISIBLE);
                activity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.GONE);
                View ivLayoutGone1 = activity.getBinding().ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone1, "binding.ivLayoutGone");
                ivLayoutGone1.setVisibility(View.GONE);
                activity.getBinding().photoView.setNoScroll(false);
                View btnYuanTu1 = activity.getBinding().btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu1, "binding.btnYuanTu");
                btnYuanTu1.setVisibility(View.GONE);
                View btnSave1 = activity.getBinding().btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave1, "binding.btnSave");
                btnSave1.setVisibility(View.GONE);
                View photoView1 = activity.getBinding().photoView;
                Intrinsics.checkNotNullExpressionValue(photoView1, "binding.photoView");
                photoView1.setVisibility(View.VISIBLE);
                activity.getBinding().mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);
                // The posted runnable runs on a later pass of the UI loop, so it sees the
                // thumbnail already set on both edit images by the next two lines.
                activity.getBinding().ivEditPic.post(new androidx.core.widget.c_2(activity, 4));
                activity.getBinding().ivEditPic.setImage(activity.thumbnail);
                activity.getBinding().ivEditPic2.setImage(activity.thumbnail);
                return;
            }
            case 2: {
                Boolean flag2 = (Boolean) value;
                DsLocalVideoAcitivity activity = (DsLocalVideoAcitivity) this.owner;
                int defaultSettingId5 = DsLocalVideoAcitivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Boolean result is not read; the deletion event carrying currentFile is
                // posted before finish() so observers of that channel get the file as this screen
                // closes.
                LiveEventBus.get("ds_device_videolist_local")
                        .postValue(new CommonEvent("ds_video_delete2_local", activity.currentFile));
                activity.finish();
                return;
            }
            case 3: {
                Void ignored3 = (Void) value;
                DsPictureAcitivity activity = (DsPictureAcitivity) this.owner;
                int defaultSettingId7 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile file3 = activity.currentFile;
                Intrinsics.checkNotNull(file3);
                // The download URL is the camera's fixed photo directory plus the file's NAME;
                // currentFile is dereferenced here, so it must be set before this result arrives.
                String url3 = "http://192.168.1.254:80/Novatek/Photo/" + file3.getFile().getNAME();
                DownloadLimitManager.getInstance().download(url3, Constant.FILE_PATH_Pic_DS);
                return;
            }
            case 4: {
                Boolean flag4 = (Boolean) value;
                SelsaRexActivity activity = (SelsaRexActivity) this.owner;
                int defaultSettingId9 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(flag4, "it");
                boolean it = flag4;
                // Only a true result changes anything: the btnSeCai selection is flipped and
                // modeConfig is written back through RealmDeviceUtil.updateDevice, while false
                // leaves both UI and stored device as they were.
                if (it) {
                    activity.getBinding().mGalvoLixAiLayout.getBtnSeCai().setSelected(!activity.getBinding().mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    CameraParams params = activity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    params.setSeCai(activity.getBinding().mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    RealmDeviceUtil.updateDevice(activity.modeConfig);
                    return;
                }
                return;
            }
            case 5: {
                M2LocalPictureActivity.onDeleteConfirmed((M2LocalPictureActivity) this.owner, (Void) value);
                return;
            }
            case 6: {
                Void ignored6 = (Void) value;
                TW2DownloadActivity activity = (TW2DownloadActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TW2DownloadAdapter adapter = activity.adapter;
                Intrinsics.checkNotNull(adapter);
                // Every download still in the adapter's queue is cancelled before the activity
                // finishes, so none keeps running for a closed screen.
                for (DownloadInfo downloadInfo : adapter.taskList) {
                    DownloadLimitManager.getInstance().cancelDownload(downloadInfo);
                }
                activity.finish();
                return;
            }
            case 7: {
                Void ignored7 = (Void) value;
                TW2AlbumPhotoFragment fragment = (TW2AlbumPhotoFragment) this.owner;
                int defaultSettingId14 = TW2AlbumPhotoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TW2PhotoAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                SparseArray<M2VideoBean.LIST.ALLFile> array = adapter.selectedFiles;
                ArrayList mArrayList = new ArrayList();
                // With nothing selected, no request is sent.
                if (array.size() > 0) {
                    int count = array.size();
                    ArrayList<CharSequence> filenames = new ArrayList<>();
                    int i2 = 0;
                    while (i2 < count) {
                        M2VideoBean.LIST.ALLFile allFile = array.valueAt(i2);
                        Intrinsics.checkNotNullExpressionValue(allFile, "array.valueAt(i)");
                        mArrayList.add(allFile);
                        CharSequence fpath = array.valueAt(i2).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(fpath, "array.valueAt(i).file.fpath");
                        filenames.add(fpath);
                        M2VideoBean.LIST.ALLFile allFile2 = array.valueAt(i2);
                        Intrinsics.checkNotNullExpressionValue(allFile2, "array.valueAt(i)");
                        M2VideoBean.LIST.ALLFile file = allFile2;
                        // total is the same value, the last selected index, for every request;
                        // with three photos selected, each of the three callbacks receives 2.
                        int total = array.size() - 1;
                        // One delete request per selected photo
                        BaseRequest<String> request = new PhotoStringTask("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C" + file.getFile().getNAME());
                        request.tag("BaseFragment");
                        request.isXml(true);
                        // Every callback gets the same mArrayList object, which keeps growing as
                        // later iterations add their files, so it holds whatever has been added by
                        // the time a callback reads it.
                        request.execute(new AlbumPhotoCallback(fragment, total, mArrayList));
                        i2++;
                    }
                }
                return;
            }
            default: {
                Void ignored8 = (Void) value;
                MXAlbumPhotoFragment fragment = (MXAlbumPhotoFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MXPhotoAdapter photoAdapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(photoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> array = photoAdapter.selectedItems;
                ArrayList<String> mSelectArrayString = new ArrayList<>();
                // Unlike code 7, this branch sends one request for the whole selection; each
                // selected item's toString() is collected into mSelectArrayString.
                if (array.size() > 0) {
                    int count2 = array.size();
                    ArrayList<CharSequence> filenames2 = new ArrayList<>();
                    int i2 = 0;
                    while (i2 < count2) {
                        String name = array.valueAt(i2).toString();
                        Intrinsics.checkNotNullExpressionValue(name, "array.valueAt(i).toString()");
                        mSelectArrayString.add(name);
                        CharSequence fpath = array.valueAt(i2).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(fpath, "array.valueAt(i).file.fpath");
                        filenames2.add(fpath);
                        i2++;
                    }
                }
                array.size();
                Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
                // The delete endpoint is on port 8082 of the address in fragment.mxIp; the request
                // below is sent even when nothing was selected, then with an empty parameter list.
                urlRef.element = "http://" + fragment.mxIp + ":8082//delete/imageList";
                BaseRequest<String> request = new PhotoFetchTask(urlRef);
                request.tag("BaseFragment");
                // With two photos selected, a single request carries both strings as its parameter
                // list and PhotoDeleteCallback handles the one response.
                request.addparamList(mSelectArrayString);
                request.execute(new PhotoDeleteCallback(fragment));
                return;
            }
        }
    }
}
