/*
 * Runs on the main looper and turns message 1000 into a batch of ten processing coroutines for the
 * test screen, or into a long toast when the lib is off. The activity is held through a
 * WeakReference, so a queued message does not keep a closed screen alive; if the activity has been
 * collected, the message is dropped.
 */
package telescope.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;
import app.telescope.task.TextImpInitTestCoroutineKt;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TestImpHandler extends Handler {
    public final WeakReference activityRef;

    public TestImpHandler(TelescopeTextImpActivity telescopeTextImpActivity) {
        super(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "obj");
        this.activityRef = new WeakReference(telescopeTextImpActivity);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        TelescopeTextImpActivity telescopeTextImpActivity = (TelescopeTextImpActivity) this.activityRef.get();
        if (telescopeTextImpActivity == null) {
            return;
        }
        int i = message.what;
        // Other message codes are ignored.
        if (i == 1000) {
            MicroscopeApp companion = MicroscopeApp.instance;
            if (companion.galteviaRegistered) {
                telescopeTextImpActivity.loadingShow();
                int i2 = 0;
                // saturation acts as the completion counter and brightness as the start time. Both
                // are reset here so the frame coroutines can compute the elapsed time for this
                // batch.
                telescopeTextImpActivity.progress = 0;
                MicroscopeApp.instance.galteviaLib.enabled = true;
                telescopeTextImpActivity.startTime = (int) System.currentTimeMillis();
                // Run the test processing ten times
                while (i2 < 10) {
                    // The lib flag is read again before each launch, so any remaining runs are
                    // skipped if the lib is turned off during the loop. Each launch uses the
                    // lifecycle scope, so it is cancelled when the activity is destroyed.
                    if (MicroscopeApp.instance.galteviaRegistered) {
                        int round = i2;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(telescopeTextImpActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TextImpInitTestCoroutineKt.initTextImpTest(telescopeTextImpActivity, round, continuation));
                    }
                    i2++;
                }
            } else {
                telescopeTextImpActivity.showLongToast(telescopeTextImpActivity.getString(R.string.telescope_deal_mode));
            }
        }
    }
}
