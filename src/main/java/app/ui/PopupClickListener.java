/*
 * Click handler for a popup button: for a MorePopupWindow it forwards the click to the popup's
 * current item listener, if one is set; then it dismisses the popup (an ActionPopupWindow's cancel
 * only dismisses).
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupWindow dialog;

    public PopupClickListener(PopupWindow morePopupWindow, int i) {
        this.mode = i;
        this.dialog = morePopupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (!(this.dialog instanceof MorePopupWindow)) {
            this.dialog.dismiss();
            return;
        }
        MorePopupWindow morePopupWindow = (MorePopupWindow) this.dialog;
        // Mode 0 and every other mode behave the same.
        switch (i) {
            case 0:
                View.OnClickListener onClickListener = morePopupWindow.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                // Dismissal runs even when no listener is set. It triggers the dismiss listener
                // that clears clickListener, so the forwarded call must come before it.
                morePopupWindow.dismiss();
                break;
            default:
                View.OnClickListener onClickListener2 = morePopupWindow.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                }
                morePopupWindow.dismiss();
                break;
        }
    }
}
