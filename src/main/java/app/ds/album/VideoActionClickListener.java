/*
 * Dispatches clicks on the remote video screen's buttons by action code. 0 flips selection mode
 * and resets the count label, and 1 selects every item. 2 opens a confirm dialog whose
 * VideoResultCallback(1) downloads the selection; any other value opens one whose
 * VideoResultCallback(0) deletes it.
 */
package app.ds.album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;

import dialogs.ConfirmDialog;

public final class VideoActionClickListener implements View.OnClickListener {
    public final int action;
    public final DsAlbumVideoFragment fragment;

    public VideoActionClickListener(DsAlbumVideoFragment dsAlbumVideoFragment, int i) {
        this.action = i;
        this.fragment = dsAlbumVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DsAlbumVideoFragment dsAlbumVideoFragment = this.fragment;
        switch (this.action) {
            case 0:
                dsAlbumVideoFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).tvSelectNum.setText(dsAlbumVideoFragment.selectMode ? dsAlbumVideoFragment.getString(R.string.select_count, 0) : dsAlbumVideoFragment.getString(R.string.select_none));
                return;
            case 1:
                DsVideoAdapter dsVideoAdapter = dsAlbumVideoFragment.adapter;
                // Does nothing if the adapter has not been created.
                if (dsVideoAdapter != null) {
                    dsVideoAdapter.setAllSelect();
                    return;
                }
                return;
            case 2:
                FragmentActivity requireActivity = dsAlbumVideoFragment.requireActivity();
                VideoResultCallback videoResultCallback = new VideoResultCallback(dsAlbumVideoFragment, 1);
                new ConfirmDialog(requireActivity, videoResultCallback, 1).show();
                return;
            default:
                FragmentActivity requireActivity2 = dsAlbumVideoFragment.requireActivity();
                VideoResultCallback videoResultCallback2 = new VideoResultCallback(dsAlbumVideoFragment, 0);
                new ConfirmDialog(requireActivity2, videoResultCallback2, 0).show();
                return;
        }
    }

}
