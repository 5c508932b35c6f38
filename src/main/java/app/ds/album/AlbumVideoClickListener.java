/*
 * Handles clicks on three controls of the local video album fragment, choosing the action from the
 * type given at construction. Type 0 toggles select mode and resets the count label. Type 1 asks
 * the adapter to select every item. Any other type opens a confirm dialog whose callback,
 * VideoScanResultCallback with action 0, processes the selected items. All state it reads or
 * changes lives on the fragment.
 */
package app.ds.album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import dialogs.ConfirmDialog;

public final class AlbumVideoClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the confirm dialog.
     */
    public final int type;
    public final DsAlbumVideoLocalFragment fragment;

    public AlbumVideoClickListener(DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment, int i) {
        this.type = i;
        this.fragment = dsAlbumVideoLocalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = this.fragment;
        switch (i) {
            case 0:
                // Toggle select mode and reset the selection counter
                int initialValue = DsAlbumVideoLocalFragment.INITIAL_VALUE;
                dsAlbumVideoLocalFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) dsAlbumVideoLocalFragment.binding).tvSelectNum.setText(dsAlbumVideoLocalFragment.selectMode ? dsAlbumVideoLocalFragment.getString(R.string.select_count, Integer.valueOf(0)) : dsAlbumVideoLocalFragment.getString(R.string.select_none));
                return;
            case 1:
                // Select all items
                int initialValue2 = DsAlbumVideoLocalFragment.INITIAL_VALUE;
                DsVideoAdapter dsVideoAdapter = dsAlbumVideoLocalFragment.adapter;
                // Before the adapter exists, select-all does nothing.
                if (dsVideoAdapter != null) {
                    dsVideoAdapter.setAllSelect();
                    return;
                }
                return;
            default:
                // Show the confirm dialog for the selected items
                int initialValue3 = DsAlbumVideoLocalFragment.INITIAL_VALUE;
                FragmentActivity requireActivity = dsAlbumVideoLocalFragment.requireActivity();
                new ConfirmDialog(requireActivity, new VideoScanResultCallback(dsAlbumVideoLocalFragment, 0), 0).show();
                return;
        }
    }
}
