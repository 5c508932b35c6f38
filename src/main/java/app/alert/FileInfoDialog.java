/*
 * Read-only dialog showing a file entry's name, formatted size and time. It uses a fixed 360 by
 * 238 dp window centered on screen, and a back press or outside touch closes it. All values are
 * read from allFile.getFile() once at construction, so later changes to the bean are not shown.
 */
package app.alert;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.dialog2.BaseDialog;
import app.media.AppUtils;
import app.media.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class FileInfoDialog extends BaseDialog implements CustomAdapt {
    public FileInfoDialog(Context context, M2VideoBean.LIST.ALLFile allFile) {
        super(context);

        View fileInfoView = getLayoutInflater().inflate(R.layout.dialog_new_file_info, null);
        setContentView(fileInfoView);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            if (windowParams != null) {
                // DensityUtils.dp converts the fixed dp sizes, so the window keeps the same
                // physical size across screen densities.
                windowParams.width = DensityUtils.dp(360);
                windowParams.height = DensityUtils.dp(238);
                windowParams.gravity = Gravity.CENTER;
            }
        }

        Intrinsics.checkNotNullExpressionValue(fileInfoView, "rootView");

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The three views are assumed to exist in the layout; a missing id would leave a null and
        // fail at setText.
        AppCompatTextView nameField = (AppCompatTextView) fileInfoView.findViewById(R.id.tv_detail_name);
        AppCompatTextView sizeField = (AppCompatTextView) fileInfoView.findViewById(R.id.tv_detail_file_size);
        AppCompatTextView timeField = (AppCompatTextView) fileInfoView.findViewById(R.id.tv_detail_time);

        nameField.setText(allFile.getFile().getNAME());

        // The size must be a non-null decimal string. For example, "1048576" is parsed to the long
        // 1048576 and then formatted by AppUtils.formatFileSize. Text that is not numeric, or is
        // empty, makes Long.parseLong throw NumberFormatException.
        String size = allFile.getFile().getSIZE();
        Intrinsics.checkNotNullExpressionValue(size, "data.file.size");
        sizeField.setText(AppUtils.formatFileSize(Long.parseLong(size)));

        timeField.setText(allFile.getFile().getTIME());
    }

    @Override
    public float getSizeInDp() {
        return 812.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
