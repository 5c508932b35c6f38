/*
 * Handles three buttons on DsAlbumIntentActivity, chosen by index: 0 goes back, 1 opens
 * DsAlbumLocalActivity, and any other value sends an XML request tagged M2VideoBean. That request
 * is sent only when the activity reports a DS1 device. Its outcome goes to
 * AlbumIntentResponseCallback, which closes the loading indicator opened here.
 */
package app.callback2;

import android.view.View;

import app.camera.callback.BeanTypeRequest;
import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity;
import net.rentarex.HttpRequest;

public final class AlbumIntentClickListener implements View.OnClickListener {
   public final int index;
    public final DsAlbumIntentActivity activity;

    public  AlbumIntentClickListener(DsAlbumIntentActivity dsAlbumIntentActivity, int index) {
       this.activity=dsAlbumIntentActivity;
        this.index=index;

    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                int initialTab = DsAlbumIntentActivity.initialTab;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                int initialTab = DsAlbumIntentActivity.initialTab;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                this.activity.startActivity(app.util.IntentHelper.newIntent(this.activity, DsAlbumLocalActivity.class));
                return;
            }
            default: {
                    int initialTab = DsAlbumIntentActivity.initialTab;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Without a DS1 device, no request is sent and no loading indicator appears;
                    // the user only sees the check_wifilink toast.
                    if (!activity.isDs1Connected) {
                        activity.showToast(activity.getString(R.string.check_wifilink));
                        return;
                    } else {
                        // loadingShow has to run before execute. AlbumIntentResponseCallback calls
                        // loadingDissmiss on both success and error, and that is what closes this
                        // indicator.
                        activity.loadingShow();

                        HttpRequest request = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 8);
                        request.tag("M2VideoBean");
                        request.isXml(true);
                        // A new callback is made per click and holds only this activity, so
                        // repeated clicks each get their own response handler.
                        request.execute(new AlbumIntentResponseCallback(activity));
                        return;
                    }
            }
        }
    }

}
