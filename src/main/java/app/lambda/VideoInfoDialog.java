/*
 * Shows a fixed-size, centered dialog with a video file's name, formatted size and time, all taken
 * from an M2VideoBean file entry. It has no buttons and closes on back or an outside touch.
 */
package app.lambda;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.AppUtils;
import app.media.DensityUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import me.jessyan.autosize.internal.CustomAdapt;

import app.dialog2.BaseDialog;

public final class VideoInfoDialog extends BaseDialog implements CustomAdapt {
    public VideoInfoDialog(Context context, M2VideoBean.LIST.ALLFile file) {
        super(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_ds_info, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The window is 360 by 238 dp converted to pixels, and gravity 17 centers it.
                attributes.width = DensityUtils.dp2px(360);
                attributes.height = DensityUtils.dp2px(238);
                attributes.gravity = 17;
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        TextView tvName = (AppCompatTextView) view.findViewById(R.id.tvName);
        TextView tvSize = (AppCompatTextView) view.findViewById(R.id.tvSize);
        TextView tvTime = (AppCompatTextView) view.findViewById(R.id.tvTime);
        tvName.setText(file.getFile().getNAME());
        String size = file.getFile().getSIZE();
        // SIZE must be a whole number in text: Long.parseLong throws NumberFormatException for
        // null, empty or non-numeric text, which aborts construction.
        tvSize.setText(AppUtils.formatFileSize(Long.parseLong(size)));
        tvTime.setText(file.getFile().getTIME());
    }

    @Override
    public final float getSizeInDp() {
        // With isBaseOnWidth true, AutoSize scales this dialog against an 812 dp design width.
        return 812.0f;
    }

    @Override
    public final boolean isBaseOnWidth() {
        return true;
    }
}
