/*
 * Adapts the stored callback to two single-method interfaces and picks the behaviour from the
 * index, though every index behaves the same: accept passes the value to the callback, and test
 * returns the callback's result cast to Boolean.
 */
package com.lorvalin.mic.common.activity;

import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.m2.model.M2PictureModel;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class PictureModelConsumer implements Predicate, Consumer {
    public final int index;
    public final Function1 callback;

    public PictureModelConsumer(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        switch (this.index) {
            case 0: {
                callback.invoke(o);
                break;
            }
            default:
                callback.invoke(o);
        }
    }

    @Override
    public boolean test(Object o) {
        switch (this.index) {
            case 1: {
                // The result is cast to Boolean and unboxed, so a null or non-Boolean result
                // throws here.
                return (Boolean) callback.invoke(o);
            }
            case 2: {
                return (Boolean) callback.invoke(o);
            }
            case 3: {
                return (Boolean) callback.invoke(o);
            }
            default:
                return (Boolean) callback.invoke(o);
        }
    }
}
