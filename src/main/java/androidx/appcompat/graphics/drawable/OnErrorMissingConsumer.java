/*
 * Helpers for the playing and album screens: the error consumer for streams with no error handler
 * (INSTANCE), a bitmap's width times a ratio term (widthTimes), an event set on one channel before another
 * channel is returned (postAndGet), a view's visibility set before the binding is returned (setVisibilityAndGetBinding), whether an
 * event carries a message (hasMessage) and whether a device notice has a status (hasStatus).
 */
package androidx.appcompat.graphics.drawable;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import app.event.LiveEventBus;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OnErrorMissingConsumer implements Consumer<Throwable> {
    public static final OnErrorMissingConsumer INSTANCE = new OnErrorMissingConsumer();

    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }

    // Compared with app.NoOpResultCallback.heightTimes: (bitmap, 4) == (bitmap, 3) holds for a 3:4 picture.
    public static int widthTimes(Bitmap bitmap, int factor) {
        return bitmap.getWidth() * factor;
    }

    public static MutableLiveData postAndGet(String message, MutableLiveData channel, LiveEventBus bus, String key) {
        channel.setValue(new CommonEvent(message));
        return bus.get(key);
    }

    public static <T extends ViewBinding> T setVisibilityAndGetBinding(View view, String expression, int visibility, AppActivity<T> activity) {
        Intrinsics.checkNotNullExpressionValue(view, expression);
        view.setVisibility(visibility);
        return activity.getBinding();
    }

    public static boolean hasMessage(CommonEvent event, String message) {
        return Objects.equals(event.getMessage(), message);
    }

    public static boolean hasStatus(M2TakePicBean bean, String status) {
        return Objects.equals(bean.getFunction().getStatus(), status);
    }
}
