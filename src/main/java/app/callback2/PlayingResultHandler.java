/*
 * Turns a dialog result into a request that sends a playing activity's cameraParams, then passes
 * the activity and the toast text to com.bumptech.glide.c.o. The int variant, fixed at
 * construction, picks both the activity type the stored AppActivity is cast to and which
 * view-model call is made. The stored dialog goes into the PlayingResultCallback that receives the
 * request's outcome.
 */
package app.callback2;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import app.lambda.GalvoLixModeDialog;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the current camera parameters with the fixed auto flag "0" and shows a toast.
 * {@code variant} 0 serves {@link SelsaRexActivity}, any other value {@link TW2PlayingActivity}.
 */
public final class PlayingResultHandler implements ResultCallback {
    public final int variant;
    public final AppActivity activity;
    public final String autoFlag;
    public final String toastMsg;
    public final GalvoLixModeDialog dialog;

    public PlayingResultHandler(AppActivity activity, String toastMsg,
                                GalvoLixModeDialog dialog, int variant) {
        this.variant = variant;
        this.activity = activity;
        // Every instance gets "0" here, whatever the caller passes, so the last argument of both
        // view-model calls below is always "0".
        this.autoFlag = "0";
        this.toastMsg = toastMsg;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.variant;
        GalvoLixModeDialog dialog = this.dialog;
        String str = this.toastMsg;
        String str2 = this.autoFlag;
        AppActivity appActivity = this.activity;
        switch (i) {
            case 0: {
                // The cast ties variant to activity type: a handler built with variant 0 around a
                // TW2PlayingActivity, or the reverse, throws ClassCastException on its first
                // result.
                SelsaRexActivity this$0 = (SelsaRexActivity) appActivity;
                String url = (String) obj;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$auto");
                Intrinsics.checkNotNullParameter(str, "$toast");
                Intrinsics.checkNotNullParameter(dialog, "$dlg");
                this$0.getViewModel().saveVideoSettings(this$0, this$0.modeConfig, new PlayingResultCallback(dialog, this$0), str2);
                // Runs right after the request is issued, not when PlayingResultCallback hears
                // back.
                com.bumptech.glide.c.o(this$0, str);
                return;
            }
            default: {
                TW2PlayingActivity this$02 = (TW2PlayingActivity) appActivity;
                String path = (String) obj;
                int config2 = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$auto");
                Intrinsics.checkNotNullParameter(str, "$toast");
                Intrinsics.checkNotNullParameter(dialog, "$dlg");
                // The leading 3 is passed to PlayingResultCallback, which case 0 constructs
                // without such an argument.
                this$02.getViewModel().saveSettings(this$02, this$02.cameraInfo, new PlayingResultCallback(3, dialog, this$02), str2);
                com.bumptech.glide.c.o(this$02, str);
                return;
            }
        }
    }
}
