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

import functions.l_2;

import reflection.runtime.i_2;

/**
 * An Observer implementation that dispatches the change event to a provided lambda function.
 */
public final class ChangeDispatcher implements Observer {

    /**
     * The lambda function to be called when the observed LiveData value changes.
     */
    public final l_2 callback;

    /**
     * Selects the owner class this observer was created for.
     */
    public final int type;

    /**
     * Any int is accepted. Values outside 0 to 9 fall to the default branch, which passes the
     * value on the same way.
     */
    public ChangeDispatcher(l_2 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            // In the direct branches there is no check on o, so a null change value reaches the
            // callback as null.
            case 0: {
                final l_2 callback = this.callback;
                int i10 = GalvoLixAlbumAcitivity.DEFAULT_MODE;
                i_2.i(callback, "$tmp0");
                callback.invoke(o);
                return;
            }

            case 1: {
                final l_2 callback = this.callback;
                i_2.i(callback, "$tmp0");
                callback.invoke(o);
                return;
            }

            case 2: {
                final l_2 callback = this.callback;
                i_2.i(callback, "$tmp0");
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
                final l_2 callback5 = this.callback;
                i_2.i(callback5, "$tmp0");
                callback5.invoke(o);
                return;
            }

            case 5: {
                final l_2 callback6 = this.callback;
                i_2.i(callback6, "$tmp0");
                callback6.invoke(o);
                return;
            }

            case 6: {
                final l_2 callback7 = this.callback;
                i_2.i(callback7, "$tmp0");
                callback7.invoke(o);
                return;
            }

            case 7: {
                final l_2 callback8 = this.callback;
                i_2.i(callback8, "$tmp0");
                callback8.invoke(o);
                return;
            }

            case 8: {
                final l_2 callback9 = this.callback;
                i_2.i(callback9, "$tmp0");
                callback9.invoke(o);
                return;
            }

            case 9: {
                final l_2 callback10 = this.callback;
                i_2.i(callback10, "$tmp0");
                callback10.invoke(o);
                return;
            }

            default: {
                final l_2 callback11 = this.callback;
                i_2.i(callback11, "$tmp0");
                callback11.invoke(o);
                return;
            }
        }
    }
}
