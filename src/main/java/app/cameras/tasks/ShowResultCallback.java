/*
 * Finishes a request on DigitalCamerasPlayingActivity. An error reports false and shows one fixed
 * toast. A reply first dismisses the loading view. On status "0" it reports true and shows one of
 * two messages chosen by showSuccessToast. Any other status shows the error toast and does not
 * call the callback, so the caller then gets no result.
 */
package app.cameras.tasks;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class ShowResultCallback extends RequestCallback {
  public final DigitalCamerasPlayingActivity activity;

  public final ResultCallback<Boolean> callback;

  /**
   * Chooses between the two success messages; a toast is shown on success either way.
   */
  public final boolean showSuccessToast;

  public ShowResultCallback(DigitalCamerasPlayingActivity activity2,
      ResultCallback<Boolean> bool, boolean dissmiss) {
    super();
    this.activity = activity2;
    this.callback = (ResultCallback) bool;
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
    // Only the exact status "0" counts as success; getFunction() is read without a null check.
    if (m2commonBean.getFunction().getStatus().equals("0")) {
      this.callback.onResult(true);
      ToastUtil.showTopToast(this.activity,
          this.showSuccessToast ? this.activity.getString(R.string.galvolix_secai_off) : this.activity.getString(
              R.string.galvolix_secai_on));

      com.blankj.utilcode.util.LogUtils.i("aasdasdafadgfw9001  " + m2commonBean.getFunction().getValue() + "   " + this.showSuccessToast);
    } else {
      ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
  }
}
