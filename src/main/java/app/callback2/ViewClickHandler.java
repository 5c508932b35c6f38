/*
 * Click listener whose behavior is fixed by an integer kind chosen at construction; two shared
 * instances cover kinds 0 and 1, and any kind other than 0 makes a click do nothing.
 */
package app.callback2;

import android.view.View;

import com.lorvalin.mic.common.activity.AddDeviceActivity;

public final class ViewClickHandler implements View.OnClickListener {
    public static final ViewClickHandler addDeviceHandler = new ViewClickHandler(0);
    public static final ViewClickHandler noopHandler = new ViewClickHandler(1);

    // Selects which click body runs for this instance.
    public final int kind;

    public ViewClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reads anything, and the clicked view is never used.
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
