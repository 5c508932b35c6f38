/*
 * Handles the album video fragment's toolbar clicks, with the action code given at construction
 * choosing the handler. Code 0 toggles select mode and 1 selects all items. Code 2 and any other
 * code open a ConfirmDialog whose result goes to a VideoAlbumResultListener.
 */
package album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import dialogs.ConfirmDialog;

public final class AlbumVideoClickListener implements View.OnClickListener {
    public final int action;
    public final MXAlbumVideoFragment fragment;

    public AlbumVideoClickListener(MXAlbumVideoFragment mXAlbumVideoFragment, int action) {
        this.action = action;
        this.fragment = mXAlbumVideoFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultIndex = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
                MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
                mXAlbumVideoFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).tvSelectNum.setText(mXAlbumVideoFragment.selectMode ? mXAlbumVideoFragment.getString(R.string.select_count, 0) : mXAlbumVideoFragment.getString(R.string.select_none));
                return;
            }
            case 1: {
                int defaultIndex = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
                MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
                MXVideoAdapter mXVideoAdapter = mXAlbumVideoFragment.adapter;
                // Select-all is skipped while the adapter is still null, so a click before the
                // adapter exists does nothing.
                if (mXVideoAdapter != null) {
                    mXVideoAdapter.setAllSelect();
                    return;
                }
                return;
            }
            case 2: {
                int defaultIndex = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
                MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
                FragmentActivity requireActivity = mXAlbumVideoFragment.requireActivity();
                // Code 2 pairs listener action 0 with dialog type 1, while the default branch
                // pairs listener action 1 with type 0; these two pairs are the only difference
                // between the branches.
                new ConfirmDialog(requireActivity, new app.callback3.ActionResultCallback2(mXAlbumVideoFragment, 14), 1).show();
                return;
            }
            default: {
                int defaultIndex = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
                MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
                FragmentActivity requireActivity = mXAlbumVideoFragment.requireActivity();
                new ConfirmDialog(requireActivity, new app.callback3.ActionResultCallback(mXAlbumVideoFragment, 11), 0).show();
                return;
            }
        }
    }
}
