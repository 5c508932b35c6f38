/*
 * A coroutine body that counts calls in the activity's shared frameCount. On the ninth call it
 * records an end time, disables the app-wide image library, stores an elapsed value under
 * TELESCOPE_TEXT_BAD and logs the timing. invoke builds a fresh job through create, runs
 * invokeSuspend at once, and always returns Unit.
 */
package app.telescope.handlers;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.util.SPUtil;
import com.blankj.utilcode.util.LogUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TelescopeTimingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelescopeDeviceActivity activity;
    public final int taskId;

    public TelescopeTimingJob(TelescopeDeviceActivity activity, int taskId, Continuation var3) {
        super(2, var3);
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation s) {
        return new TelescopeTimingJob(this.activity, this.taskId, s);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TelescopeTimingJob job = (TelescopeTimingJob) this.create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TelescopeDeviceActivity ctt = this.activity;
        // The pre-increment fires the branch only when the counter reaches exactly 9; later calls
        // see 10, 11 and so on, so the branch does not fire again while the count keeps rising.
        if (++ctt.frameCount == 9) {
            ctt.retryCount = (int)System.currentTimeMillis();
            MicroscopeApp.instance.imageLib.enabled = false;
            // Both times are int milliseconds, and the difference is divided by ten with integer
            // division. For example, startTime 1000 and retryCount 1257 give 25.
            int elapsed = (ctt.retryCount - ctt.startTime) / 10;
            SPUtil.put(ctt, "TELESCOPE_TEXT_BAD", new Integer(elapsed));
            Object[] contents = new Object[1];
            int startTime = ctt.startTime;
            int endTime = ctt.retryCount;
            int duration = (endTime - startTime) / 10;
            // The log message holds the taskId, start, end and duration, separated by spaces.
            contents[0] = "处理耗时——" + this.taskId + "   " + startTime + "   " + endTime + "   " + duration;
            LogUtils.d(contents);
        }

        return Unit.INSTANCE;
    }
}
