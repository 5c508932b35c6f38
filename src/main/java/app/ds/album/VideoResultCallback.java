/*
 * Carries out the confirmed action for the selected remote videos. Action 0 shows the loading
 * state and sends one delete request per selected file. Each request gets a VideoDownloadCallback
 * that shares the same list of sent items and the index of the last item, so the fragment's
 * selectedCount counts replies and the last reply finishes the batch. Any other action builds
 * download entries for the selection and starts the download activity.
 */
package app.ds.album;

import android.util.SparseArray;

import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;

import app.callback.ResultCallback;
import net.rentarex.HttpRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class VideoResultCallback implements ResultCallback {
    public final int action;
    public final DsAlbumVideoFragment fragment;

    public VideoResultCallback(DsAlbumVideoFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        DsAlbumVideoFragment dsAlbumVideoFragment = this.fragment;
        switch (this.action) {
            case 0:
                dsAlbumVideoFragment.showProgressDialog();
                DsVideoAdapter dsVideoAdapter = dsAlbumVideoFragment.adapter;
                Objects.requireNonNull(dsVideoAdapter);
                // The adapter's selected items; only the values are read.
                SparseArray sparseArray = dsVideoAdapter.selectedFiles;
                ArrayList arrayList = new ArrayList();
                // arrayList grows as requests are sent, and every callback holds that same list
                // object.
                if (sparseArray.size() > 0) {
                    ArrayList arrayList2 = new ArrayList();
                    int size = sparseArray.size();
                    for (int i = 0; i < size; i++) {
                        Object valueAt = sparseArray.valueAt(i);
                        arrayList.add(valueAt);
                        String fpath = ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getFPATH();
                        arrayList2.add(fpath);
                        M2VideoBean.LIST.ALLFile allFile = (M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i);
                        // Same value on every pass: with three items it is 2, so if selectedCount
                        // starts at 0, replies one and two raise it to 2 and the third reply ends
                        // the batch.
                        int lastIndex = sparseArray.size() - 1;
                        // Ask the camera to delete each selected file.
                        HttpRequest httpRequest = new StringRequest("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C" + allFile.getFile().getNAME());
                        // Every delete request in the batch carries this same tag.
                        httpRequest.tag("DsAlbumVideoFragment");
                        httpRequest.isXml(true);
                        httpRequest.execute(new VideoDownloadCallback(lastIndex, dsAlbumVideoFragment, arrayList));
                    }
                    return;
                }
                return;
            default:
                DsVideoAdapter dsVideoAdapter2 = dsAlbumVideoFragment.adapter;
                Objects.requireNonNull(dsVideoAdapter2);
                SparseArray sparseArray2 = dsVideoAdapter2.selectedFiles;
                ArrayList arrayList3 = new ArrayList();
                if (sparseArray2.size() > 0) {
                    int size2 = sparseArray2.size();
                    for (int i = 0; i < size2; i++) {
                        // Each download is the fixed HTTP movie base plus the file name; the SIZE
                        // string must parse as a long, or Long.parseLong throws.
                        String str = "http://192.168.1.254:80/Novatek/Movie/" + ((M2VideoBean.LIST.ALLFile) sparseArray2.valueAt(i)).getFile().getNAME();
                        String name = ((M2VideoBean.LIST.ALLFile) sparseArray2.valueAt(i)).getFile().getNAME();
                        String size3 = ((M2VideoBean.LIST.ALLFile) sparseArray2.valueAt(i)).getFile().getSIZE();
                        arrayList3.add(new DownloadInfo(str, "", name, Long.parseLong(size3)));
                    }
                }
                // Starts even with no selection, passing an empty list.
                DsDownloadActivity.launch(dsAlbumVideoFragment.requireActivity(), arrayList3, "video");
                return;
        }
    }

}
