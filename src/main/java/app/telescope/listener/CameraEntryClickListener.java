/*
 * Serves two buttons of the main right-hand menu fragment, with type choosing the action. Type 0
 * opens the camera info screen. Any other type selects the 1920 resolution: it posts a TWO_MILLION
 * event on both the recording-start and activity-finish channels of the shared event bus, then
 * saves 1920 under resolution_ratio in preferences.
 */
package app.telescope.listener;

import android.content.Context;
import android.view.View;

import app.util.IntentHelper;

import app.event.LiveEventBus;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.telescope.activity.CameraInfoActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.util.SPUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CameraEntryClickListener implements View.OnClickListener {
    public final int type;
    public final MainMenuRightFragment fragment;

    public CameraEntryClickListener(MainMenuRightFragment fragment, int type) {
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
                Context it = fragment.getActivity();
                // getActivity() is null when the fragment is detached, and in that case the click
                // does nothing.
                if (it != null) {
                    it.startActivity(IntentHelper.newIntent(it, CameraInfoActivity.class));
                    return;
                }
                return;
            default:
                MainMenuRightFragment hostFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                LiveEventBus instance = LiveEventBus.Holder.INSTANCE;
                // Both channels receive the same TWO_MILLION payload, one after the other.
                instance.get("RECORDING_START").setValue(new CommonEvent("TWO_MILLION"));
                instance.get("ACTIVITY_FINISH").setValue(new CommonEvent("TWO_MILLION"));
                // type is not range-checked, so 1, 5 or -1 all end here and store 1920.
                SPUtil.put(hostFragment.getActivity(), "resolution_ratio", 1920);
                return;
        }
    }
}
