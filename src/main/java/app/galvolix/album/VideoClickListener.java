/*
 * Handles clicks on the video album controls, one instance per control chosen by mode. Mode 0
 * flips selection mode and resets the count label, mode 1 selects every video through the adapter,
 * and any other mode opens a delete confirmation whose result reaches VideoDeleteCallback in mode
 * 1.
 */
package app.galvolix.album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import dialogs.ConfirmDialog;

public final class VideoClickListener implements View.OnClickListener {

    public final int mode;

    public final GalvoLixVideoLocalFragment fragment;

    public VideoClickListener(GalvoLixVideoLocalFragment galvoLixVideoLocalFragment, int i) {
        this.mode = i;
        this.fragment = galvoLixVideoLocalFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.toggleSelectMode();
                ((FragmentGalvolixAlbumBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.selecting ? this.fragment.getString(R.string.select_count, 0) : this.fragment.getString(R.string.select_none));
                return;
            case 1:
                {
                    DigtalCameraVideoAdapter adapter = this.fragment.videoAdapter;
                    // The adapter may not exist yet; a click before then does nothing.
                    if (adapter != null) {
                        adapter.setAllSelect();
                    }
                    return;
                }
            default:
                {
                    // Asks for confirmation before the selected videos are deleted.
                    FragmentActivity activity = this.fragment.requireActivity();
                    // VideoDeleteCallback with mode 1 takes its default branch, which runs the
                    // batch delete of the adapter's selected items.
                    new ConfirmDialog(activity, new VideoDeleteCallback(this.fragment, 1), 0).show();
                    return;
                }
        }
    }
}
