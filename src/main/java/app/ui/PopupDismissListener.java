/*
 * Sets the popup's confirmListener (ActionPopupWindow) or clickListener (MorePopupWindow) to null
 * on every dismissal, so each showing needs its listener set again.
 */
package app.ui;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener
{
    public final ActionPopupWindow popup;
    public final MorePopupWindow morePopup;

    @Override
    public final void onDismiss() {
        if (this.popup != null) {
            this.popup.confirmListener = null;
        } else {
            this.morePopup.clickListener = null;
        }
    }

    public PopupDismissListener(ActionPopupWindow popup) {
        this.popup = popup;
        this.morePopup = null;
    }

    public PopupDismissListener(MorePopupWindow popup, int mode) {
        this.popup = null;
        this.morePopup = popup;
    }
}
