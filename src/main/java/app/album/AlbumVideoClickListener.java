/*
 * Handles taps, long presses and selection changes from a TW2VideoAdapter for one
 * TW2AlbumVideoFragment. A tap opens TW2VideoActivity at the tapped file's index in videoFiles and
 * logs the bean, and a long press toggles edit mode. A selection change updates the select-all
 * label, the selected count and the download and delete buttons through the fragment's binding.
 */
package app.album;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumVideoClickListener implements TW2VideoAdapter.OnVideoSelectListener {
    public final TW2AlbumVideoFragment fragment;

    public AlbumVideoClickListener(TW2AlbumVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, M2VideoBean.LIST.ALLFile bean) {
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");

        // The index comes from searching videoFiles for the bean; the adapter's pos argument is
        // not used.
        int i = CollectionsKt.indexOf(fragment.videoFiles, bean);

        // The bundle added is empty, so currentPosition is the only value the activity receives.
        Intent intent = new Intent(context, TW2VideoActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", i);
        context.startActivity(intent);
        // String.valueOf gives "null" for a null bean, so this call never gets a null second
        // argument.
        com.blankj.utilcode.util.LogUtils.i("asdasdasdasdasdasadsasd", String.valueOf(bean));
    }

    @Override
    public void onItemLongClick() {
        int i = TW2AlbumVideoFragment.defaultCode;
        fragment.toggleEditMode();
    }

    /**
     * A count of 0 disables and dims both download and delete; any other count enables both at
     * full alpha and formats the count, e.g. 4 passes 4 to the string resource.
     */
    @Override
    public void onItemSelectChange(int selectedCount, boolean isAllSelected) {
        int i = TW2AlbumVideoFragment.defaultCode;
        // 更新全选按钮状态
        ((FragmentDsPhotoBinding) fragment.binding).tvSelectAll.setSelected(isAllSelected);
        ((FragmentDsPhotoBinding) fragment.binding).tvSelectAll.setText(isAllSelected ? fragment.requireActivity().getString(R.string.DS_all_select_cancel) : fragment.requireActivity().getString(R.string.DS_all_select));

        // 更新已选择数量
        if (selectedCount == 0) {
            ((FragmentDsPhotoBinding) fragment.binding).tvSelectNum.setText(fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) fragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.binding).ivDel.setAlpha(0.5f);
        } else {
            ((FragmentDsPhotoBinding) fragment.binding).tvSelectNum.setText(fragment.getString(R.string.select_count, selectedCount));
            ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setEnabled(true);
            ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setAlpha(1f);
            ((FragmentDsPhotoBinding) fragment.binding).ivDel.setEnabled(true);
            ((FragmentDsPhotoBinding) fragment.binding).ivDel.setAlpha(1f);
        }
    }
}
