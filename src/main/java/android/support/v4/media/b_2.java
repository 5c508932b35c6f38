/*
 * Helpers for the device screens: the permission tip dialog (c), a file's name checked for null
 * (d), and a download row's progress bar set before its label is built (f).
 */
package android.support.v4.media;

import android.widget.ProgressBar;

import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.mic.common.dialog.PermissionDialog;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {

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
