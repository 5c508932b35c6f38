/*
 * Finishes a batch delete of videos on the UI thread once AlbumVideoRequestCallback has seen the
 * last reply. It resets the fragment's reply counter, hides the loading view and shows the
 * delete-success string. It then drops the files in fileInfoList from videoFiles, toggles edit
 * mode and reloads the list. The action code only records whether the last reply was an error (0)
 * or a success (1); both branches do the same work.
 */
package app.album.callbacks;

import android.content.Context;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import java.util.List;

public final class AlbumVideoDeleteTask implements Runnable {
    public final int action;
    public final TW2AlbumVideoFragment fragment;
    /**
     * Files sent for deletion in this batch; removeAll compares with equals, so only entries equal
     * to these leave videoFiles.
     */
    public final List fileInfoList;

    public AlbumVideoDeleteTask(int action, TW2AlbumVideoFragment fragment, List list) {
        this.action = action;
        this.fragment = fragment;
        this.fileInfoList = list;
    }

    @Override
    public final void run() {

        switch (this.action) {
            case 0: {
                List<M2VideoBean.LIST.ALLFile> fileInfoDList = this.fileInfoList;

                TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;
                // Reset to 0 so that the next batch's callbacks count from the beginning.
                tw2AlbumVideoFragment.selectedCount = 0;

                tw2AlbumVideoFragment.dismissProgressDialog();
                Context activity = tw2AlbumVideoFragment.requireActivity();

                String jumprope_title_del_suc = tw2AlbumVideoFragment.getString(R.string.jumprope_title_del_suc);

                com.bumptech.glide.c.n(activity, jumprope_title_del_suc);

                List<M2VideoBean.LIST.ALLFile> list = tw2AlbumVideoFragment.videoFiles;
                // The files are removed even when the last reply was an error, so every file in
                // the batch leaves the list whatever each reply was.
                list.removeAll(fileInfoDList);
                // toggleEditMode flips the mode rather than setting it, so running this task a
                // second time would switch edit mode back.
                tw2AlbumVideoFragment.toggleEditMode();
                tw2AlbumVideoFragment.loadVideos();
                return;
            }
            default: {
                List<M2VideoBean.LIST.ALLFile> fileInfoDList = this.fileInfoList;

                TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;
                tw2AlbumVideoFragment.selectedCount = 0;

                tw2AlbumVideoFragment.dismissProgressDialog();
                Context activity = tw2AlbumVideoFragment.requireActivity();

                String jumprope_title_del_suc = tw2AlbumVideoFragment.getString(R.string.jumprope_title_del_suc);

                com.bumptech.glide.c.n(activity, jumprope_title_del_suc);

                List<M2VideoBean.LIST.ALLFile> list = tw2AlbumVideoFragment.videoFiles;
                list.removeAll(fileInfoDList);
                tw2AlbumVideoFragment.toggleEditMode();
                tw2AlbumVideoFragment.loadVideos();
                return;
            }
        }
    }
}
