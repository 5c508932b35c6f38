/*
 * Shows two sizes from the device's reply in a TextView and a ProgressBar. A reply with status "0"
 * and a string containing ':' fills the text, sets the progress and gives the text the card icon.
 * Any other reply only sets the no-card icon and leaves the text and progress unchanged. Errors
 * change nothing.
 */
package app.camera.callback2;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import app.media.AppUtils;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.RoundingMode;
import java.util.List;

public final class StorageUsageCallback extends RequestCallback<M2CommonBean> {
    public final TextView textView;
    public final ProgressBar progressBar;

    public StorageUsageCallback(TextView textView, ProgressBar progressBar2) {
        super();
        this.textView = textView;
        this.progressBar = progressBar2;
    }

    @Override
    public void onError(final String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    @Override
    public void onSuccess(final M2CommonBean m2CommonBean) {
        M2CommonBean m2CommonBean2 = m2CommonBean;
        Intrinsics.checkNotNullParameter(m2CommonBean2, "data");
        M2CommonBean.Function function = m2CommonBean2.getFunction();
        TextView textView2 = textView;
        // function, status and string are each checked before use, so a partial reply falls
        // through to the no-card icon instead of failing.
        if (function != null && Intrinsics.areEqual(m2CommonBean2.getFunction().getStatus(), "0") && m2CommonBean2.getFunction().getString() != null) {
            String string = m2CommonBean2.getFunction().getString();
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // the reply holds two sizes separated by ':'
            if (StringsKt.contains(string, ":", false)) {
                String string2 = m2CommonBean2.getFunction().getString();
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Fields that are not whole numbers make Long.parseLong throw
                // NumberFormatException, which is not caught here.
                List<String> split = StringsKt.split(string2, new String[]{":"}, false, 0);
                // Both fields are scaled by 1024 * 1024 before formatting. For example,
                // "1000:4000" shows the formatted 3145728000 ((4000 - 1000) * 1048576), a slash,
                // then the formatted 4194304000 (4000 * 1048576).
                long parseLong = (Long.parseLong(split.get(1)) - Long.parseLong(split.get(0))) * 1024 * 1024;
                long j2 = 1024;
                long j3 = j2 * j2;
                textView2.setText(AppUtils.formatFileSize(parseLong) + "/" + AppUtils.formatFileSize(j3 * Long.parseLong(split.get(1))));
                String divideWithRoundingModeAndScale = app.math.ArithUtils.divide(app.math.ArithUtils.subtract(split.get(1), split.get(0)), split.get(1), RoundingMode.DOWN, 2);
                Intrinsics.checkNotNullExpressionValue(divideWithRoundingModeAndScale, "divideWithRoundingModeAndScale(...)");
                // The computed string is parsed as a double and multiplied by 100, and the int
                // cast drops any fraction left over.
                progressBar.setProgress((int) (Double.parseDouble(divideWithRoundingModeAndScale) * 100));
                int i = R.drawable.ic_ds_neicun_card;
                textView2.setCompoundDrawablesWithIntrinsicBounds(MicroscopeApp.instance.getDrawable(i), null, null, null);
                return;
            }
        }
        int i2 = R.drawable.ic_ds_neicun_nocard;
        Intrinsics.checkNotNullParameter(textView2, "textView");
        textView2.setCompoundDrawablesWithIntrinsicBounds(MicroscopeApp.instance.getDrawable(i2), null, null, null);
    }
}
