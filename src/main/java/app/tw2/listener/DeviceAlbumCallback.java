/*
 * Handles the reply to a request made from TW2DeviceActivity. On success it dismisses loading and
 * starts TW2AlbumIntentActivity with "0" and true. On error it dismisses loading and shows the
 * text_failed toast.
 */
package app.tw2.listener;

import app.http.RequestCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAlbumCallback extends RequestCallback {
    public final TW2DeviceActivity activity;

    public DeviceAlbumCallback(TW2DeviceActivity tw2DeviceActivity) {
        this.activity = tw2DeviceActivity;
    }

    @Override 
    public void onError(String str) {
        this.activity.getTAG();
        this.activity.loadingDissmiss();
        TW2DeviceActivity tw2DeviceActivity = this.activity;
        tw2DeviceActivity.showToast(tw2DeviceActivity.getString(R.string.text_failed));
    }

    @Override 
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        this.activity.loadingDissmiss();
        // Any successful reply opens the album; none of the bean's fields are read before starting
        // it.
        TW2AlbumIntentActivity.start(this.activity, "0", Boolean.TRUE);
    }
}
