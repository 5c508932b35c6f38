/*
 * Reloads the fragment's resolution setting when an event checked against resolution_ratio
 * arrives, and ignores all other events.
 */
package app.telescope.listener;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class ResolutionChangeCallback extends Lambda implements Function1 {
    public final MainMenuRightFragment fragment;

    public ResolutionChangeCallback(MainMenuRightFragment mainMenuRightFragment) {
        super(1);
        this.fragment = mainMenuRightFragment;
    }

    @Override
    public Object invoke(Object value) {
        // The value is cast to CommonEvent, so any other type throws ClassCastException. The
        // result is always Unit.INSTANCE.
        if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage((CommonEvent) value, "resolution_ratio")) {
            this.fragment.loadResolutionRatio();
        }
        return Unit.INSTANCE;
    }
}
