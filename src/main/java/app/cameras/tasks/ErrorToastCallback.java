/*
 * Shows failure toasts for a request on DigitalCamerasPlayingActivity and notifies no listener. An
 * error dismisses loading and shows one fixed message. A reply dismisses loading and stays silent
 * on status "0". On any other status it shows one of two messages, chosen by whether the
 * activity's currentShootType is "0".
 */
package app.cameras.tasks;

import com.lorvalin.mic.R;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastCallback extends RequestCallback {
  public final DigitalCamerasPlayingActivity activity;

  public ErrorToastCallback(DigitalCamerasPlayingActivity activity2) {
    super();
    this.activity = activity2;
  }

  @Override
  public void onError(String str) {
    this.activity.loadingDissmiss();
    ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.check_wifilink));
  }

  @Override
  public void onSuccess(Object result) {
    M2CommonBean m2commonBean = (M2CommonBean) result;
    Intrinsics.checkNotNullParameter(m2commonBean, "data");
    this.activity.loadingDissmiss();
    // getFunction() is read without a null check, and only an exact "0" status suppresses the
    // toast.
    if (!m2commonBean.getFunction().getStatus().equals("0")) {
      if (this.activity.currentShootType.equals("0")) {
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.cancel_record_fail));
      } else {
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.start_record_fail));
      }
    }
  }
}
