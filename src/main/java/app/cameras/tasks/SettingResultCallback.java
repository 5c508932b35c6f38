/*
 * Finishes a settings request on DigitalCamerasPlayingActivity. An error reports false and shows
 * one fixed toast. A reply dismisses the loading view first. If the status is "0", the callback
 * gets true and one of two toasts is shown, chosen by showSuccessToast. Any other status shows the
 * same toast as an error and never calls the callback.
 */
package app.cameras.tasks;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class SettingResultCallback extends RequestCallback {
  public final DigitalCamerasPlayingActivity activity;

  public final ResultCallback<Boolean> callback;

  /**
   * Picks which of the two success messages is shown; a toast appears whichever value it holds.
   */
  public final boolean showSuccessToast;

  public SettingResultCallback(DigitalCamerasPlayingActivity activity2,
      ResultCallback<Boolean> negative, boolean dissmiss) {
    super();
    this.activity = activity2;
    this.callback = (ResultCallback) negative;
    this.showSuccessToast = dissmiss;
  }

  @Override
  public void onError(String str) {
    Intrinsics.checkNotNullParameter(str, "msg");
    // As in onSuccess, the loading view is dismissed first.
    this.activity.loadingDissmiss();
    this.callback.onResult(false);
    ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
  }

  @Override
  public void onSuccess(Object result) {
    M2CommonBean m2commonBean = (M2CommonBean) result;
    Intrinsics.checkNotNullParameter(m2commonBean, "data");
    this.activity.loadingDissmiss();
    // Only the exact status "0" counts as success; getFunction() is used here without a null
    // check.
    if (m2commonBean.getFunction().getStatus().equals("0")) {
      this.callback.onResult(true);
      ToastUtil.showTopToast(this.activity,
          this.showSuccessToast ? this.activity.getString(R.string.galvolix_quwu_off) : this.activity.getString(
              R.string.galvolix_quwu_on));

      com.blankj.utilcode.util.LogUtils.i("aasdasdafadgfw9001  " + m2commonBean.getFunction().getValue() + "   " + this.showSuccessToast);
    } else {
      ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
  }
}
