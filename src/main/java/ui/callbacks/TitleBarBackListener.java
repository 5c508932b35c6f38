/*
 * Forwards the title bar's clicks to an AppTitleBarActivity: a back click calls its
 * onTitleBarBackClickListener, and a right image click does nothing.
 */
package ui.callbacks;

import com.lorvalin.mic.base.AppTitleBarActivity;
import com.lorvalin.mic.util.TitleBar;

public final class TitleBarBackListener implements TitleBar.ITitleBarClickListener {
    public final AppTitleBarActivity activity;

    public TitleBarBackListener(AppTitleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onTitleBarBackClickListener();
    }

    @Override
    public void onRightImgClick() {
    }
}
