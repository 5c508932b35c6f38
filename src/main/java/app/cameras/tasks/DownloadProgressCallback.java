/*
 * Turns one M2CommonBean reply into a size label, a progress value and a boolean for a function
 * string that holds two whole numbers around ":". The reply is used only when its function is
 * non-null, its status passes the jb.i_2.b check against "0", and the string passes the ":" check.
 * Every other reply, and every onError call, reports false to the callback and leaves both views
 * unchanged. On the parsed path the views are set on the thread that calls onSuccess, and then the
 * callback gets exactly one result.
 */
package app.cameras.tasks;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.math.ArithUtils;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.AppUtils;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import java.math.RoundingMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DownloadProgressCallback extends RequestCallback {
  public final TextView textView;

  public final ProgressBar progressBar;

  public final ResultCallback<Boolean> callback;

  public DownloadProgressCallback(TextView textView2, ProgressBar progressBar2,
      ResultCallback<Boolean> dissmiss) {
    super();
    this.textView = textView2;
    this.progressBar = progressBar2;
    this.callback = (ResultCallback) dissmiss;
  }

  @Override
  public void onError(String str) {
    Intrinsics.checkNotNullParameter(str, "msg");
    this.callback.onResult(false);
  }

  @Override
  public void onSuccess(Object result) {
    M2CommonBean m2commonBean = (M2CommonBean) result;
    Intrinsics.checkNotNullParameter(m2commonBean, "data");
    if (m2commonBean.getFunction() != null && Intrinsics.areEqual(
        m2commonBean.getFunction().getStatus(), "0")) {
      if (m2commonBean.getFunction().getString() != null) {
        String string = m2commonBean.getFunction().getString();
        Intrinsics.checkNotNullExpressionValue(string, "data.function.string");
        if (StringsKt.contains(string, ":", false)) {
          String string2 = m2commonBean.getFunction().getString();
          Intrinsics.checkNotNullExpressionValue(string2, "data.function.string");
          List<String> strArrD = StringsKt.split(string2, new String[]{":"}, false, 0);
          TextView textView2 = this.textView;
          // The factor is applied twice, so each number is scaled by 1048576 before formatting;
          // for "300:1000" the label is formatFileSize(734003200) + "/" +
          // formatFileSize(1048576000).
          long j = 1024;
          textView2.setText(
              AppUtils.formatFileSize((Long.parseLong(strArrD.get(1)) - Long.parseLong(strArrD.get(0)))
                  * j * j) + "/" + AppUtils.formatFileSize(Long.parseLong(strArrD.get(1)) * j * j));
          ProgressBar progressBar2 = this.progressBar;
          String strDivideWithRoundingModeAndFormat = ArithUtils.divideWithRoundingMode(
              ArithUtils.subtract(strArrD.get(1), strArrD.get(0)), strArrD.get(1), RoundingMode.DOWN, 2);
          Intrinsics.checkNotNullExpressionValue(strDivideWithRoundingModeAndFormat, "divideWithRoundingModeAn…     RoundingMode.DOWN,2)");

          // The helper's string is parsed as a double, multiplied by 100 and cast to int, so
          // "0.70" gives a progress of 70.
          progressBar2.setProgress(
              (int) (Double.parseDouble(strDivideWithRoundingModeAndFormat) * 100));
          // Reports true only when the first number is below 20: "15:1000" gives true and
          // "300:1000" gives false.
          this.callback.onResult(Long.parseLong(strArrD.get(0)) < ((long) 20));
          return;
        }
      }
    }
    this.callback.onResult(false);
  }
}
