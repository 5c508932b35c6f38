/*
 * Handles toolbar clicks for the local video album fragment, with the action code chosen at
 * construction. Code 0 toggles select mode and 1 selects all items. Any other code opens a
 * ConfirmDialog of type 0 whose result goes to a ResultDispatcher.
 */
package album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;
import dialogs.ConfirmDialog;

public final class LocalVideoClickListener implements View.OnClickListener {
    public final int action;
    public final MXAlbumVideoLocalFragment fragment;

    public LocalVideoClickListener(MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment, int action) {
        this.action = action;
        this.fragment = mXAlbumVideoLocalFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultIndex = MXAlbumVideoLocalFragment.defaultIndex;
                MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
                mXAlbumVideoLocalFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).tvSelectNum.setText(mXAlbumVideoLocalFragment.selectMode ? mXAlbumVideoLocalFragment.getString(R.string.select_count, 0) : mXAlbumVideoLocalFragment.getString(R.string.select_none));
                return;
            }
            case 1: {
                int defaultIndex = MXAlbumVideoLocalFragment.defaultIndex;
                MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
                MXVideoAdapter mXVideoAdapter = mXAlbumVideoLocalFragment.videoAdapter;
                // A click before the adapter is set is ignored.
                if (mXVideoAdapter != null) {
                    mXVideoAdapter.setAllSelect();
                    return;
                }
                return;
            }
            default: {
                // Codes 2 and above all land here, so a new action needs its own case ahead of
                // default.
                int defaultIndex = MXAlbumVideoLocalFragment.defaultIndex;
                MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
                FragmentActivity requireActivity = mXAlbumVideoLocalFragment.requireActivity();
                new ConfirmDialog(requireActivity, new GpCamResultDispatcher(mXAlbumVideoLocalFragment, 12), 0).show();
                return;
            }
        }
    }
}
