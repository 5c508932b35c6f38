/*
 * Dispatches one ResultCallback result to one of several album screens, choosing the branch by the
 * case number given at construction. Each instance pairs an owner screen with a case, and onResult
 * casts the owner to the type that case expects before acting on it. The selection branches read
 * the adapter's SparseArray of selected files. They then either send one device request per file
 * or build a download list and open a download screen. The other branches update a preview, trim a
 * file list or post an event.
 */
package album;

import android.graphics.Bitmap;
import android.util.SparseArray;

import app.callback.ResultCallback;
import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.m2.M2PictureActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;

import app.media.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ResultHandler implements ResultCallback {
    // Selects which owner type and branch of onResult this handler serves.
    public final int caseId;
    /**
     * Screen the chosen branch acts on. It is cast in onResult, so a caseId paired with the wrong
     * owner type throws ClassCastException there.
     */
    public final Object owner;

    /**
     * Stores the pair unchanged; nothing here checks that the owner fits the case.
     */
    public ResultHandler(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        // Cases 0 to 5 each expect a fixed owner type; every other value, negatives included,
        // falls to the MX photo branch.
        switch (this.caseId) {
            case 0:
                GalvoLixVideoFragment galvoLixVideoFragment = (GalvoLixVideoFragment) this.owner;
                Intrinsics.checkNotNullParameter(galvoLixVideoFragment, "this$0");
                galvoLixVideoFragment.showProgressDialog();
                DigtalCameraVideoAdapter digtalCameraVideoAdapter = galvoLixVideoFragment.videoAdapter;
                // Throws if the fragment's adapter is not set yet, so this branch needs the list
                // to have been built first.
                Intrinsics.checkNotNull(digtalCameraVideoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray = digtalCameraVideoAdapter.selectedItems;
                ArrayList arrayList = new ArrayList();
                // With nothing selected, the branch returns after showLoading without sending any
                // request, and dismisses that loading again first.
                if (sparseArray.size() > 0) {
                    ArrayList arrayList2 = new ArrayList();
                    int size = sparseArray.size();
                    for (int i = 0; i < size; i++) {
                        Object valueAt = sparseArray.valueAt(i);
                        Intrinsics.checkNotNullExpressionValue(valueAt, "array.valueAt(i)");
                        arrayList.add(valueAt);
                        String fpath = sparseArray.valueAt(i).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(fpath, "array.valueAt(i).file.fpath");
                        arrayList2.add(fpath);
                        Object valueAt2 = sparseArray.valueAt(i);
                        Intrinsics.checkNotNullExpressionValue(valueAt2, "array.valueAt(i)");
                        M2VideoBean.LIST.ALLFile allFile = (M2VideoBean.LIST.ALLFile) valueAt2;
                        // size2 is the selected count minus one, the number of earlier responses
                        // AlbumLoadCallback waits for. With 3 selected it is 2, so the third
                        // response to arrive triggers the follow-up.
                        int size2 = sparseArray.size() - 1;
                        // Each selected file gets its own request, with the command path built
                        // from the file's name. Every callback receives the same arrayList, which
                        // this loop keeps filling.
                        UrlRequest urlRequest = new UrlRequest("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C" + allFile.getFile().getNAME());
                        urlRequest.tag("GalvoLixVideoFragment");
                        urlRequest.isXml(true);
                        urlRequest.execute(new AlbumLoadCallback(galvoLixVideoFragment, size2, arrayList));
                    }
                    return;
                }
                galvoLixVideoFragment.dismissProgressDialog();
                return;
            case 1:
                GalvoLixVideoLocalFragment galvoLixVideoLocalFragment = (GalvoLixVideoLocalFragment) this.owner;
                // The result is the file that was processed, and its ATTR value tells whether that
                // worked.
                M2VideoBean.LIST.ALLFile allFile2 = (M2VideoBean.LIST.ALLFile) obj;
                Intrinsics.checkNotNullParameter(galvoLixVideoLocalFragment, "this$0");
                // Only a file whose ATTR is not "fail" leaves fileList, so failed files stay
                // listed.
                if (!Intrinsics.areEqual(allFile2.getFile().getATTR(), "fail")) {
                    galvoLixVideoLocalFragment.videoList.remove(allFile2);
                    return;
                }
                return;
            case 2:
                DsLocalPictureAcitivity dsLocalPictureAcitivity = (DsLocalPictureAcitivity) this.owner;
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                // The edited bitmap becomes the activity's preview before either image view reads
                // it.
                dsLocalPictureAcitivity.preview = bitmap;
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setImage(dsLocalPictureAcitivity.preview);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(dsLocalPictureAcitivity.preview);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                // After the toggle, and after both image views take the new preview and refresh, a
                // toast reports the change.
                ToastUtil.showTopToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.album_tip_modified));
                dsLocalPictureAcitivity.getTAG();
                return;
            case 3:
                // The result is cast to Void, so this branch carries no data; the activity's
                // handleResult does the work.
                M2PictureActivity.handleResult((M2PictureActivity) this.owner, (Void) obj);
                return;
            case 4:
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity = (TW2LocalPictureAcitivity) this.owner;
                Intrinsics.checkNotNullParameter(tW2LocalPictureAcitivity, "this$0");
                // Posts an event naming the current file on the local picture-list channel, then
                // closes this screen.
                LiveEventBus.get("TW2_device_piclist_local").postValue(new CommonEvent("TW2_pic_delete2_local", tW2LocalPictureAcitivity.currentFile));
                tW2LocalPictureAcitivity.finish();
                return;
            case 5:
                TW2AlbumPhotoFragment tW2AlbumPhotoFragment = (TW2AlbumPhotoFragment) this.owner;
                Intrinsics.checkNotNullParameter(tW2AlbumPhotoFragment, "this$0");
                TW2PhotoAdapter tW2PhotoAdapter = tW2AlbumPhotoFragment.adapter;
                Intrinsics.checkNotNull(tW2PhotoAdapter);
                // Builds one DownloadInfo per selected photo from four parts: a URL from the file
                // name, an empty second field, the name, and the size text parsed to a long.
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray2 = tW2PhotoAdapter.selectedFiles;
                ArrayList arrayList3 = new ArrayList();
                if (sparseArray2.size() > 0) {
                    int size3 = sparseArray2.size();
                    for (int i2 = 0; i2 < size3; i2++) {
                        String url = "http://192.168.1.254:80/Novatek/Photo/" + sparseArray2.valueAt(i2).getFile().getNAME();
                        String name = sparseArray2.valueAt(i2).getFile().getNAME();
                        String size4 = sparseArray2.valueAt(i2).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(size4, "array.valueAt(i).file.size");
                        // Long.parseLong throws NumberFormatException if the size text is not a
                        // plain integer, e.g. "12.5", which ends the branch before the download
                        // screen opens.
                        arrayList3.add(new DownloadInfo(url, "", name, Long.parseLong(size4)));
                    }
                }
                // The download screen opens even when nothing is selected, and then it receives an
                // empty list.
                TW2DownloadActivity.start(tW2AlbumPhotoFragment.requireActivity(), arrayList3, "picture");
                return;
            default:
                MXAlbumPhotoFragment mXAlbumPhotoFragment = (MXAlbumPhotoFragment) this.owner;
                Intrinsics.checkNotNullParameter(mXAlbumPhotoFragment, "this$0");
                MXPhotoAdapter mXPhotoAdapter = mXAlbumPhotoFragment.photoAdapter;
                Intrinsics.checkNotNull(mXPhotoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray3 = mXPhotoAdapter.selectedItems;
                ArrayList arrayList4 = new ArrayList();
                if (sparseArray3.size() > 0) {
                    int size5 = sparseArray3.size();
                    for (int i3 = 0; i3 < size5; i3++) {
                        // The host comes from the fragment's mxIp field, so each URL uses whatever
                        // value that field holds when this runs.
                        String url2 = "http://" + mXAlbumPhotoFragment.mxIp + ":8082//download/" + sparseArray3.valueAt(i3).getFile().getNAME();
                        String name2 = sparseArray3.valueAt(i3).getFile().getNAME();
                        String size6 = sparseArray3.valueAt(i3).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(size6, "array.valueAt(i).file.size");
                        arrayList4.add(new DownloadInfo(url2, "", name2, Long.parseLong(size6)));
                    }
                }
                // As in case 5, the screen launches with whatever list was built, empty if no item
                // is selected; a bad size text throws first.
                MXDownloadActivity.launch(mXAlbumPhotoFragment.requireActivity(), arrayList4, "picture");
                return;
        }
    }
}
