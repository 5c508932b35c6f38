/*
 * Reacts to album-adapter selection changes by enabling or dimming the rename, delete and download
 * buttons, then titling the screen with the count. Enabled buttons get alpha 1 and disabled ones
 * 0.5.
 */
package app.click;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.album.adapter.AlbumAdapter;

public class AlbumSelectionListener implements AlbumAdapter.AlbumSelectListener {
    public final DangdangliAlbumActivity activity;

    public AlbumSelectionListener(DangdangliAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateSelectionButtons(int selectedCount, boolean isAllSelected) {
        // Rename needs exactly one album selected and not all of them. Example: 1 of 1 selected
        // means isAllSelected is true, so rename stays disabled.
        if (selectedCount == 1 && !isAllSelected) {
            activity.bindView.layRename.setEnabled(true);
            activity.bindView.layRename.setAlpha(1f);
        } else {
            activity.bindView.layRename.setEnabled(false);
            activity.bindView.layRename.setAlpha(0.5f);
        }

        // Delete accepts any positive count unless every album is selected, while download below
        // ignores isAllSelected.
        if (selectedCount >= 1 && !isAllSelected) {
            activity.bindView.layDelete.setEnabled(true);
            activity.bindView.layDelete.setAlpha(1f);
        } else {
            activity.bindView.layDelete.setEnabled(false);
            activity.bindView.layDelete.setAlpha(0.5f);
        }
        if (selectedCount > 0) {
            activity.bindView.layDownload.setEnabled(true);
            activity.bindView.layDownload.setAlpha(1f);
        } else {
            activity.bindView.layDownload.setEnabled(false);
            activity.bindView.layDownload.setAlpha(0.5f);
        }

        // A zero count shows the none-selected title; otherwise the count is formatted into
        // has_select.
        if (selectedCount == 0) {
            //未选择任何相册
            activity.getTitleBar().setTitle(R.string.no_select);
        } else {
            activity.getTitleBar().setTitle(activity.getString(R.string.has_select, selectedCount));
        }
    }
}
