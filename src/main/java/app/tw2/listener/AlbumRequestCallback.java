/*
 * Receives a request's result for the album screen. On error it dismisses the loading indicator
 * and shows the disconnected message. On success it calls returnMovieRecord("2") and then
 * dismisses the loading indicator. Both paths end the loading state, so a caller that showed
 * loading is cleared either way.
 */
package app.tw2.listener;

import app.http.RequestCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumRequestCallback extends RequestCallback<M2CommonBean> {

    public final TW2AlbumActivity activity;

    public AlbumRequestCallback(TW2AlbumActivity tW2AlbumActivity) {
        super();
        this.activity = tW2AlbumActivity;
    }

    @Override
    public void onError(String str) {
        this.activity.getTAG();
        this.activity.loadingDissmiss();
        TW2AlbumActivity tW2AlbumActivity = this.activity;
        tW2AlbumActivity.showToast(tW2AlbumActivity.getString(R.string.disconnected));
    }

    @Override
    public void onSuccess(M2CommonBean obj) {
        // The result must be an M2CommonBean, or the cast throws. Its fields are not read.
        Intrinsics.checkNotNullParameter((M2CommonBean) obj, "data");
        TW2AlbumActivity tW2AlbumActivity = this.activity;
        int i = TW2AlbumActivity.DEFAULT_MODE;
        tW2AlbumActivity.returnMovieRecord("2");
        this.activity.loadingDissmiss();
    }
}
