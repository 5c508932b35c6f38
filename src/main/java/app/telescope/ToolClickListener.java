/*
 * One click-listener class serves two buttons, chosen by the type given at construction. Type 0
 * calls AppUtils.handleClick on the ivPhoto view and then posts an "Album" CommonEvent on the
 * ACTIVITY_FINISH bus channel. Any other type unchecks cbExposureTimeAuto and calls the activity's
 * updateExposure(1, false).
 */
package app.telescope;

import android.view.View;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

import app.event.LiveEventBus;
import app.media.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ToolClickListener implements View.OnClickListener {
    public final int type;
    public final TelescopeTransparentActivity activity;

    public ToolClickListener(TelescopeTransparentActivity telescopeTransparentActivity, int type) {
        this.type = type;
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; every other value, including negative ones, takes the exposure
        // branch.
        switch (this.type) {
            case 0:
                TelescopeTransparentActivity telescopeTransparentActivity = this.activity;
                Intrinsics.checkNotNullParameter(telescopeTransparentActivity, "this$0");
                if (AppUtils.isRapidClick(((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).ivPhoto)) {
                    return;
                }
                // The event is posted only when isRapidClick reports a non-rapid tap, so subscribers to
                // ACTIVITY_FINISH get "Album" after the photo view has been handled.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("Album"));
                return;
            default:
                TelescopeTransparentActivity telescopeTransparentActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(telescopeTransparentActivity2, "this$0");
                ((ActivityTelescopeTransparentBinding) telescopeTransparentActivity2.getBinding()).cbExposureTimeAuto.setChecked(false);
                // The checkbox is cleared first, so any listener on it sees the change before
                // selectExposureRange is called.
                telescopeTransparentActivity2.selectExposureRange(1, false);
                return;
        }
    }
}
