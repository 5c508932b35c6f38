/*
 * Shared dialog button listeners. CLICK_LISTENER only closes the dialog it belongs to.
 */
package dialogs;

import android.content.DialogInterface;

public final class DialogListeners {
    public static final DialogInterface.OnClickListener CLICK_LISTENER = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };
}
