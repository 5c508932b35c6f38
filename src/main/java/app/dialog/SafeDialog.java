/*
 * Dialog whose show and dismiss first check the Context passed to the constructor. When that
 * Context is an Activity that is finishing or destroyed, both calls are skipped, and show also
 * needs the Activity's window to be non-null. Any other Context goes straight through to the
 * normal Dialog behaviour.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class SafeDialog extends Dialog {
    public final Context context;

    public SafeDialog(Context context, int themeId) {
        super(context, themeId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // isSafe ends true only for an Activity that is finishing or destroyed, and a true value
        // means the dismiss is skipped.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        boolean isSafe = false;
        if (activity != null) {
            boolean isActivity = context instanceof Activity;
            if (isActivity) {
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    isSafe = true;
                } else {
                    isSafe = false;
                }
            }
            if (!isSafe) {
                super.dismiss();
            }
        } else {
            // A Context that is not an Activity has no lifecycle to check, so it is always
            // dismissed.
            super.dismiss();
        }
    }

    @Override
    public void show() {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        boolean isSafe = false;
        if (activity != null) {
            boolean isActivity = context instanceof Activity;
            if (isActivity) {
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    isSafe = true;
                } else {
                    isSafe = false;
                }
            }
            if (!isSafe && activity.getWindow() != null) {
                super.show(); // Activity 存活且 Window 有效时才执行
            }
        } else {
            super.show();
        }

    }
}
