/*
 * Sets the popup's confirmListener to null on every dismissal, so each showing needs its listener
 * set again.
 */
package app.ui;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener
{
    public final ActionPopupWindow popup;

    @Override
    public final void onDismiss() {
        this.popup.confirmListener = null;
    }

    public PopupDismissListener(ActionPopupWindow popup) {
        this.popup = popup;
    }
}
