/*
 * String and layout helpers used by the album, playing and download screens: list item width from
 * the screen width (b), a mode icon set before the binding is returned (d), the URL or path of a
 * device file under a prefix (e), builders and concatenation (f, g, h), a footer's size and colour
 * (i) and whether a device file is already saved under a folder (j).
 */
package android.support.v4.media;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;

public final class c_2 {

    // The screen width less count margins of dp each: (20, 2, w) leaves w - 2 * 20dp.
    public static int b(int dp, int count, int screenWidth) {
        return screenWidth - SizeUtils.dp2px(dp) * count;
    }

    public static <T extends ViewBinding> T d(AppActivity<T> activity, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
        return activity.getBinding();
    }

    public static String e(M2VideoBean.LIST.ALLFile fileInfo, StringBuilder prefix) {
        return prefix.append(fileInfo.getFile().getNAME()).toString();
    }

    public static String f(Context context, int resId, StringBuilder prefix) {
        return prefix.append(context.getString(resId)).toString();
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder h(String text) {
        return new StringBuilder().append(text);
    }

    public static void i(View view, ViewGroup.LayoutParams params, String color) {
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor(color));
    }

    public static boolean j(M2VideoBean.LIST.ALLFile fileInfo, StringBuilder dir) {
        return FileUtils.isFileExists(dir.append(fileInfo.getFile().getNAME()).toString());
    }
}
