/*
 * Reads a storage reply, shows it as text and as a progress bar, and reports true to the callback
 * only when the reply is usable and its first number is below 20. The reply string must hold a
 * colon with two numeric pieces around it. Any missing part ends in false: no function, a status
 * other than "0", a null string or no colon. A request error also reports false.
 */
package app.camera.callback;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.callback.ResultCallback;
import app.galvolix.callback.GalvoLixCallback;
import app.helper.CommonUtils;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import app.math.ArithUtils;
import net.rentarex.RequestCallback;

import java.math.RoundingMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StorageUsageCallback extends RequestCallback<M2CommonBean> {
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final ResultCallback callback;

    public StorageUsageCallback(TextView statusText, ProgressBar progressBar, GalvoLixCallback callback) {
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        callback.onResult(false);
    }

    @Override
    public void onSuccess(M2CommonBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if ((data.getFunction() != null) && Intrinsics.areEqual(data.getFunction().getStatus(), "0") && (data.getFunction().getString() != null)) {
            String string = data.getFunction().getString();
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            if (kotlin.text.StringsKt.contains(string, ":", false)) {
                String string2 = data.getFunction().getString();
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Index 1 is the total, and index 0 is subtracted from it to get the used amount;
                // with "20:100", s is 80, and both numbers are multiplied by 1024*1024 before
                // AppUtils.formatFileSize.
                List value = kotlin.text.StringsKt.split(string2, new String[]{":"}, false, 0);
                long s = Long.parseLong((String) value.get(1)) - Long.parseLong((String) value.get(0));
                long spf = s * 1024 * 1024 ;
                long total = Long.parseLong((String) value.get(1)) * 1024 * 1024;
                String max = CommonUtils.concatThree(AppUtils.formatFileSize(spf), "/", AppUtils.formatFileSize(total));
                statusText.setText(max);
                // Both pieces go to the e helpers, rounding down to 2 decimal places; the
                // resulting text is parsed and multiplied by 100, so "0.80" gives progress 80.
                String format = ArithUtils.divide(ArithUtils.subtract((String) value.get(1), (String) value.get(0)), (String) value.get(1), RoundingMode.DOWN, 2);
                Intrinsics.checkNotNullExpressionValue(format, "divideWithRoundingModeAndScale(...)");
                progressBar.setProgress((int) (Double.parseDouble(format) * 100));
                // With "20:100" the first piece is not below 20, so false is reported. Both
                // branches return, so the final false below is reached only when one of the checks
                // above fails.
                if (Long.parseLong((String) value.get(0)) < 20L) {
                    callback.onResult(true);
                    return;
                } else {
                    callback.onResult(false);
                    return;
                }
            }
        }
        callback.onResult(false);
    }
}
