/*
 * Helpers for the local picture and media-store code: a device file's bitmap from its local path
 * (b), a media-store row's URI with its cursor closed (c), a view's visibility set before the
 * binding is returned (d, e) and a host, port and path appended to a URL (i).
 */
package androidx.appcompat.view;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {

    public static Bitmap b(M2VideoBean.LIST.ALLFile fileInfo) {
        return ImageUtils.getBitmap(fileInfo.getFile().getFPATH());
    }

    public static Uri c(Uri contentUri, long id, Cursor cursor) {
        Uri uri = ContentUris.withAppendedId(contentUri, id);
        cursor.close();
        return uri;
    }

    public static <T extends ViewBinding> T d(View view, String expression, int visibility, AppActivity<T> activity) {
        Intrinsics.checkNotNullExpressionValue(view, expression);
        view.setVisibility(visibility);
        return activity.getBinding();
    }

    public static <T extends ViewBinding> T e(View view, String expression, int visibility, AppActivity<T> activity) {
        return d(view, expression, visibility, activity);
    }

    public static StringBuilder i(StringBuilder builder, String host, String colon, String port, String path) {
        return builder.append(host).append(colon).append(port).append(path);
    }
}
