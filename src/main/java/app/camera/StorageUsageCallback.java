/*
 * Shows the device's storage usage in a text view and progress bar from an M2CommonBean response.
 * When the reply carries status "0" and a colon-separated figure, it prints used over total, sets
 * the bar and uses the card icon; any other reply only switches the icon to the no-card drawable,
 * and an error changes nothing.
 */
package app.camera;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import java.math.RoundingMode;
import java.util.List;

import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StorageUsageCallback extends RequestCallback {
    public final TextView textView;
    public final ProgressBar progressBar;

    public StorageUsageCallback(TextView textView, ProgressBar progressBar) {
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        M2CommonBean.Function function = m2CommonBean.getFunction();
        // The device reports "<free>:<total>" in megabytes.
        if (function != null && Intrinsics.areEqual(m2CommonBean.getFunction().getStatus(), "0") && m2CommonBean.getFunction().getString() != null && m2CommonBean.getFunction().getString().contains(":")) {
            String s = m2CommonBean.getFunction().getString();

            List<String> split = StringsKt.split(s, new String[]{":"}, false, 0);

            long aounrt = Long.parseLong((String) split.get(1));
            long akonrt = Long.parseLong((String) split.get(0));
            // Used space is total minus free; for "1000:4000" that is 3000 MB, formatted from 3000
            // * 1024 * 1024 bytes, so the label reads the used size over the 4000 MB total.
            long keysRt = aounrt - akonrt;
            String asdrt = AppUtils.formatFileSize(keysRt * 1024 * 1024);
            String asss = AppUtils.formatFileSize(aounrt * 1024 * 1024);
            textView.setText(asdrt + "/" + asss);
            String ss = app.math.ArithUtils.divide(app.math.ArithUtils.subtract((String) split.get(1), (String) split.get(0)),
                    (String) split.get(1), RoundingMode.DOWN, 2);
            // The string from e.h is parsed and scaled to a whole percentage by truncation, so
            // "0.75" becomes 75.
            int result = (int) (Double.parseDouble(ss) * 100);
            progressBar.setProgress(result);
            int icK = R.drawable.ic_ds_neicun_card;
            Drawable keysRt3 = MicroscopeApp.instance.getDrawable(icK);
            // The icon sits at the left edge of the text, with no top, right or bottom drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(keysRt3, (Drawable)null, (Drawable)null, (Drawable)null);
        } else {
            int icK1 = R.drawable.ic_ds_neicun_nocard;
            Drawable keysRt2 = MicroscopeApp.instance.getDrawable(icK1);
            textView.setCompoundDrawablesWithIntrinsicBounds(keysRt2, (Drawable)null, (Drawable)null, (Drawable)null);
        }
    }

    @Override
    public final void onError(String str) {
    }
}
