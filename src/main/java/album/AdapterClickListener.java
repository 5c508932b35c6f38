/*
 * Forwards item clicks, long clicks and selection changes from the video adapter to its fragment.
 * A click opens the video screen, a long click toggles select mode, and a selection change updates
 * the selection header.
 */
package album;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements DigtalCameraVideoAdapter.VideoItemSelectListener {
    public final GalvoLixVideoFragment fragment;

    public AdapterClickListener(GalvoLixVideoFragment galvoLixVideoFragment) {
        this.fragment = galvoLixVideoFragment;
    }

    @Override // com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter.VideoItemSelectListener
    public final void onItemClick(int i, M2VideoBean.LIST.ALLFile aLLFile) {
        // The fragment must be attached here, because requireActivity throws otherwise.
        Context context = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        Intent intent = new Intent(context, GalvoLixVideoActivity.class);
        intent.putExtras(new Bundle());
        // The target screen gets only the clicked index, not the file object.
        intent.putExtra("currentPosition", i);
        context.startActivity(intent);
    }

    @Override // com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter.VideoItemSelectListener
    public final void onItemLongClick() {
        GalvoLixVideoFragment galvoLixVideoFragment = this.fragment;
        // A long click toggles select mode through the same call the fragment's event handler
        // makes after a full download.
        galvoLixVideoFragment.toggleSelectMode();
    }

    @Override // com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter.VideoItemSelectListener
    public final void onItemSelectChange(int i, boolean z10) {
        // The select-all control's selected state mirrors z10, the flag the adapter passes with
        // each change.
        BaseFragmentChild baseFragment = this.fragment;
        ((FragmentGalvolixAlbumBinding) baseFragment.binding).tvSelectAll.setSelected(z10);
        // A count of 0 shows a fixed string. Any other count fills a format string with i, so 3
        // selected shows that text with 3.
        if (i == 0) {
            GalvoLixVideoFragment galvoLixVideoFragment = this.fragment;
            ((FragmentGalvolixAlbumBinding) galvoLixVideoFragment.binding).tvSelectNum.setText(galvoLixVideoFragment.getString(R.string.select_none));
        } else {
            GalvoLixVideoFragment galvoLixVideoFragment2 = this.fragment;
            ((FragmentGalvolixAlbumBinding) galvoLixVideoFragment2.binding).tvSelectNum.setText(galvoLixVideoFragment2.getString(R.string.select_count, Integer.valueOf(i)));
        }
    }
}
