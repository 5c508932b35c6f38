/*
 * Click listener for the main right-hand menu, with type choosing one of two actions. Type 0 sets
 * light level 0: it marks only the first of the five light icons as selected and posts a LIGHT
 * event with 0 on the activity-finish channel. Any other type picks the Five_MILLION resolution.
 * It posts that name on the recording-start and activity-finish channels and stores 2592 under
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

public final class ResolutionClickListener implements View.OnClickListener {
    public final int type;
    public final MainMenuRightFragment fragment;

    public ResolutionClickListener(MainMenuRightFragment fragment, int type) {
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
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight1.setSelected(false);
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight2.setSelected(false);
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight3.setSelected(false);
                ((FragmentHomeRightMenuBinding) fragment.getBinding()).ivLight4.setSelected(false);
                // The icons are updated before the event is posted. Level 0 lights one icon, while
                // the sibling light listener sends 25 with two icons lit.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 0));
                return;
            default:
                MainMenuRightFragment hostFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                LiveEventBus instance = LiveEventBus.Holder.INSTANCE;
                // Every non-zero type reaches this branch. 2592 is the value saved for
                // Five_MILLION, set beside 1920 for TWO_MILLION and 2560 for Five_MILLION2 in the
                // sibling listeners.
                instance.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION"));
                instance.get("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION"));
                // The preference is written only after both events are posted, and it uses the
                // host fragment's activity as context.
                SPUtil.put(hostFragment.getActivity(), "resolution_ratio", 2592);
                return;
        }
    }
}
