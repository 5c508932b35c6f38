/*
 * Popup menu whose layout and handlers depend on mode. Mode 1 shows the note menu, with delete and
 * order buttons wired to NoteMoreClickListener. Any other mode shows move and copy buttons that
 * forward to clickListener and then dismiss. clickListener is set through setItemClickListener and
 * cleared on every dismissal.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvalin.mic.R;


public final class MorePopupWindow extends PopupWindow {
    public final int mode;
    public final View contentView;
    /**
     * Null until setItemClickListener is called, and null again after each dismissal;
     * PopupClickListener reads it.
     */
    public View.OnClickListener clickListener;

    public MorePopupWindow(Context context, int i) {
        super(context);
        this.mode = i;
        switch (i) {
            default:
                // Mode 0 and any unknown mode both take this branch.
                View inflate = LayoutInflater.from(context).inflate(R.layout.pop_more, (ViewGroup) null);
                this.contentView = inflate;
                inflate.findViewById(R.id.btn_move).setOnClickListener(new PopupClickListener(this, 0));
                inflate.findViewById(R.id.btn_copy).setOnClickListener(new PopupClickListener(this, 1));
                setContentView(inflate);
                // Focusable with a transparent ColorDrawable background, so the popup takes input
                // focus and a touch outside it or the back key dismisses it.
                setFocusable(true);
                setAnimationStyle(R.style.MorePopWindowAnim);
                setBackgroundDrawable(new ColorDrawable(0));
                setOnDismissListener(new PopupDismissListener(this, 0));
                return;
            case 1:
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.pop_note_more, (ViewGroup) null);
                this.contentView = inflate2;
                // Two zero (UNSPECIFIED) measure specs let the view size itself to its content, so
                // its measured width and height are known before it is shown.
                inflate2.measure(0, 0);
                inflate2.findViewById(R.id.btn_delete).setOnClickListener(new PopupClickListener(this, 0));
                inflate2.findViewById(R.id.btn_order).setOnClickListener(new PopupClickListener(this, 1));
                setContentView(inflate2);
                setFocusable(true);
                setAnimationStyle(R.style.NoteMorePopWindowAnim);
                setBackgroundDrawable(new ColorDrawable(0));
                setOnDismissListener(new PopupDismissListener(this, 1));
                return;
        }
    }

    public final void setItemClickListener(View.OnClickListener onClickListener) {
        int i = this.mode;
        switch (i) {
            case 0:
                this.clickListener = onClickListener;
                break;
            default:
                this.clickListener = onClickListener;
                break;
        }
    }
}
