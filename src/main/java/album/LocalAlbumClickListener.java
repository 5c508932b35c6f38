/*
 * Handles the taps on the local photo album's selection and action buttons, one instance per
 * button chosen by action. Action 0 toggles selection mode and resets the count text, and action 1
 * selects every item through the adapter. Action 2 and any other value each open a ConfirmDialog
 * whose result goes to a LocalPhotoResultCallback.
 */
package album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import dialogs.ConfirmDialog;

public final class LocalAlbumClickListener implements View.OnClickListener {
    public final int action;
    public final MXAlbumPhotoLocalFragment fragment;

    public LocalAlbumClickListener(MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment, int i) {
        this.action = i;
        this.fragment = mXAlbumPhotoLocalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment = this.fragment;
        switch (i) {
            case 0:
                mXAlbumPhotoLocalFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).tvSelectNum
                        .setText(mXAlbumPhotoLocalFragment.selectMode ? mXAlbumPhotoLocalFragment.getString(R.string.select_count, Integer.valueOf(0))
                        : mXAlbumPhotoLocalFragment.getString(R.string.select_none));
                return;
            case 1:
                MXPhotoAdapter mXPhotoAdapter = mXAlbumPhotoLocalFragment.adapter;
                // With no adapter the tap does nothing.
                if (mXPhotoAdapter != null) {
                    mXPhotoAdapter.setAllSelect();
                    return;
                }
                return;
            case 2:
                FragmentActivity requireActivity = mXAlbumPhotoLocalFragment.requireActivity();
                // Action 2 opens dialog type 1 with callback action 0, and the default branch
                // opens type 0 with callback action 1. The two numbers differ, so keep each dialog
                // type with its callback action when editing.
                new ConfirmDialog(requireActivity, new LocalPhotoResultCallback(mXAlbumPhotoLocalFragment, 0), 1).show();
                return;
            default:
                FragmentActivity requireActivity2 = mXAlbumPhotoLocalFragment.requireActivity();
                new ConfirmDialog(requireActivity2, new LocalPhotoResultCallback(mXAlbumPhotoLocalFragment, 1), 0).show();
                return;
        }
    }
}
