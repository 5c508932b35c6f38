/*
 * Handles the two actions on a set of selected camera videos, chosen by mode: 0 turns the
 * adapter's selected items into download entries and opens the download screen, and any other mode
 * sends one delete command per selected file to the camera over HTTP. Both read the selection from
 * the fragment's videoAdapter.selectedItems, so the adapter must exist before onResult runs.
 * Delete replies are counted by CommandCallback through the fragment's shared unusedCount field.
 * The reply that reaches the threshold posts DeleteResultRunnable.
 */
package app.galvolix.listener;

import android.util.SparseArray;

import app.helper.CommonUtils;
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import app.callback.ResultCallback;
import net.rentarex.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VideoResultHandler implements ResultCallback {

    public final int mode;
    public final GalvoLixVideoFragment fragment;

    public VideoResultHandler(GalvoLixVideoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        GalvoLixVideoFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Hands the selected videos to the download screen
                Object result = obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DigtalCameraVideoAdapter digtalCameraVideoAdapter = fragment.videoAdapter;
                Intrinsics.checkNotNull(digtalCameraVideoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray = digtalCameraVideoAdapter.selectedItems;
                ArrayList arrayList = new ArrayList();
                // With nothing selected the list stays empty, and the download screen still opens
                // with that empty list.
                if (sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int index = 0; index < size; index++) {
                        // Each entry's download URL is built from a fixed base path and the file's
                        // NAME, and the same NAME becomes the entry's file name.
                        String concatStrings = CommonUtils.concat("http://192.168.1.254:80/Novatek/Movie/", ((M2VideoBean.LIST.ALLFile)sparseArray.valueAt(index)).getFile().getNAME());
                        String NAME = ((M2VideoBean.LIST.ALLFile)sparseArray.valueAt(index)).getFile().getNAME();
                        String SIZE = ((M2VideoBean.LIST.ALLFile)sparseArray.valueAt(index)).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(SIZE, "getSIZE(...)");
                        // The SIZE string from the file listing must be a decimal number;
                        // Long.parseLong throws NumberFormatException otherwise, which aborts the
                        // loop before the download screen opens.
                        long parsedSize = Long.parseLong(SIZE);
                        arrayList.add(new DownloadInfo(concatStrings, "", NAME, parsedSize));
                    }
                }
                GalvoLixDownloadActivity.Companion.start(fragment.requireActivity(), arrayList, "video");
                return;
            default:
                // Sends one delete command per selected video; the callback refreshes the list after the last reply
                Object result2 = obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loading is shown before any request is sent; within this code only
                // DeleteResultRunnable, or the else below when nothing is selected, dismisses it.
                fragment.showProgressDialog();
                DigtalCameraVideoAdapter digtalCameraVideoAdapter2 = fragment.videoAdapter;
                Intrinsics.checkNotNull(digtalCameraVideoAdapter2);
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray2 = digtalCameraVideoAdapter2.selectedItems;
                // This one list instance is passed to every CommandCallback built in the loop, so
                // all callbacks of the batch share the same list of selected files, which
                // DeleteResultRunnable later removes from videoList.
                ArrayList files = new ArrayList();
                if (sparseArray2.size() > 0) {
                    ArrayList arrayList2 = new ArrayList();
                    int size2 = sparseArray2.size();
                    for(int index = 0; index < size2;index++){
                        Object value = sparseArray2.valueAt(index);
                        Intrinsics.checkNotNullExpressionValue(value, "valueAt(...)");
                        files.add((M2VideoBean.LIST.ALLFile) value);
                        String FPATH = sparseArray2.valueAt(index).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(FPATH, "getFPATH(...)");
                        arrayList2.add(FPATH);
                        Object valueAt = sparseArray2.valueAt(index);
                        Intrinsics.checkNotNullExpressionValue(valueAt, "valueAt(...)");
                        M2VideoBean.LIST.ALLFile aLLFile = (M2VideoBean.LIST.ALLFile) valueAt;
                        // Every request gets the same threshold, selection size minus one: with
                        // three files selected it is 2, so the third counted reply is the one that
                        // triggers the refresh.
                        int lastIndex = sparseArray2.size() - 1;
                        String concatStrings2 = CommonUtils.concat("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C", (aLLFile).getFile().getNAME());
                        // Each request is a StringRequest2, so its reply reaches
                        // CommandCallback.onSuccess as a String.
                        final HttpRequest success = new StringRequest2(concatStrings2);
                        success.tag("GalvoLixVideoFragment");
                        success.isXml(true);
                        success.execute(new CommandCallback(lastIndex, fragment, files));
                    }
                }
                else fragment.dismissProgressDialog();
                return;
        }
    }
}
