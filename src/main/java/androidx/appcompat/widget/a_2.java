/*
 * Helpers for the playing, video and file code: a mode icon set before the binding is returned
 * (b), the local copy of a device file (c), a file name from the current time (d) and the calendar
 * for a device file's date line (g).
 */
package androidx.appcompat.widget;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.FileUtils;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class a_2 {

    public static <T extends ViewBinding> T b(AppActivity<T> activity, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
        return activity.getBinding();
    }

    public static File c(M2VideoBean.LIST.ALLFile fileInfo) {
        return FileUtils.getFileByPath(fileInfo.getFile().getFPATH());
    }

    public static String d(StringBuilder builder, String suffix) {
        return builder.append(System.currentTimeMillis()).append(suffix).toString();
    }

    public static Calendar g(M2VideoBean.LIST.ALLFile fileInfo, SimpleDateFormat format) {
        format.format(M2Util.formatDateToLong(fileInfo));
        return Calendar.getInstance();
    }
}
