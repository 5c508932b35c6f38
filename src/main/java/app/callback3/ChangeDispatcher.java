/*
 * Adapts a LiveData Observer so that each change is passed on: onChanged hands the new value o to
 * callback.invoke unchanged. The type fixed at construction only selects the branch. Every branch
 * except type 3 runs the same steps, so behaviour differs only for type 3, which gives callback
 * and o to M2LocalAlbumActivity.dispatchObservedEvent instead.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * An Observer implementation that dispatches the change event to a provided lambda function.
 */
public final class ChangeDispatcher implements Observer {

    /**
     * The lambda function to be called when the observed LiveData value changes.
     */
    public final Function1 callback;

    /**
     * Selects the owner class this observer was created for.
     */
    public final int type;

    /**
     * Any int is accepted. Values outside 0 to 9 fall to the default branch, which passes the
     * value on the same way.
     */
    public ChangeDispatcher(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            // In the direct branches there is no check on o, so a null change value reaches the
            // callback as null.
            case 0: {
                final Function1 callback = this.callback;
                int i10 = GalvoLixAlbumAcitivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
                return;
            }

            case 1: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
                return;
            }

            case 2: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
                return;
            }

            case 3: {
                // Type 3 leaves the passing-on to the static helper on M2LocalAlbumActivity, so
                // any extra handling there applies only to observers built with type 3.
                M2LocalAlbumActivity.dispatchObservedEvent(callback, o);
                return;
            }

            case 4: {
                final Function1 callback5 = this.callback;
                Intrinsics.checkNotNullParameter(callback5, "$tmp0");
                callback5.invoke(o);
                return;
            }

            case 5: {
                final Function1 callback6 = this.callback;
                Intrinsics.checkNotNullParameter(callback6, "$tmp0");
                callback6.invoke(o);
                return;
            }

            case 6: {
                final Function1 callback7 = this.callback;
                Intrinsics.checkNotNullParameter(callback7, "$tmp0");
                callback7.invoke(o);
                return;
            }

            case 7: {
                final Function1 callback8 = this.callback;
                Intrinsics.checkNotNullParameter(callback8, "$tmp0");
                callback8.invoke(o);
                return;
            }

            case 8: {
                final Function1 callback9 = this.callback;
                Intrinsics.checkNotNullParameter(callback9, "$tmp0");
                callback9.invoke(o);
                return;
            }

            case 9: {
                final Function1 callback10 = this.callback;
                Intrinsics.checkNotNullParameter(callback10, "$tmp0");
                callback10.invoke(o);
                return;
            }

            default: {
                final Function1 callback11 = this.callback;
                Intrinsics.checkNotNullParameter(callback11, "$tmp0");
                callback11.invoke(o);
                return;
            }
        }
    }
}
