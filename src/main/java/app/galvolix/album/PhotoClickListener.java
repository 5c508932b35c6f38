/*
 * Handles the photo album's controls according to mode. Mode 0 toggles selection mode and rewrites
 * the selection label. Mode 1 selects every photo when the adapter exists. Any other mode shows a
 * confirmation dialog that leads to PhotoResultCallback mode 0.
 */
package app.galvolix.album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.blankj.utilcode.util.LogUtils;

import dialogs.ConfirmDialog;

public final class PhotoClickListener implements View.OnClickListener {
    public final int mode;
    public final GalvoLixPhotoLocalFragment fragment;

    public PhotoClickListener(GalvoLixPhotoLocalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The label is set after the toggle, so selectMode already holds the new state.
                // Entering selection shows a count of 0, and leaving it shows the select_none
                // text.
                fragment.toggleSelectMode();
                ((FragmentGalvolixAlbumBinding) fragment.getBinding()).tvSelectNum
                        .setText(fragment.selectMode ? fragment.getString(R.string.select_count, Integer.valueOf(0))
                        : fragment.getString(R.string.select_none));
                return;
            case 1: {
                DigtalCameraPhotoAdapter adapter = fragment.photoAdapter;
                // The adapter can still be null, for example before any photos are loaded; the
                // click is then ignored.
                if (adapter != null) {
                    adapter.setAllSelect();
                    LogUtils.e("aaaaaaaaaaaaaafsdfdffdfd");
                }
                return;
            }
            default: {
                FragmentActivity activity = fragment.requireActivity();
                PhotoDeleteCallback callback = new PhotoDeleteCallback(fragment, 0);
                new ConfirmDialog(activity, callback, 0).show();
                return;
            }
        }
    }
}
