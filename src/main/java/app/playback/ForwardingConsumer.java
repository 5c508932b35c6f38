/*
 * Adapts a c9.l_2 function to the d7.b accept callback, with index choosing how the received value
 * is delivered. Indices 0 to 5 pass the value straight to the function's invoke. Indices 6 to 10
 * hand the function and the value to a matching static method on M2CPlayingActivity.
 */
package app.playback;

import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final int index;
    public final Function1 function;

    public ForwardingConsumer(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            case 3:
                function1.invoke(obj);
                return;
            case 4:
                function1.invoke(obj);
                return;
            case 5:
                function1.invoke(obj);
                return;
            case 6:
                M2CPlayingActivity.acceptRxValueD(function1, obj);
                return;
            case 7:
                M2CPlayingActivity.acceptRxValueC(function1, obj);
                return;
            case 8:
                M2CPlayingActivity.acceptRxValueB(function1, obj);
                return;
            case 9:
                M2CPlayingActivity.acceptRxValueA(function1, obj);
                return;
            case 10:
                M2CPlayingActivity.acceptRecordProgress(function1, obj);
                return;
            // Any index outside 0 to 10, negatives included, falls through to acceptRecordTick.
            default:
                M2CPlayingActivity.acceptRecordTick(function1, obj);
                return;
        }
    }
}
