/*
 * Counts finished runs of a timed batch on the device screen. When the count reaches 9, it records
 * the end time, clears the lib's processing flag and saves the elapsed time divided by 10 under
 * TELESCOPE_TEXT_BAD. create copies the activity and index into a fresh instance, and invoke runs
 * that copy at once. invokeSuspend never suspends and always returns the unit value.
 */
package telescope.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.util.SPUtil;

import kotlin.Unit;
import kotlin.ResultKt;

public final class DeviceTimingCoroutine extends SuspendLambda implements Function2 {
    public final TelescopeDeviceProActivity activity;
    /**
     * Run number used only in the log line.
     */
    public final int index;

    public DeviceTimingCoroutine(TelescopeDeviceProActivity telescopeDeviceProActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = telescopeDeviceProActivity;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceTimingCoroutine(this.activity, this.index, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceTimingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TelescopeDeviceProActivity telescopeDeviceProActivity = this.activity;
        // pollCount lives on the activity and is shared by every instance, so the check below
        // fires once, on the ninth run to reach it.
        int i = telescopeDeviceProActivity.pollCount + 1;
        telescopeDeviceProActivity.pollCount = i;
        if (i == 9) {
            // Both timestamps are cut to int. Their difference still gives elapsed milliseconds
            // over a short span, because int subtraction wraps the same way for both. Example:
            // startTime 1000 and end 6000 store (6000 - 1000) / 10 = 500.
            telescopeDeviceProActivity.retryCount = (int) System.currentTimeMillis();
            MicroscopeApp.instance.galteviaLib.processing = false;
            int i3 = (telescopeDeviceProActivity.retryCount - telescopeDeviceProActivity.startTime) / 10;
            SPUtil.put(telescopeDeviceProActivity, "TELESCOPE_TEXT_BAD", Integer.valueOf(i3));
            int i5 = telescopeDeviceProActivity.startTime;
            int i6 = telescopeDeviceProActivity.retryCount;
            // Logs the run index, start time, end time and the same divided figure.
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"处理耗时——" + this.index + "   " + i5 + "   " + i6 + "   " + (i6 - i5) / 10});
        }
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }
}
