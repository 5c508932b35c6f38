/*
 * Passes the response, joined into a string, to i_2.a and ignores errors.
 */
package app.cameras.tasks;

import app.http.RequestCallback;

public final class ResolutionListCallback extends RequestCallback {

    @Override
    public void onSuccess(Object data) {
        com.blankj.utilcode.util.LogUtils.d("TAG", "分辨率的列表" + data);
    }

    @Override public void onError(String msg) {

    }
}
