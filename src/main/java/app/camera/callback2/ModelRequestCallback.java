/*
 * Acts as a completion listener that, once the step it was handed to finishes, sends a follow-up
 * XML request tagged M2VideoBean and routes the reply into ActivityResultCallback2. The type field
 * decides which playing screen the stored activity is cast to and which request class and numeric
 * arguments are used. The mode string is passed through unchanged, and the completion payload is
 * ignored.
 */
package app.camera.callback2;

import androidx.lifecycle.ViewModel;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import app.media2.CompletionCallback;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import net.rentarex.HttpRequest;
import app.galvolix.callback.ActivityResultCallback2;
import app.camera.TypedRequest;

public final class ModelRequestCallback implements CompletionCallback {

    // 0: DS playing screen, otherwise TW2 playing screen
    public final int type;

    public final ViewModel model;

    public final AppActivity activity;

    public final String mode;

    public ModelRequestCallback(ViewModel model, AppActivity activity, String mode, int type) {
        this.type = type;
        this.model = model;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCompleted(Object obj) {
        // Type 0 requires a SelsaRexActivity, and every other value requires a
        // TW2PlayingActivity; a mismatched activity throws ClassCastException at the cast in the
        // chosen branch.
        switch (this.type) {
            case 0:
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) this.activity;
                String str = this.mode;
                HttpRequest request = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 2);
                request.tag("M2VideoBean");
                request.isXml(true);
                // The activity, mode and 6 go to ActivityResultCallback2, so the reply is handled
                // against the same screen that started the chain.
                request.execute(new ActivityResultCallback2(selsaRexActivity, str, 6));
                return;
            default:
                TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) this.activity;
                String str2 = this.mode;
                HttpRequest request2 = new TypedRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 3);
                request2.tag("M2VideoBean");
                request2.isXml(true);
                request2.execute(new ActivityResultCallback2(tW2PlayingActivity, str2, 10));
                return;
        }
    }
}
