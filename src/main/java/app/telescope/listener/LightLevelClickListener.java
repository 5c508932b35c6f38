/*
 * Click listener for the main right-hand menu, with type choosing one of two actions. Type 0 sets
 * light level 25: it marks the first two of the five light icons as selected and posts a LIGHT
 * event with 25 on the activity-finish channel. Any other type picks the Five_MILLION2 resolution.
 * It posts that name on the recording-start and activity-finish channels and stores 2560 under
 * resolution_ratio.
 */
package app.telescope.listener;


import app.event.LiveEventBus;
import android.view.View;


import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentHomeRightMenuBinding;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.util.SPUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LightLevelClickListener implements View.OnClickListener {
    public final int type;
    public final MainMenuRightFragment fragment;

    public LightLevelClickListener(MainMenuRightFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // type selects which of the shared click actions runs
        switch (this.type) {
            case 0:
                MainMenuRightFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight0.setSelected(true);
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight1.setSelected(true);
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight2.setSelected(false);
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight3.setSelected(false);
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight4.setSelected(false);
                // Icons 0 and 1 are selected, so the number of lit icons grows with the level:
                // level 0 lights one icon and level 25 lights two.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 25));
                return;
            default:
                MainMenuRightFragment hostFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                LiveEventBus instance = LiveEventBus.Holder.INSTANCE;
                // Every non-zero type reaches this branch. Both channels get the same
                // Five_MILLION2 payload before 2560 is saved.
                instance.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION2"));
                instance.get("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION2"));
                // 2560 sits beside 2592 for Five_MILLION and 1920 for TWO_MILLION, and the three
                // share the single resolution_ratio key, so the last click wins.
                SPUtil.put(hostFragment.getActivity(), "resolution_ratio", 2560);
                return;
        }
    }
}
