/*
 * Dispatches clicks on the local video album controls of TW2AlbumVideoLocalFragment by the action
 * code given at construction. Code 0 toggles edit mode and resets the count label, and code 1
 * selects all items through the adapter. Any other code opens a confirmation dialog whose result
 * runs LocalVideoResultCallback with action 1, the delete path. Unlike the other video listener,
 * this one has no download action.
 */
package app.album.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

import dialogs.ConfirmDialog;

public final class LocalVideoClickListener implements View.OnClickListener {
    public final int action;
    public final TW2AlbumVideoLocalFragment fragment;

    public LocalVideoClickListener(TW2AlbumVideoLocalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View View) {
        TW2AlbumVideoLocalFragment tw2AlbumVideoLocalFragment = null;

        switch (this.action) {
            case 0: {
                tw2AlbumVideoLocalFragment = this.fragment;

                int i = TW2AlbumVideoLocalFragment.defaultCode;

                tw2AlbumVideoLocalFragment.toggleEditMode();
                // editMode is read after the toggle, so entering edit mode shows a zero count and
                // leaving it shows the none-selected text.
                tw2AlbumVideoLocalFragment.binding.tvSelectNum.setText(tw2AlbumVideoLocalFragment.editMode ? tw2AlbumVideoLocalFragment.getString(R.string.select_count, 0) : tw2AlbumVideoLocalFragment.getString(R.string.select_none));
                return;
            }

            case 1: {
                tw2AlbumVideoLocalFragment = this.fragment;

                int i = TW2AlbumVideoLocalFragment.defaultCode;

                TW2VideoAdapter tw2VideoAdapter = tw2AlbumVideoLocalFragment.adapter;
                // Does nothing when the adapter has not been created.
                if (tw2VideoAdapter != null) {
                    tw2VideoAdapter.setAllSelect();
                }
                return;
            }
            default: {
                tw2AlbumVideoLocalFragment = this.fragment;

                int i = TW2AlbumVideoLocalFragment.defaultCode;


                FragmentActivity activity = tw2AlbumVideoLocalFragment.requireActivity();
                // Action 1 is the callback's batch-delete branch; its action 0 handles a
                // single-file result and is not used from this listener.
                LocalVideoResultCallback localVideoResultCallback = new LocalVideoResultCallback(tw2AlbumVideoLocalFragment, /* action= */ 1);
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, localVideoResultCallback, 0);
                confirmDialog.show();
                return;
            }

        }
    }
}
