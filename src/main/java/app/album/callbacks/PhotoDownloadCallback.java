/*
 * Runs after the user confirms a download or a delete on the remote photo album, and acts on every
 * file currently selected in the fragment's adapter. Code 0 turns each selected file into a
 * DownloadInfo and hands the batch to TW2DownloadActivity. Any other code sends one delete command
 * per file to the camera over HTTP. Each reply goes to a PhotoDeleteCallback; all of them share
 * the fragment's selectedCount counter and one list, so the fragment is refreshed only after the
 * last reply.
 */
package app.album.callbacks;

import android.util.SparseArray;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;

import app.callback.ResultCallback;

import java.util.ArrayList;

import app.helper.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import net.rentarex.HttpRequest;

public final  class PhotoDownloadCallback implements ResultCallback {

    /**
     * 0 selects the download path; any other value selects delete.
     */
    public final int action;

    public final TW2AlbumPhotoFragment fragment;

    public PhotoDownloadCallback(TW2AlbumPhotoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        TW2AlbumPhotoFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TW2PhotoAdapter adapter = fragment.adapter;
                // Throws if the adapter was never set.
                Intrinsics.checkNotNull(adapter);
                SparseArray selectedFiles = adapter.selectedFiles;
                ArrayList list = new ArrayList();
                if (selectedFiles.size() > 0) {
                    int count = selectedFiles.size();

                    for (int i = 0; i < count; ++i) {
                        // Each download URL is the photo folder prefix followed by the file's
                        // NAME, and the same name is passed on as the file name.
                        String url = CommonUtils.concat(
                                "http://192.168.1.254:80/Novatek/Photo/",
                                ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getNAME());
                        String name = ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getNAME();
                        String sizes = ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(sizes, "getSIZE(...)");
                        // SIZE arrives as text; a non-numeric value makes parseLong throw
                        // NumberFormatException, which aborts the whole batch.
                        long size = Long.parseLong(sizes);
                        list.add(new DownloadInfo(url, "", name, size));
                    }
                }

                // Starts even when nothing is selected, passing an empty list.
                TW2DownloadActivity.Companion.start(fragment.requireActivity(), list, "picture");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TW2PhotoAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                SparseArray selectedFiles = adapter.selectedFiles;
                ArrayList list = new ArrayList();
                if (selectedFiles.size() > 0) {
                    ArrayList paths = new ArrayList();
                    int count = selectedFiles.size();

                    for (int i = 0; i < count; ++i) {
                        Object selected = selectedFiles.valueAt(i);
                        Intrinsics.checkNotNullExpressionValue(selected, "valueAt(...)");
                        // Every PhotoDeleteCallback receives this same list object, so the list
                        // keeps growing as the loop adds later files.
                        list.add(selected);
                        String fpath = ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(fpath, "getFPATH(...)");
                        paths.add(fpath);
                        Object item = selectedFiles.valueAt(i);
                        Intrinsics.checkNotNullExpressionValue(item, "valueAt(...)");
                        M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) item;
                        // The last index serves as the reply threshold. With three selected files
                        // it is 2, so the third reply triggers the refresh.
                        int lastIndex = selectedFiles.size() - 1;
                        // Ask the camera to delete the photo; the callback counts the replies
                        String url = CommonUtils.concat(
                                "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C",
                                file.getFile().getNAME());
                        HttpRequest request = new PhotoRequest(url);
                        request.tag("BaseFragment");
                        request.isXml(true);
                        request.execute(new PhotoDeleteCallback(lastIndex, fragment, list));
                    }
                }
                break;
            }
        }
    }
}
