/*
 * A click listener serving two actions, picked by the type given at construction. Type 0 unchecks
 * the sbResolution and sbDemister switches inside layoutImprove and then posts "tvTextImp" on the
 * ACTIVITY_FINISH channel. Any other type posts "FINISH" and then finishes the activity.
 */
package app.telescope;

import android.view.View;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

import app.event.LiveEventBus;
import kotlin.jvm.internal.Intrinsics;

public final class ImproveClickListener implements View.OnClickListener {
    public final int type;
    public final TelescopeTransparentActivity activity;

    public ImproveClickListener(TelescopeTransparentActivity telescopeTransparentActivity, int type) {
        this.type = type;
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; every other type value takes the finishing branch.
        switch (this.type) {
            case 0:
                TelescopeTransparentActivity telescopeTransparentActivity = this.activity;
                Intrinsics.checkNotNullParameter(telescopeTransparentActivity, "this$0");
                ((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).layoutImprove.sbResolution.setChecked(false);
                ((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).layoutImprove.sbDemister.setChecked(false);
                // Both switches are reset before the event is sent, so subscribers already see
                // them unchecked.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("tvTextImp"));
                return;
            default:
                TelescopeTransparentActivity telescopeTransparentActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(telescopeTransparentActivity2, "this$0");
                // FINISH is sent before finish(), so subscribers receive it while the activity
                // still exists; finish() only schedules the activity's destruction.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("FINISH"));
                telescopeTransparentActivity2.finish();
                return;
        }
    }
}
