/*
 * Handles the taps on the remote photo album's selection and action buttons, one instance per
 * button chosen by action. Action 0 toggles selection mode and resets the count text, and action 1
 * selects every item through the adapter. Action 2 and any other value each open a ConfirmDialog
 * whose result goes to a PhotoAlbumResultListener.
 */
package album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import dialogs.ConfirmDialog;

public final class AlbumPhotoClickListener implements View.OnClickListener {
    public final int action;
    public final MXAlbumPhotoFragment fragment;

    public AlbumPhotoClickListener(MXAlbumPhotoFragment mXAlbumPhotoFragment, int i) {
        this.action = i;
        this.fragment = mXAlbumPhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MXAlbumPhotoFragment mXAlbumPhotoFragment = this.fragment;
        switch (i) {
            case 0:
                mXAlbumPhotoFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).tvSelectNum
                        .setText(mXAlbumPhotoFragment.selectMode ? mXAlbumPhotoFragment.getString(R.string.select_count, Integer.valueOf(0))
                        : mXAlbumPhotoFragment.getString(R.string.select_none));
                return;
            case 1:
                MXPhotoAdapter mXPhotoAdapter = mXAlbumPhotoFragment.photoAdapter;
                // With no adapter the tap does nothing.
                if (mXPhotoAdapter != null) {
                    mXPhotoAdapter.setAllSelect();
                    return;
                }
                return;
            case 2:
                FragmentActivity requireActivity = mXAlbumPhotoFragment.requireActivity();
                // Action 2 pairs dialog type 1 with listener action 1, and the default branch
                // pairs type 0 with action 0.
                new ConfirmDialog(requireActivity, new PhotoAlbumResultListener(mXAlbumPhotoFragment, 1), 1).show();
                return;
            default:
                FragmentActivity requireActivity2 = mXAlbumPhotoFragment.requireActivity();
                new ConfirmDialog(requireActivity2, new PhotoAlbumResultListener(mXAlbumPhotoFragment, 0), 0).show();
                return;
        }
    }
}
