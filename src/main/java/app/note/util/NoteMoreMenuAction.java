/*
 * Opens the note list's overflow popup beside its title bar button, and sends the popup's clicks
 * to the list activity through ClickRouter.
 */
package app.note.util;

import android.view.View;

import app.media.DensityUtils;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;

import java.util.Objects;

import app.click.ClickRouter;
import app.ui.MorePopupWindow;

public class NoteMoreMenuAction extends TitleBar.ImageAction {
    public final DangdangliNoteListActivity activity;

    public NoteMoreMenuAction(DangdangliNoteListActivity dangdangliNoteListActivity, int i) {
        super(i);
        this.activity = dangdangliNoteListActivity;
    }

    @Override // com.lorvalin.baselibrary.widget.TitleBar.ImageAction
    public void performAction(View view) {
        DangdangliNoteListActivity dangdangliNoteListActivity = this.activity;
        int i = DangdangliNoteListActivity.NONE;
        Objects.requireNonNull(dangdangliNoteListActivity);
        MorePopupWindow popup = new MorePopupWindow(dangdangliNoteListActivity, 1);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // The popup's left edge sits at the button's left minus the popup width plus 28 dp, and
        // its top 8 dp above the button's bottom. At a density where 28 dp is 84 px, a button at x
        // 900 and a 300 px popup give x 684.
        popup.showAtLocation(view, 0, (iArr[0] - popup.contentView.getMeasuredWidth()) + DensityUtils.dp2px(28.0f), (iArr[1] + view.getHeight()) - DensityUtils.dp2px(8.0f));
        popup.setItemClickListener(new ClickRouter(dangdangliNoteListActivity, 22));
    }
}
