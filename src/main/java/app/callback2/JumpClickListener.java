/*
 * The add-device screen's jump-rope row (rlItemJump). The listener is one shared instance with no
 * screen or device behind it: the jump-rope device of another build has no screen and no stored
 * device kind in this app, so a click on the row changes nothing.
 */
package app.callback2;

import android.view.View;

public final class JumpClickListener implements View.OnClickListener {
    public static final JumpClickListener INSTANCE = new JumpClickListener();

    @Override
    public void onClick(View view) {
    }
}
