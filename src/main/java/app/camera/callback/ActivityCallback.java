/*
 * Sends the result of a network request back to one of three playing screens. mode picks the
 * screen and the callback type: 0 means the digital-camera activity with a ResultListener, 1 means
 * the DS activity, and any other value means the TW2 activity, both with a ResultCallback. On
 * success the callback receives TRUE and the loading indicator is dismissed. On error it receives
 * FALSE and the indicator is dismissed; unless tag is "1", the check_wifilink string is also
 * passed to com.bumptech.glide.c.o.
 */
package app.camera.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import app.galvolix.callback.GalvoLixCallback;
import app.callback.ResultCallback;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback extends RequestCallback {
    /**
     * Typed as AppActivity but cast to a concrete activity chosen by mode, so pairing an activity
     * with the wrong mode throws ClassCastException when a result arrives.
     */
    public final AppActivity activity;
    /**
     * Declared as Object because mode 0 stores a ResultListener and the other modes store a
     * ResultCallback.
     */
    public final Object callback;
    public final int mode;
    public final String tag;

    /**
     * Always sets mode 0, and the mode 0 branches rely on this exact pairing of activity and
     * callback types when they cast.
     */
    public ActivityCallback(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, GalvoLixCallback galvoLixCallback, String str) {
        this.mode=0;
        this.tag = str;
        this.callback = galvoLixCallback;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override
    public void onError(String msg) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((ResultCallback) this.callback).onResult(Boolean.FALSE);
                // When tag equals "1", only the indicator is dismissed; any other tag also passes
                // the check_wifilink message.
                if (Intrinsics.areEqual(this.tag, "1")) {
                    ((DigitalCamerasPlayingActivity) this.activity).loadingDissmiss();
                    return;
                }
                DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = (DigitalCamerasPlayingActivity) this.activity;
                
                digitalCamerasPlayingActivity.loadingDissmiss();
                com.bumptech.glide.c.o(digitalCamerasPlayingActivity, digitalCamerasPlayingActivity.getString(R.string.check_wifilink));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((ResultCallback) this.callback).onResult(Boolean.FALSE);
                if (Intrinsics.areEqual(this.tag, "1")) {
                    ((SelsaRexActivity) this.activity).loadingDissmiss();
                    return;
                }
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) this.activity;
                
                selsaRexActivity.loadingDissmiss();
                com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(R.string.check_wifilink));
                return;
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((ResultCallback) this.callback).onResult(Boolean.FALSE);
                if (Intrinsics.areEqual(this.tag, "1")) {
                    ((TW2PlayingActivity) this.activity).loadingDissmiss();
                    return;
                }
                TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) this.activity;
                
                tW2PlayingActivity.loadingDissmiss();
                com.bumptech.glide.c.o(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.check_wifilink));
                return;
        }
    }

    /**
     * Both the Object bridge at the end and direct calls land here; every mode reports TRUE first
     * and then dismisses the indicator.
     */
    public void onSuccess(M2CommonBean m2CommonBean) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                ((ResultCallback) this.callback).onResult(Boolean.TRUE);
                ((DigitalCamerasPlayingActivity) this.activity).loadingDissmiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                ((ResultCallback) this.callback).onResult(Boolean.TRUE);
                ((SelsaRexActivity) this.activity).loadingDissmiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                ((ResultCallback) this.callback).onResult(Boolean.TRUE);
                ((TW2PlayingActivity) this.activity).loadingDissmiss();
                return;
        }
    }

    /**
     * Meant for mode 1, which selects SelsaRexActivity, or any other non-zero value, which
     * selects TW2PlayingActivity.
     */
    public ActivityCallback(ResultCallback resultCallback, AppActivity selsaRexActivity, String str, int i) {
        this.mode=i;
        this.callback = resultCallback;
        this.activity = selsaRexActivity;
        this.tag = str;
    }

    @Override
    public void onSuccess(Object obj) {
        // Casts the raw result to M2CommonBean; a response of any other type throws
        // ClassCastException here.
        onSuccess((M2CommonBean) obj);
    }
}
