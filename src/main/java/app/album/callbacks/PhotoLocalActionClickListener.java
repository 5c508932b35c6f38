/*
 * Handles taps on the local photo album's action buttons, with one instance per button chosen by
 * its action code. Code 0 toggles select mode and resets the count label, and code 1 selects every
 * photo. Code 2 asks for confirmation and then downloads the selection through PhotoLocalCallback
 * code 2. Any other code asks for confirmation and then deletes the selected local files through
 * PhotoLocalCallback code 0.
 */
package app.album.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import dialogs.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoLocalActionClickListener implements View.OnClickListener {

    public final int action;

    public final TW2AlbumPhotoLocalFragment fragment;

    public PhotoLocalActionClickListener(TW2AlbumPhotoLocalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch(this.action) {
            case 0:
                // fragment is declared in this case, but it shares the switch block's scope, so
                // the cases below reassign and reuse it.
                TW2AlbumPhotoLocalFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.toggleSelectMode();
                TextView textView = ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum;
                String str;
                // Read after toggling, so entering select mode shows zero selected and leaving it
                // shows the no-selection text.
                if (fragment.selectMode) {
                    str = fragment.getString(R.string.select_count, 0);
                } else {
                    str = fragment.getString(R.string.select_none);
                }
                textView.setText(str);
                break;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TW2PhotoAdapter adapter2 = fragment.adapter;

                // A null adapter means there is nothing to select yet, so the tap does nothing.
                if (adapter2 != null) {
                    adapter2.setAllSelect();
                }
                break;
            case 2:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                PhotoLocalCallback callback = new PhotoLocalCallback(fragment, 2);
                (new ConfirmDialog(activity, callback, 1)).show();
                break;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                callback = new PhotoLocalCallback(fragment, 0);
                (new ConfirmDialog(activity, callback, 0)).show();
        }

    }
}
