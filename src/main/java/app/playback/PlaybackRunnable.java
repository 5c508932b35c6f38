/*
 * Runnable for the playback screen with two jobs chosen by kind: kind 0 prepares the device
 * library, and any other kind reschedules the activity's eventListener on playbackHandler.
 */
package app.playback;

import android.os.Handler;

import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.joyhonest.wifination.wifination;

import app.ds.album.ActivityCompanion;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRunnable implements Runnable {

    public final int kind;
    public final LeXinPlcyBackActivity activity;

    public PlaybackRunnable(LeXinPlcyBackActivity leXinPlcyBackActivity, int id) {
        this.kind = id;
        this.activity = leXinPlcyBackActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LeXinPlcyBackActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ActivityCompanion companion = LeXinPlcyBackActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Bitmap delivery is switched on and the library initialised before the record
                // size is set. The size follows videoType: "3" gets 640x480 (4:3) and anything
                // else 1280x720 (16:9).
                wifination.naSetRevBmp(true);
                wifination.naInit("");
                if (activity.videoType.equals("3")) {
                    wifination.naSetRecordWH(640, 480);
                } else {
                    wifination.naSetRecordWH(1280, 720);
                }
                return;
            }
            default: {
                ActivityCompanion companion = LeXinPlcyBackActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Handler handler = activity.playbackHandler;
                Intrinsics.checkNotNull(handler);
                // A null token removes every pending callback and message, so repeated runs leave
                // only one eventListener post queued 25 ms ahead.
                handler.removeCallbacksAndMessages(null);
                Handler handler2 = activity.playbackHandler;
                Intrinsics.checkNotNull(handler2);
                handler2.postDelayed(activity.eventListener, 25);
                return;
            }
        }
    }
}
