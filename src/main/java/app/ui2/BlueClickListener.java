/*
 * On a click, passes ivBlue to AppUtils.isRepeatClick with a 3000 ms window and, unless it
 * reports a repeat click, calls toggleBlueLed on the PlayingActivity.
 */
package app.ui2;

import android.view.View;

import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.databinding.ActivityPlayingBinding;
import com.lorvalin.mic.xht.activity.PlayingActivity;

public final class  BlueClickListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public BlueClickListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (AppUtils.isRepeatClick(((ActivityPlayingBinding) activity.binding).ivBlue, 3000L)) {
            return;
        }
        int unused = PlayingActivity.ZERO_VALUE;
        activity.onBlue();
    }
}
