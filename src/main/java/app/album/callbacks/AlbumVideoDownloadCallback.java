/*
 * Runs after the user confirms a download or delete of the videos selected in
 * TW2AlbumVideoFragment's adapter. For a download it turns each selected file into a DownloadInfo
 * built from a fixed movie folder URL and opens TW2DownloadActivity with the list. For a delete it
 * shows the loading view and sends one HTTP command per selected file. Every request in the batch
 * gets its own AlbumVideoRequestCallback, and those callbacks share the fragment's selectedCount
 * as a reply counter and the same list of files. The last reply posts AlbumVideoDeleteTask, which
 * removes the files from the fragment's list.
 */
package app.album.callbacks;

import android.util.SparseArray;

import com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import java.util.ArrayList;
import java.util.List;

import app.helper.CommonUtils;
import app.callback.ResultCallback;
import net.rentarex.HttpRequest;

public final class AlbumVideoDownloadCallback implements ResultCallback {
    public final int action;
    public final TW2AlbumVideoFragment fragment;

    public AlbumVideoDownloadCallback(TW2AlbumVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // Loop index used by both branches; each call runs only one branch, so it starts at 0.
        int i = 0;
        switch (this.action) {
            case 0: {

                int code = TW2AlbumVideoFragment.defaultCode;

                TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;

                TW2VideoAdapter tw2VideoAdapter = tw2AlbumVideoFragment.adapter;

                // A SparseArray is walked with valueAt, which visits the entries in ascending key
                // order.
                SparseArray<ALLFile> selectedFiles = tw2VideoAdapter.selectedFiles;

                ArrayList downloadList = new ArrayList();
                if (selectedFiles.size() > 0) {
                    int size = selectedFiles.size();
                    while (i < size) {
                        // The URL is the fixed folder prefix plus the file name, and the name is
                        // also passed on its own. SIZE must parse as a long, or Long.parseLong
                        // throws NumberFormatException and no download screen opens.
                        DownloadInfo downloadInfo = new DownloadInfo(
                                CommonUtils.concat("http://192.168.1.254:80/Novatek/Movie/", ((ALLFile) selectedFiles.valueAt(i)).getFile().getNAME()),
                                "",
                                (((ALLFile) selectedFiles.valueAt(i)).getFile()).getNAME(),
                                Long.parseLong((((ALLFile) selectedFiles.valueAt(i)).getFile()).getSIZE()));

                        downloadList.add(downloadInfo);
                        i++;
                    }
                }
                // This runs even when nothing is selected, and then opens the download screen with
                // an empty list.
                TW2DownloadActivity.Companion.start(tw2AlbumVideoFragment.requireActivity(), downloadList, "video");

                return;
            }

            default: {

                int code = TW2AlbumVideoFragment.defaultCode;

                TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;
                // Loading is shown before any request goes out; the request callbacks and
                // AlbumVideoDeleteTask hide it.
                tw2AlbumVideoFragment.showProgressDialog();

                TW2VideoAdapter tw2VideoAdapter = tw2AlbumVideoFragment.adapter;

                SparseArray<ALLFile> selectedFiles = tw2VideoAdapter.selectedFiles;

                // The same list instance is passed to every callback in the batch and is filled as
                // the loop runs; AlbumVideoDeleteTask later removes its contents from videoFiles.
                ArrayList deleteList = new ArrayList();


                if (selectedFiles.size() > 0) {

                    List pathList = new ArrayList();
                    int size = selectedFiles.size();


                    while (i < size) {

                        deleteList.add(selectedFiles.valueAt(i));
                        String fpath = selectedFiles.valueAt(i).getFile().getFPATH();

                        pathList.add(fpath);

                        ALLFile selectedFile = selectedFiles.valueAt(i);
                        // Only the file name at the end varies between requests; the folder part
                        // of the command is a fixed, percent-encoded path.
                        HttpRequest request = new XmlStringRequest(CommonUtils.concat("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C", selectedFile.getFile().getNAME()));

                        request.tag("DsAlbumVideoFragment");
                        request.isXml(true);


                        // The first argument, size - 1, is the number of replies that only advance
                        // the counter. For example, 3 selected files give 2, so the first two
                        // replies raise selectedCount to 1 and then 2, and the third reply
                        // triggers the cleanup.
                        request.execute(new AlbumVideoRequestCallback(selectedFiles.size() - 1, tw2AlbumVideoFragment, deleteList));
                        i++;

                    }
                }

                return;
            }

        }
    }
}
