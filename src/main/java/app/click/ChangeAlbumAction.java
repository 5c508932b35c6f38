/*
 * Title-bar image action that opens an album bottom-sheet dialog over the change-album activity,
 * with an AlbumDialogListener built with 0 receiving its clicks. The dialog is given null as its
 * constructor argument.
 */
package app.click;

import android.view.View;

import com.lorvalin.baselibrary.dialog.BaseBottomSheetDialog;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity;
import com.lorvalin.mic.album.dialog.AlbumDialog;
import com.lorvalin.mic.databinding.DialogAlbumBinding;

import java.util.Objects;

public class ChangeAlbumAction extends TitleBar.ImageAction {
    public final DangdangliChangeAlbumActivity activity;

    public ChangeAlbumAction(DangdangliChangeAlbumActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        Objects.requireNonNull(activity);
        BaseBottomSheetDialog<DialogAlbumBinding> dialog = new AlbumDialog(null);
        // Neither the back key nor a touch outside cancels the sheet.
        dialog.setCanceledOnBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickListener(new AlbumDialogListener(activity, 0));
        dialog.showDialog(activity.getSupportFragmentManager());
    }
}
