/*
 * Acts on the selected photos once the user confirms a dialog, with kind choosing the action. Kind
 * 0 sends one delete request per selected file to a fixed device address and lets
 * PhotoRetryCallback instances refresh the album after the last answer; any other kind builds a
 * download entry per selected file and opens the download screen with them. Both paths read the
 * selection from the photo adapter's SparseArray of file entries.
 */
package app.galvolix.listener;

import android.util.SparseArray;

import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;

import java.util.ArrayList;

import app.callback.ResultCallback;
import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.HttpRequest;

public final class PhotoConfirmListener implements ResultCallback {
    public final int kind;
    public final GalvoLixPhotoFragment fragment;

    public PhotoConfirmListener(GalvoLixPhotoFragment galvoLixPhotoFragment, int n) {
        this.kind = n;
        this.fragment = galvoLixPhotoFragment;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            default: {
                Object result = obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DigtalCameraPhotoAdapter digtalCameraPhotoAdapter = this.fragment.photoAdapter;
                Intrinsics.checkNotNull(digtalCameraPhotoAdapter);
                SparseArray sparseArray = digtalCameraPhotoAdapter.selectedItems;
                ArrayList list = new ArrayList<>();
                if (sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int i = 0; i < size; i++) {
                        String url = CommonUtils.concat("http://192.168.1.254:80/Novatek/Photo/", ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getNAME());
                        String name = ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getNAME();
                        String fileSize = ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(fileSize, "getSIZE(...)");
                        // The size arrives as text; a non-numeric value makes parseLong throw
                        // NumberFormatException and stops the whole batch.
                        long length = Long.parseLong(fileSize);
                        // Each entry gets the file URL, an empty second field, the file name and
                        // the parsed length.
                        list.add(new DownloadInfo(url, "", name, length));
                    }
                }
                // Runs even when nothing is selected, then with an empty list.
                GalvoLixDownloadActivity.Companion.start(this.fragment.requireActivity(), list, "picture");
                return;
            }
            // Case 0 falls through to the delete path below the switch.
            case 0:
        }
        Object result = obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        DigtalCameraPhotoAdapter digtalCameraPhotoAdapter = this.fragment.photoAdapter;
        Intrinsics.checkNotNull(digtalCameraPhotoAdapter);
        SparseArray sparseArray = digtalCameraPhotoAdapter.selectedItems;
        ArrayList list = new ArrayList<>();
        // With no selection no request is sent, so nothing is refreshed.
        if (sparseArray.size() <= 0) return;
        ArrayList paths = new ArrayList<>();
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            Object item = sparseArray.valueAt(i);
            Intrinsics.checkNotNullExpressionValue(item, "valueAt(...)");
            // list ends up holding every selected item; each callback gets this same list, so
            // items added on later turns of the loop are visible to it.
            list.add(item);
            String path = ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getFPATH();
            Intrinsics.checkNotNullExpressionValue(path, "getFPATH(...)");
            paths.add(path);
            Object selected = sparseArray.valueAt(i);
            Intrinsics.checkNotNullExpressionValue(selected, "valueAt(...)");
            M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) selected;
            // For example three selected files give lastIndex 2, and with the fragment's counter
            // at 0 the refresh waits for the third answer.
            int lastIndex = sparseArray.size() - 1;
            String url = CommonUtils.concat("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C", file.getFile().getNAME());
            HttpRequest httpRequest = new StringRequest(url);
            httpRequest.tag("BaseFragment");
            httpRequest.isXml(true);
            httpRequest.execute(new PhotoRetryCallback(lastIndex, this.fragment, list));
        }
    }
}
