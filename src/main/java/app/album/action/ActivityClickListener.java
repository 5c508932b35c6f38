/*
 * Click handler of the telescope test dialogs' Enter button (TelescopeTestDialog: kind 20 on the
 * "bad result" dialog, kind 7 on the measured frame-rate dialog). Both dialogs are neither
 * cancelable nor closed by an outside touch, so Enter is the way out: it dismisses the dialog.
 */
package app.album.action;

import android.app.Dialog;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
            case 20:
            default:
                ((Dialog) target).dismiss();
        }
    }
}
