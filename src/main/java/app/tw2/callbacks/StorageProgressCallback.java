/*
 * Shows camera storage usage from a status reply. A valid reply fills the text with used and total
 * sizes, sets the progress bar to the used share and puts the valid-state icon on the text. An
 * invalid reply only swaps the icon. A request error changes nothing. Both numbers are read as
 * megabytes and converted to bytes before formatting.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import app.http.RequestCallback;
import app.media.AppUtils;
import log.Logger;
import app.math.ArithUtils;

/**
 * A callback to update the storage usage display.
 * The response string has the form "free:total" in megabytes.
 */
public final class StorageProgressCallback extends RequestCallback {
    public final TextView textView;
    public final ProgressBar progressBar;

    public StorageProgressCallback(TextView textView, ProgressBar progressBar) {
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(Object body) {
        M2CommonBean data = (M2CommonBean) body;
        // The reply counts as valid only when the function part exists, its status equals "0", and
        // its string is non-null and passes the qb.h_2.u check with ":". Anything else keeps the
        // previous text and progress.
        if (data.getFunction() == null || !Objects.equals(data.getFunction().getStatus(), "0") ||
                data.getFunction().getString() == null || !kotlin.text.StringsKt.contains((CharSequence) data.getFunction().getString(), ":", false)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(MicroscopeApp.instance.getResources().getDrawable(R.drawable.ic_ds_neicun_nocard), null, null, null);
            return;
        }
        List used = kotlin.text.StringsKt.split(data.getFunction().getString(), new String[]{":"}, false, 0);
        TextView textView = this.textView;
        // Used bytes are total minus free, times 1024 twice. For "2048:8192" this is (8192 - 2048)
        // * 1048576 = 6442450944. Non-numeric parts throw NumberFormatException.
        long usedSpace = ((Long.parseLong((String) used.get(1)) - Long.parseLong((String) used.get(0))) * 1024 * 1024);
        long totalSpace = Long.parseLong((String) used.get(1)) * 1024 * 1024;
        textView.setText(AppUtils.formatFileSize(usedSpace) + "/" + AppUtils.formatFileSize(totalSpace));
        ProgressBar progressBar = this.progressBar;
        // The Logger helpers take the megabyte strings with RoundingMode.DOWN and 2, and the
        // result times 100 becomes the progress. For the example, 6144 / 8192 = 0.75, which gives
        // 75.
        String usedPercentage = ArithUtils.divideWithRoundingMode(ArithUtils.subtract((String) used.get(1), (String) used.get(0)), (String) used.get(1), RoundingMode.DOWN, 2);
        progressBar.setProgress((int) (Double.parseDouble(usedPercentage) * 100));
        textView.setCompoundDrawablesWithIntrinsicBounds(MicroscopeApp.instance.getResources().getDrawable(R.drawable.ic_ds_neicun_card), null, null, null);
    }
}
