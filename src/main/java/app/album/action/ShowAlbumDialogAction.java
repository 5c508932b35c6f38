/*
 * Title-bar image action that opens an AlbumDialog bottom sheet over the change-album activity
 * when tapped. Back presses and outside taps are disabled for the sheet, and its clicks go to an
 * ActivityClickListener built with code 1 and this activity.
 */
package app.album.action;

import android.view.View;

import com.lorvalin.baselibrary.dialog.BaseBottomSheetDialog;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity;
import com.lorvalin.mic.album.dialog.AlbumDialog;
import com.lorvalin.mic.databinding.DialogAlbumBinding;

/**
 * 打开相册专辑
 *
 */
public final class ShowAlbumDialogAction extends TitleBar.ImageAction {

    public final DangdangliChangeAlbumActivity activity;

    public ShowAlbumDialogAction(DangdangliChangeAlbumActivity a, int i) {
        super(i);
        this.activity = a;
    }

    @Override
    public void performAction(View view) {
        int i = DangdangliChangeAlbumActivity.DEFAULT_TYPE;
        DangdangliChangeAlbumActivity a = activity;
        BaseBottomSheetDialog<DialogAlbumBinding> dialog = new AlbumDialog(null);
        dialog.setCanceledOnBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickListener(new ActivityClickListener(1, a));
        // The sheet is shown through the activity's support fragment manager, so it belongs to
        // that activity's fragment state.
        dialog.showDialog(activity.getSupportFragmentManager());
    }
}
