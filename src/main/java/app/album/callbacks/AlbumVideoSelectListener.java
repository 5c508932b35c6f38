/*
 * Connects the local video album grid to the rest of the screen: the adapter reports a tapped
 * video, a long press or a change in selection, and this listener acts on the owning fragment. A
 * tap opens the player activity with the fragment's whole videoFiles list and the tapped item's
 * index, so the player can page through all videos. A long press switches the fragment's edit
 * mode, and selection changes refresh the select-all label, the count text and the enabled state
 * of the action icons through the fragment's binding.
 */
package app.album.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumVideoSelectListener implements TW2VideoAdapter.OnVideoSelectListener {
    public final TW2AlbumVideoLocalFragment fragment;

    public AlbumVideoSelectListener(TW2AlbumVideoLocalFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(int pos, M2VideoBean.LIST.ALLFile allFile) {
        TW2AlbumVideoLocalFragment albumFragment = fragment;
        // requireActivity is used both as the launch context and because it fails fast if the
        // fragment is detached, instead of handing a null context on to startActivity.
        Context context = albumFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        // The index is looked up in the same list that is sent below, so "currentPosition" always
        // refers to a slot in "dataFileInfo".
        int position = CollectionsKt.indexOf(albumFragment.videoFiles, allFile);
        List<M2VideoBean.LIST.ALLFile> list = albumFragment.videoFiles;
        Intent intent = new Intent(context, (Class<?>) TW2LocalVideoAcitivity.class);
        Bundle bundle = new Bundle();
        // The list goes across as one Serializable extra, so its runtime type must implement
        // Serializable or the cast throws ClassCastException.
        bundle.putSerializable("dataFileInfo", (Serializable) list);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", position);
        context.startActivity(intent);
    }

    @Override
    public final void onItemLongClick() {
        TW2AlbumVideoLocalFragment albumFragment = fragment;
        albumFragment.toggleEditMode();
    }

    @Override
    public final void onItemSelectChange(int selectNum, boolean allSelect) {
        TW2AlbumVideoLocalFragment fragment1 = this.fragment;

        ((FragmentDsPhotoBinding)fragment1.binding).tvSelectAll.setSelected(allSelect);
        ((FragmentDsPhotoBinding)fragment1.binding).tvSelectAll.setText(fragment1.requireActivity().getString(allSelect ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // With nothing selected the icons are disabled and dimmed to half opacity; otherwise the
        // count is formatted into the text, e.g. selectNum 3 gives getString(select_count, 3),
        // delete is enabled and both icons go back to full opacity.
        if (selectNum == 0) {
            ((FragmentDsPhotoBinding)fragment1.binding).tvSelectNum.setText(fragment1.getString(R.string.select_none));
            ((FragmentDsPhotoBinding)fragment1.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding)fragment1.binding).ivDownload.setAlpha(0.5F);
            ((FragmentDsPhotoBinding)fragment1.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding)fragment1.binding).ivDel.setAlpha(0.5F);
        } else {

            ((FragmentDsPhotoBinding)fragment1.binding).tvSelectNum.setText(fragment1.getString(R.string.select_count,selectNum));
            ((FragmentDsPhotoBinding)fragment1.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding)fragment1.binding).ivDownload.setAlpha(1F);
            ((FragmentDsPhotoBinding)fragment1.binding).ivDel.setEnabled(true);
            ((FragmentDsPhotoBinding)fragment1.binding).ivDel.setAlpha(1F);
        }
    }

}
