/*
 * Each listener instance is bound at construction to one fragment and one fixed action index, so a
 * single class serves many buttons. Take-mode actions store a flag, refresh the fragment's colours
 * and post an event. Light actions set a bar of five indicator views and publish a brightness
 * percentage. Resolution actions publish a name on two bus channels and store a number under
 * "resolution_ratio". Every effect goes through the shared EventBusHolder channels and SPUtil
 * preferences, so the receivers decide what happens next.
 */
package app.menu;


import app.event.LiveEventBus;
import app.helper.CommonUtils;
import app.util.IntentHelper;

import android.view.View;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentHomeRightMenuBinding;
import com.lorvalin.mic.telescope.activity.CameraInfoActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.util.SPUtil;


import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks in the right-hand menu; the action index selects take mode, camera info,
 * light level or resolution.
 */
public final class MainMenuRightClickListener implements View.OnClickListener {
    /**
     * Held for the listener's whole life; every branch reads the fragment's activity or binding
     * through it.
     */
    public final MainMenuRightFragment fragment;
    /**
     * Fixed per button; 0 and 7 are take modes, 1 is camera info, 2 to 6 are light levels, and 8,
     * 9 and anything else are resolutions.
     */
    public final int action;

    public MainMenuRightClickListener(MainMenuRightFragment mainMenuRightFragment, int action) {
        this.action = action;
        this.fragment = mainMenuRightFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainMenuRightFragment mainMenuRightFragment = this.fragment;
        // Any index outside 0 to 9, including a negative one, falls to the default branch and
        // selects the 2560 resolution.
        switch (i) {
            case 0: {
                // Throws if the fragment is null, before any preference or view is changed.
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                // Case 0 stores true and case 7 stores false under the same key. The flag is
                // written before the colours are refreshed.
                SPUtil.put(mainMenuRightFragment.getActivity(), "TAKE_MODE", Boolean.TRUE);
                mainMenuRightFragment.loadTakeModeHighlight();
                // Single-shot mode is announced by name on the ACTIVITY_FINISH channel.
                CommonUtils.setEvent("TAKE_SINGLE", LiveEventBus.get("ACTIVITY_FINISH"));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                // Opens the camera info screen from the fragment's activity; nothing is stored or
                // posted.
                IntentHelper.startActivity(mainMenuRightFragment.getActivity(), CameraInfoActivity.class);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight0.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight1.setSelected(false);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight2.setSelected(false);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight3.setSelected(false);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight4.setSelected(false);
                // The percentage sent is (action - 2) * 25; for example, case 4 lights three
                // indicators and sends 50.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 0));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight0.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight1.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight2.setSelected(false);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight3.setSelected(false);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight4.setSelected(false);
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 25));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight0.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight1.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight2.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight3.setSelected(false);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight4.setSelected(false);
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 50));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight0.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight1.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight2.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight3.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight4.setSelected(false);
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 75));
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight0.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight1.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight2.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight3.setSelected(true);
                ((FragmentHomeRightMenuBinding) mainMenuRightFragment.getBinding()).ivLight4.setSelected(true);
                // At case 6 all five indicators are lit and the level reaches 100.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 100));
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                SPUtil.put(mainMenuRightFragment.getActivity(), "TAKE_MODE", Boolean.FALSE);
                mainMenuRightFragment.loadTakeModeHighlight();
                // Mirrors case 0 with the flag cleared and the TAKE_TEN name posted.
                CommonUtils.setEvent("TAKE_TEN", LiveEventBus.get("ACTIVITY_FINISH"));
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                // The same name goes to both the RECORDING_START and ACTIVITY_FINISH channels, and
                // only after both sends is the number stored.
                LiveEventBus.get("RECORDING_START").setValue(new CommonEvent("TWO_MILLION"));
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TWO_MILLION"));
                // Cases 8, 9 and default differ only in the event name and the stored number:
                // 1920, 2592 or 2560.
                SPUtil.put(mainMenuRightFragment.getActivity(), "resolution_ratio", 1920);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                LiveEventBus.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION"));
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION"));
                SPUtil.put(mainMenuRightFragment.getActivity(), "resolution_ratio", 2592);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainMenuRightFragment, "this$0");
                // The name differs from case 9 only by its trailing 2, so receivers must match it
                // exactly.
                LiveEventBus.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION2"));
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION2"));
                SPUtil.put(mainMenuRightFragment.getActivity(), "resolution_ratio", 2560);
                return;
            }
        }
    }
}
