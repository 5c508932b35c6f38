/*
 * Dispatches clicks on the toolbar controls of TW2AlbumVideoFragment, and the action code fixed at
 * construction picks the behaviour. Action 0 toggles edit mode and resets the count label, 1
 * selects all items through the adapter, 2 asks for confirmation and then downloads the selection,
 * and any other code asks for confirmation and then deletes it. The confirm steps hand off to
 * AlbumVideoDownloadCallback, whose own action code (0 download, 1 delete) must stay paired with
 * the dialog built here.
 */
package app.album.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import dialogs.ConfirmDialog;

public final class AlbumVideoClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 edit toggle, 1 select all, 2 download, anything else
     * delete.
     */
    public final int action;
    public final TW2AlbumVideoFragment fragment;


    public AlbumVideoClickListener(TW2AlbumVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View View) {

        TW2AlbumVideoFragment tw2AlbumVideoFragment=null;

        switch (this.action) {
            case 0: {
                tw2AlbumVideoFragment = this.fragment;

                int i = TW2AlbumVideoFragment.defaultCode;

                tw2AlbumVideoFragment.toggleEditMode();
                // editMode is read after the toggle, so entering edit mode shows a count of 0 and
                // leaving it shows the none-selected text.
                tw2AlbumVideoFragment.binding.tvSelectNum.setText(tw2AlbumVideoFragment.editMode ? tw2AlbumVideoFragment.getString(R.string.select_count, 0) : tw2AlbumVideoFragment.getString(R.string.select_none));
                return;
            }
            case 1: {
                tw2AlbumVideoFragment = this.fragment;

                int i = TW2AlbumVideoFragment.defaultCode;


                TW2VideoAdapter tw2VideoAdapter = tw2AlbumVideoFragment.adapter;
                // When the adapter has not been created, select-all does nothing.
                if (tw2VideoAdapter != null) {
                    tw2VideoAdapter.setAllSelect();
                }
                return;
            }
            case 2: {
                tw2AlbumVideoFragment = this.fragment;

                int i = TW2AlbumVideoFragment.defaultCode;

                FragmentActivity activity = tw2AlbumVideoFragment.requireActivity();

                // Callback action 0 makes a confirmed dialog start the download of the selected
                // files; the dialog's third argument is 1 here and 0 on the delete path.
                AlbumVideoDownloadCallback albumVideoDownloadCallback = new AlbumVideoDownloadCallback(tw2AlbumVideoFragment, /* action= */ 0);
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, albumVideoDownloadCallback, 1);
                confirmDialog.show();
                return;
            }
            default: {
                tw2AlbumVideoFragment = this.fragment;
                int i = TW2AlbumVideoFragment.defaultCode;

                FragmentActivity activity = tw2AlbumVideoFragment.requireActivity();

                // Callback action 1 makes a confirmed dialog send a delete command for each
                // selected file.
                AlbumVideoDownloadCallback albumVideoDownloadCallback = new AlbumVideoDownloadCallback(tw2AlbumVideoFragment, /* action= */ 1);
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, albumVideoDownloadCallback, 0);
                confirmDialog.show();
                return;
            }
        }
    }
}
