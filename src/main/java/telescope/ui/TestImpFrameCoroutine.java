/*
 * Shows one processed frame on the test screen and counts it. When the count held in saturation
 * reaches 9, it stores the end time in contrast, hides the loading view, and opens
 * TestTelescopeDialog with the elapsed time divided by 10 and the current resolutionIndex. It
 * never suspends; create copies the activity, bitmap and index, and invoke runs the copy. It
 * touches views, so it must run on the main thread.
 */
package telescope.ui;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;

import kotlin.Unit;
import app.lambda.TelescopeTestDialog;
import kotlin.ResultKt;

public final class TestImpFrameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelescopeTextImpActivity activity;
    public final Bitmap bitmap;
    public final int index;

    public TestImpFrameCoroutine(TelescopeTextImpActivity telescopeTextImpActivity, Bitmap bitmap, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = telescopeTextImpActivity;
        this.bitmap = bitmap;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TestImpFrameCoroutine(this.activity, this.bitmap, this.index, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TestImpFrameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TelescopeTextImpActivity telescopeTextImpActivity = this.activity;
        telescopeTextImpActivity.progress++;
        telescopeTextImpActivity.getBinding().img.setImageBitmap(this.bitmap);
        // Example: brightness 2000 and contrast 7000 put 500 in the dialog. The check fires once
        // per batch, because the counter only rises until the handler resets it.
        if (telescopeTextImpActivity.progress == 9) {
            telescopeTextImpActivity.loadCount = (int) System.currentTimeMillis();
            telescopeTextImpActivity.loadingDissmiss();
            new TelescopeTestDialog(telescopeTextImpActivity, (telescopeTextImpActivity.loadCount - telescopeTextImpActivity.startTime) / 10, telescopeTextImpActivity.lightLevel).show();
        }
        // Logs every run, including any that finish after the dialog opens.
        com.blankj.utilcode.util.LogUtils.d(new Object[]{"处理耗时——" + this.index + "   " + telescopeTextImpActivity.startTime + "   " + telescopeTextImpActivity.progress});
        return Unit.INSTANCE;
    }
}
