/*
 * Helpers for the device and picture screens: a result callback that ignores the result (INSTANCE), a
 * bitmap's height times a ratio term (heightTimes), a view's visibility set before the binding is returned
 * (setVisibilityAndGetBinding) and whether a device notice is for a command (hasCmd).
 */
package androidx.appcompat.app;

import android.graphics.Bitmap;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callback.ResultCallback;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpResultCallback implements ResultCallback<Boolean> {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public void onResult(Boolean result) {
    }

    // Compared with graphics.drawable.OnErrorMissingConsumer.widthTimes: (bitmap, 3) == (bitmap, 4) holds for a 3:4 picture.
    public static int heightTimes(Bitmap bitmap, int factor) {
        return bitmap.getHeight() * factor;
    }

    public static <T extends ViewBinding> T setVisibilityAndGetBinding(View view, String expression, int visibility, AppActivity<T> activity) {
        Intrinsics.checkNotNullExpressionValue(view, expression);
        view.setVisibility(visibility);
        return activity.getBinding();
    }

    public static boolean hasCmd(M2TakePicBean bean, String cmd) {
        return Objects.equals(bean.getFunction().getCmd(), cmd);
    }
}
