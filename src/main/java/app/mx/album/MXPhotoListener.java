/*
 * Handles taps, long presses and selection changes from the remote photo grid of an
 * MXAlbumPhotoFragment. A tap opens MXPictureAcitivity carrying only the position of the tapped
 * entry in the fragment's pictureFiles. A long press flips select mode. A selection change sets
 * the select-all label, the count text and the download and delete buttons from the number of
 * items selected.
 */
package app.mx.album;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;

import app.util.IntentHelper;

public final class MXPhotoListener implements MXPhotoAdapter.PhotoSelectListener {
    public MXPhotoListener(MXAlbumPhotoFragment mXAlbumPhotoFragment) {
        this.fragment = mXAlbumPhotoFragment;
    }

    /**
     * The fragment whose pictureFiles, binding and select mode the callbacks use.
     */
    public final MXAlbumPhotoFragment fragment;

    @Override
    public void onItemClick(int i, M2VideoBean.LIST.ALLFile allFile) {
        Context requireActivity = fragment.requireActivity();
        // The position comes from ab.g.R applied to pictureFiles and the tapped file, not from the
        // adapter index i.
        int position = kotlin.collections.CollectionsKt.indexOf(fragment.pictureFiles, allFile);
        if (requireActivity != null) {
            Intent intentCreateIntent = IntentHelper.createIntent(requireActivity, (Class<?>) MXPictureAcitivity.class);
            Bundle bundle = new Bundle();
            intentCreateIntent.putExtras(bundle);
            // Only the position goes into the intent, and the attached bundle is empty, so no file
            // list travels with it.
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
        // With no items selected, both download and delete are disabled and dimmed to half
        // opacity. With one or more, for example i = 2, the count string is formatted with 2 and
        // both buttons become enabled and fully opaque.
        if (i == 0) {
            ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setEnabled(true);
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(1.0f);
    }
}
