/*
 * Reacts to events from the remote photo list and updates the owning fragment. A tap opens the
 * picture viewer for the tapped file, and a long press toggles selection mode. Each change in the
 * selection refreshes the select-all button and the count text, and decides whether download and
 * delete can be used.
 */
package album;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import app.video.callback.VideoSelectListener;
import kotlin.collections.CollectionsKt;

public final class AlbumPhotoItemListener implements VideoSelectListener {
    public final MXAlbumPhotoFragment fragment;

    public AlbumPhotoItemListener(MXAlbumPhotoFragment mXAlbumPhotoFragment) {
        this.fragment = mXAlbumPhotoFragment;
    }

    @Override // app.video.callback.VideoSelectListener
    public final void onFileSelected(M2VideoBean.LIST.ALLFile aLLFile) {
        FragmentActivity activity = this.fragment.requireActivity();
        // The viewer launches at the tapped file's index in the fragment's full files list.
        activity.startActivity(app.util.IntentHelper.createIntent(activity, MXPictureAcitivity.class).putExtra("currentPosition", CollectionsKt.indexOf(this.fragment.pictureFiles, aLLFile)));
    }

    @Override // app.video.callback.VideoSelectListener
    public final void onItemLongClick() {
        this.fragment.toggleSelectMode();
    }

    @Override // app.video.callback.VideoSelectListener
    public final void onItemSelectChange(int i, boolean z) {
        MXAlbumPhotoFragment mXAlbumPhotoFragment = this.fragment;
        ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).tvSelectAll.setSelected(z);
        ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).tvSelectAll.setText(mXAlbumPhotoFragment.requireActivity().getString(z ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // With nothing selected, download and delete are disabled and dimmed to half alpha, so
        // neither can act on an empty selection. With 3 selected, for example, the count text
        // shows 3 and both buttons come back at full alpha.
        if (i == 0) {
            ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).tvSelectNum.setText(mXAlbumPhotoFragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).tvSelectNum.setText(mXAlbumPhotoFragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDownload.setEnabled(true);
        ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) mXAlbumPhotoFragment.getBinding()).ivDel.setAlpha(1.0f);
    }
}
