/*
 * Handles taps, long presses and selection changes from the local photo grid of an
 * MXAlbumPhotoLocalFragment. A tap opens MXLocalPictureAcitivity with only the position of the
 * tapped entry in the fragment's allFiles. A long press flips select mode. A selection change
 * updates the select-all label, the count text and the delete button. The download button is
 * disabled and half transparent in both branches, and its text is set to the same string each
 * time.
 */
package app.mx.album;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;

import app.util.IntentHelper;

public final class MXLocalPhotoListener implements MXPhotoAdapter.PhotoSelectListener {

    public MXLocalPhotoListener(MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment) {
        this.fragment = mXAlbumPhotoLocalFragment;
    }

    /**
     * The fragment whose allFiles, binding and select mode the callbacks use.
     */
    public final MXAlbumPhotoLocalFragment fragment;

    @Override
    public void onItemClick(int i, M2VideoBean.LIST.ALLFile allFile) {
        Context requireActivity = fragment.requireActivity();
        // The position is taken from allFiles, the list this local fragment holds, by ab.g.R with
        // the tapped file.
        int position = kotlin.collections.CollectionsKt.indexOf(fragment.allFiles, allFile);
        if (requireActivity != null) {
            Intent intentCreateIntent = IntentHelper.createIntent(requireActivity, (Class<?>) MXLocalPictureAcitivity.class);
            Bundle bundle = new Bundle();
            intentCreateIntent.putExtras(bundle);
            // The bundle added above is empty, so the position is the only data the picture screen
            // receives.
            intentCreateIntent.putExtra("currentPosition", position);
            requireActivity.startActivity(intentCreateIntent);
        }
    }

    @Override
    public void onItemLongClick() {
        fragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int i, boolean z) {
        ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectAll.setSelected(z);
        ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectAll.setText(z ? fragment.requireActivity().getString(R.string.DS_all_select_cancel) : fragment.requireActivity().getString(R.string.DS_all_select));
        // Zero selected disables both buttons. Any other count, for example i = 4, formats the
        // count with 4 and enables only delete, while download keeps the same disabled,
        // half-transparent look and label.
        if (i == 0) {
            ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setText(fragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setEnabled(false);
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setAlpha(0.5f);
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setText(fragment.getText(R.string.m2_download));
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(1.0f);
    }
}
