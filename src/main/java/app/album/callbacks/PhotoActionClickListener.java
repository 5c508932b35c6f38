/*
 * Handles taps on the remote photo album's action buttons, with each button getting its own
 * instance that is told apart by the action code given at construction. Codes 0 and 1 act on the
 * fragment's selection state directly. Code 2 and every other code open a ConfirmDialog, and
 * PhotoDownloadCallback handles the confirmation: its code 0 downloads the selected photos and its
 * code 1 deletes them.
 */
package app.album.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;

import dialogs.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 toggles select mode, 1 selects all, 2 asks to download, and
     * any other value asks to delete.
     */
    public final int action;

    public final TW2AlbumPhotoFragment fragment;

    public PhotoActionClickListener(TW2AlbumPhotoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TW2AlbumPhotoFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.toggleSelectMode();
                TextView textView = ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum;
                String str;
                // The label is read after toggling, so entering select mode shows a count of zero
                // and leaving it shows the no-selection text.
                if (fragment.selectMode) {
                    str = fragment.getString(R.string.select_count, 0);
                } else {
                    str = fragment.getString(R.string.select_none);
                }
                textView.setText(str);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TW2PhotoAdapter adapter = fragment.adapter;
                // The adapter can be null, in which case select-all is skipped without any effect.
                if (adapter != null) {
                    adapter.setAllSelect();
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                PhotoDownloadCallback callback = new PhotoDownloadCallback(fragment, 0);
                new ConfirmDialog(activity, callback, 1).show();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                PhotoDownloadCallback callback = new PhotoDownloadCallback(fragment, 1);
                new ConfirmDialog(activity, callback, 0).show();
                break;
            }
        }
    }
}
