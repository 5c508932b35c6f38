/*
 * Handles taps, long presses and selection changes in the camera photo grid for the fragment it
 * was built with. A tap opens the picture viewer at the tapped position. A long press switches the
 * fragment into edit mode. A selection change updates the select-all toggle and the selected-count
 * label in the fragment's binding.
 */
package album;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.util.IntentHelper;

public final class PhotoItemListener implements DigtalCameraPhotoAdapter.PhotoItemSelectListener {
    public final GalvoLixPhotoFragment fragment;

    public PhotoItemListener(GalvoLixPhotoFragment galvoLixPhotoFragment) {
        this.fragment = galvoLixPhotoFragment;
    }

    @Override // com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter.PhotoItemSelectListener
    public void onItemClick(int i, M2VideoBean.LIST.ALLFile aLLFile) {
        Context context = this.fragment.requireActivity();
        // requireActivity throws rather than returning null when the fragment is detached, so this
        // check never skips the launch.
        if (context != null) {
            Intent intent = IntentHelper.createIntent(context, DigitalCamerapPictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The bundle is empty; only currentPosition carries data, and the clicked file itself
            // is not passed.
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", i);
            context.startActivity(intent);
        }
    }

    @Override // com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter.PhotoItemSelectListener
    public void onItemLongClick() {
        GalvoLixPhotoFragment galvoLixPhotoFragment = this.fragment;
        galvoLixPhotoFragment.toggleSelectMode();
    }

    @Override // com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter.PhotoItemSelectListener
    public void onItemSelectChange(int i, boolean selected) {
        ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectAll.setSelected(selected);
        // A count of zero shows a fixed label; any other count, such as 3, is filled into the
        // formatted label.
        if (i == 0) {
            ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
        } else {
            ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_count, Integer.valueOf(i)));
        }
    }
}
