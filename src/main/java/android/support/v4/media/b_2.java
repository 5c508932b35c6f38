/*
 * Helpers for the device and playing screens: a view's visibility set before the binding is
 * returned (b), the permission tip dialog (c), a file's name checked for null (d), and a download
 * row's progress bar set before its label is built (f).
 */
package android.support.v4.media;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.dialog.PermissionDialog;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {

    public static <T extends ViewBinding> T b(View view, String expression, int visibility, AppActivity<T> activity) {
        Intrinsics.checkNotNullExpressionValue(view, expression);
        view.setVisibility(visibility);
        return activity.getBinding();
    }

    public static BaseDialogFragment c(boolean canceledOnBack, boolean canceledOnTouchOutside) {
        PermissionDialog dialog = new PermissionDialog();
        dialog.setCanceledOnBack(canceledOnBack);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public static String d(M2VideoBean.LIST.ALLFile fileInfo, String expression) {
        String name = fileInfo.getFile().getNAME();
        Intrinsics.checkNotNullExpressionValue(name, expression);
        return name;
    }

    public static StringBuilder f(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
        return new StringBuilder();
    }
}
