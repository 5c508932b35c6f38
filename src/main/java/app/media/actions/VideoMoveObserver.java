/*
 * Observer that finishes the single-video activity when an EVENT_MOVE_MEDIA event arrives and
 * ignores every other type; a value that is not a CommonEvent makes the cast throw.
 */
package app.media.actions;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.xht.activity.photo.DangdangliVideoXhtActivity;

import com.lorvalin.mic.common.bean.CommonEvent;

public final class VideoMoveObserver implements Observer {

    public final DangdangliVideoXhtActivity activity;

    public VideoMoveObserver
            (DangdangliVideoXhtActivity activity)  {
        this.activity = activity;
    }

    @Override
    public final void onChanged (Object data) {
        boolean flag = "EVENT_MOVE_MEDIA".equals(((CommonEvent)data).getMessage());
        if (flag)
        {
            this.activity.finish();
        }
    }
}
