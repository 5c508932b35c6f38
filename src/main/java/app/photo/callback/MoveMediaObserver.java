/*
 * LiveData observer that closes the video player screen when a move-media event arrives.
 */
package app.photo.callback;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;

public final class MoveMediaObserver implements Observer<CommonEvent> {
    public final JzVideoWyjActivity activity;

    public MoveMediaObserver(JzVideoWyjActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(CommonEvent mCommonEvent) {
        // The constant is compared first, so a null message simply fails to match. Any other
        // message is ignored.
        if ("EVENT_MOVE_MEDIA".equals(mCommonEvent.getMessage())) {
            activity.finish();
        }
    }
}
