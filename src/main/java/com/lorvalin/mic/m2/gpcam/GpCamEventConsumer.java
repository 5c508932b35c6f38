/*
 * Forwards values arriving through accept to one of four handlers, picked by the kind set at
 * construction. Kinds 0, 1 (M2CPlayingActivity's success and next handlers) and 2 (M2PictureModel's
 * success handler) invoke target, a Function1, with obj. Any other kind
 * treats target as DangdangliObserveActivity and applies obj, cast to Integer, as the zoom of its
 * video view.
 */
package com.lorvalin.mic.m2.gpcam;

import com.lorvalin.mic.databinding.ActivityObserveTwoBinding;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class GpCamEventConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public GpCamEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            case 2:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                DangdangliObserveActivity observeActivity = (DangdangliObserveActivity) this.target;
                Integer num = (Integer) obj;
                int initialState = DangdangliObserveActivity.INITIAL_STATE;
                ((ActivityObserveTwoBinding) observeActivity.bindView).videoView.setZoom(num);
                return;
        }
    }
}
