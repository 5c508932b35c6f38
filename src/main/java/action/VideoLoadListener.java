/*
 * Touch callback of a preview view, picked by kind: 4 is the telescope Wi-Fi preview, where a new
 * touch on the video view clears the focus mark left by the previous one.
 */
package action;

import android.view.MotionEvent;

import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoLoadListener implements Function1<MotionEvent, Unit> {
    public final Object target;
    public final int kind;

    public VideoLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MotionEvent event) {
        if (kind == 4 && event != null) {
            ((TelescopePlayingActivity) target).getBinding().video.touchClear();
        }
        return Unit.INSTANCE;
    }
}
