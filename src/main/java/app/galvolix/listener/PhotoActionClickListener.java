/*
 * One click listener serves four actions of the photo album fragment, picked by kind at
 * construction. Kind 0 switches selection mode and resets the count label, kind 1 selects every
 * item, kind 2 asks for confirmation before downloading the selection, and any other kind asks for
 * confirmation before deleting it. The confirm dialogs hand the outcome to a PhotoConfirmListener,
 * which performs the download or the delete.
 */
package app.galvolix.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;

import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoActionClickListener implements View.OnClickListener {
    public final int kind;
    public final GalvoLixPhotoFragment fragment;

    public PhotoActionClickListener(GalvoLixPhotoFragment galvoLixPhotoFragment, int n) {
        this.kind = n;
        this.fragment = galvoLixPhotoFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                // PhotoConfirmListener kind 0 runs its delete path.
                PhotoConfirmListener photoConfirmListener = new PhotoConfirmListener(this.fragment, 0);
                new ConfirmDialog(fragmentActivity, photoConfirmListener, 0).show();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                // PhotoConfirmListener kind 1 lands in its default branch, which downloads the
                // selection.
                PhotoConfirmListener photoConfirmListener = new PhotoConfirmListener(this.fragment, 1);
                new ConfirmDialog(fragmentActivity, photoConfirmListener, 1).show();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DigtalCameraPhotoAdapter digtalCameraPhotoAdapter = this.fragment.photoAdapter;
                // The adapter can still be null, in which case the click does nothing.
                if (digtalCameraPhotoAdapter == null) return;
                digtalCameraPhotoAdapter.setAllSelect();
                return;
            }
            // Case 0 has no body and falls through to the code after the switch.
            case 0:
        }
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The label is set after toggling, so it reads the new mode: entering select mode shows a
        // count of 0, leaving it shows the none text.
        this.fragment.toggleSelectMode();
        ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.selectMode ? this.fragment.getString(R.string.select_count, Integer.valueOf(0)) : this.fragment.getString(R.string.select_none));
    }
}
