/*
 * A stateless click listener that passes the "ivLight2" tag and the ACTIVITY_FINISH bus channel to
 * a_2.j.
 */
package app.telescope;

import android.view.View;

import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

import app.event.LiveEventBus;

public final class LightTwoClickListener implements View.OnClickListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final LightTwoClickListener instance = new LightTwoClickListener();

    public LightTwoClickListener() {
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.view.a_2.j("ivLight2", LiveEventBus.get("ACTIVITY_FINISH"));
    }
}
