/*
 * Reacts to gestures on the camera video list. A tap opens GalvoLixVideoActivity at that
 * item, and a long press toggles the fragment's selection mode. Selection changes update the
 * select-all toggle and the count label in the fragment's binding.
 */
package app.galvolix.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItemListener implements DigtalCameraVideoAdapter.VideoItemSelectListener {
    public final GalvoLixVideoFragment fragment;

    public VideoItemListener(GalvoLixVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile item) {
        Context context = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        Intent intent = new Intent(context, GalvoLixVideoActivity.class);
        intent.putExtras(new Bundle());
        // Only the adapter position travels in the intent, under the key currentPosition; the
        // empty Bundle adds no extras of its own.
        intent.putExtra("currentPosition", position);
        context.startActivity(intent);
    }

    @Override
    public final void onItemLongClick() {
        this.fragment.toggleSelectMode();
    }

    @Override
    public final void onItemSelectChange(int count, boolean allSelected) {
        GalvoLixVideoFragment galvoLixVideoFragment = this.fragment;
        ((FragmentGalvolixAlbumBinding) galvoLixVideoFragment.binding).tvSelectAll.setSelected(allSelected);
        // A count of zero shows the select_none text; any other count is formatted into
        // select_count, so 3 selected items gives that string with 3 filled in.
        if (count == 0) {
            ((FragmentGalvolixAlbumBinding) galvoLixVideoFragment.binding).tvSelectNum.setText(galvoLixVideoFragment.getString(R.string.select_none));
        } else {
            ((FragmentGalvolixAlbumBinding) galvoLixVideoFragment.binding).tvSelectNum.setText(galvoLixVideoFragment.getString(R.string.select_count, Integer.valueOf(count)));
        }
    }

}
