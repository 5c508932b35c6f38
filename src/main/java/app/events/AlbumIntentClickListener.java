/*
 * Handles three clicks on TW2AlbumIntentActivity, chosen by the action passed in: 0 goes back, 1
 * opens the local album, and any other value starts a device album request whose reply goes to
 * AlbumIntentCallback.
 */
package app.events;

import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity;

import net.rentarex.HttpRequest;
import app.camera.callback2.ResponseTypeRequest;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumIntentClickListener implements View.OnClickListener {

    public final int action;
    public final TW2AlbumIntentActivity activity;

    public AlbumIntentClickListener(TW2AlbumIntentActivity tW2AlbumIntentActivity, int i) {
        this.action = i;
        this.activity = tW2AlbumIntentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int activityConfig = TW2AlbumIntentActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            case 1:
                int activityConfig2 = TW2AlbumIntentActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(app.util.IntentHelper.newIntent(this.activity, TW2AlbumLocalActivity.class));
                return;
            default:
                int activityConfig3 = TW2AlbumIntentActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Without a matched device no request is built and no loading is shown, so
                // AlbumIntentCallback never runs for this click.
                if (!this.activity.isTw2) {
                    this.activity.showToast(this.activity.getString(R.string.check_wifilink));
                    return;
                }
                // Loading is shown before the request because AlbumIntentCallback dismisses it on
                // both success and error.
                this.activity.loadingShow();
                // The request is tagged M2VideoBean and marked as XML before execute is called
                // with the callback.
                HttpRequest httpRequest = (HttpRequest) new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 9);
                httpRequest.tag("M2VideoBean");
                httpRequest.isXml(true);
                httpRequest.execute(new AlbumIntentCallback(this.activity));
                return;
        }
    }
}
