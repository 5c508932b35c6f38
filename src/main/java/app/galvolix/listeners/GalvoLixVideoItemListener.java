/*
 * Turns item events from the local video list adapter into actions on the owning fragment. A tap
 * opens GalvoLixLocalVideoActivity with the fragment's full fileList and the tapped index, a
 * long press enters selection mode, and selection changes rewrite the count label. Everything it
 * reads lives in the fragment.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 相机本地视频页的条目监听
 */
public final class GalvoLixVideoItemListener implements DigtalCameraVideoAdapter.VideoItemSelectListener {

    public final GalvoLixVideoLocalFragment fragment;

    public GalvoLixVideoItemListener(GalvoLixVideoLocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int i, M2VideoBean.LIST.ALLFile file) {
        // requireActivity() throws if the fragment is detached, so a late tap fails before any
        // intent is built.
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        List<M2VideoBean.LIST.ALLFile> data = fragment.videoList;
        Intent intent = new Intent(context, GalvoLixLocalVideoActivity.class);
        Bundle bundle = new Bundle();
        // The cast fails unless the fragment's List is serializable; the full list is sent, and
        // currentPosition marks the tapped entry.
        bundle.putSerializable("dataFileInfo", (Serializable) data);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", i);
        context.startActivity(intent);
    }

    @Override
    public void onItemLongClick() {
        fragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int selectItemCount, boolean isSelectSelected) {
        // Zero gets a string with no count; otherwise the count is a format argument, e.g. 3
        // selected items pass Integer 3.
        if (selectItemCount == 0) {
            ((FragmentGalvolixAlbumBinding) fragment.binding).tvSelectNum.setText(fragment.getString(R.string.select_none));
        } else {
            ((FragmentGalvolixAlbumBinding) fragment.binding).tvSelectNum.setText(fragment.getString(R.string.select_count, Integer.valueOf(selectItemCount)));
        }
    }
}
