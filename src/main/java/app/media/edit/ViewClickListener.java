/*
 * Shared click handler whose kind selects the action, with target cast to the matching screen.
 * Kind 0 closes the video line activity. Kind 1 opens a delete confirmation dialog that reports
 * back through a ResultDispatcher for the local photo fragment. Kind 2 selects every item in the
 * video adapter. Any other kind toggles select mode on the local video fragment.
 */
package app.media.edit;

import com.lorvalin.mic.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.DeleteConfirmDialog;
import app.callback3.ResultDispatcher;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.activity.MxVideoLineActivity;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MxVideoLineActivity activity = (MxVideoLineActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                MXAlbumPhotoLocalFragment fragment = (MXAlbumPhotoLocalFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                ResultDispatcher dispatcher = new ResultDispatcher(fragment, 12);
                new DeleteConfirmDialog(activity, dispatcher).show();
                break;
            }
            case 2: {
                MXAlbumVideoFragment fragment = (MXAlbumVideoFragment) target;
                // The adapter may be null before the fragment sets it up, and the click then does
                // nothing.
                MXVideoAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setAllSelect();
                }
                break;
            }
            // Every kind other than 0, 1 and 2 lands here, so a wrong kind fails at this cast.
            default: {
                MXAlbumVideoLocalFragment fragment = (MXAlbumVideoLocalFragment) target;
                // The mode is switched first so the label reflects the new state: a count of zero
                // when entering select mode, the other string when leaving it.
                fragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) fragment.binding).tvSelectNum
                        .setText(fragment.selectMode
                                ? fragment.getString(R.string.select_count, Integer.valueOf(0))
                                : fragment.getString(R.string.select_none));
                break;
            }
        }
    }
}
