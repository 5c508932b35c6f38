/*
 * Handles the four album actions of the video fragment, chosen by mode: 0 switches selection mode
 * and resets the count label, 1 selects every video, and 2 or any other value opens a confirm
 * dialog that reports to a VideoResultHandler. The two dialog branches differ in the dialog mode
 * and in the handler kind they pass.
 */
package app.galvolix.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;

import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoActionClickListener implements View.OnClickListener {
    public final int mode;
    public final GalvoLixVideoFragment fragment;

    public VideoActionClickListener(GalvoLixVideoFragment galvoLixVideoFragment, int n) {
        this.mode = n;
        this.fragment = galvoLixVideoFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                // The default branch pairs handler kind 1 with dialog mode 0, whereas the photo
                // listener passes kind 0 there.
                VideoResultHandler videoResultHandler = new VideoResultHandler(this.fragment, 1);
                new ConfirmDialog(fragmentActivity, videoResultHandler, 0).show();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                // Case 2 pairs handler kind 0 with dialog mode 1.
                VideoResultHandler videoResultHandler = new VideoResultHandler(this.fragment, 0);
                new ConfirmDialog(fragmentActivity, videoResultHandler, 1).show();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DigtalCameraVideoAdapter digtalCameraVideoAdapter = this.fragment.videoAdapter;
                // No adapter yet means the click is ignored.
                if (digtalCameraVideoAdapter == null) return;
                digtalCameraVideoAdapter.setAllSelect();
                return;
            }
            // Case 0 has no body and falls through to the shared code after the switch.
            case 0:
        }
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Toggles first so the label below reads the new mode: select mode starts the count at 0,
        // otherwise the none text shows.
        this.fragment.toggleSelectMode();
        ((FragmentGalvolixAlbumBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.selectMode ? this.fragment.getString(R.string.select_count, Integer.valueOf(0)) : this.fragment.getString(R.string.select_none));
    }
}
