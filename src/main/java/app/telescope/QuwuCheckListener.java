/*
 * A shared checked-change listener that sends "IS_QUWU" through a_2.j on the ACTIVITY_FINISH
 * channel when the user toggles the button.
 */
package app.telescope;

import android.widget.CompoundButton;

import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

import app.event.LiveEventBus;

public final class QuwuCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final QuwuCheckListener instance = new QuwuCheckListener();

    public QuwuCheckListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed is false for setChecked calls made in code, so only a touch-driven change
        // sends the message; the new checked state itself is not sent.
        if (compoundButton.isPressed()) {
            androidx.appcompat.view.a_2.j("IS_QUWU", LiveEventBus.get("ACTIVITY_FINISH"));
        }
    }
}
