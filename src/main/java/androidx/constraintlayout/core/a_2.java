/*
 * Helpers for the playing and local video screens: a drawable read from the resources (getDrawable) and a
 * saved device file deleted from its local path (deleteLocalFile).
 */
package androidx.constraintlayout.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.FileUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {

    public static Drawable getDrawable(Context context, int resId, String expression) {
        Drawable drawable = context.getResources().getDrawable(resId);
        Intrinsics.checkNotNullExpressionValue(drawable, expression);
        return drawable;
    }

    public static boolean deleteLocalFile(M2VideoBean.LIST.ALLFile fileInfo) {
        return FileUtils.delete(fileInfo.getFile().getFPATH());
    }
}
