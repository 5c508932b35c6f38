/*
 * Finishes the album-entry request started from TW2AlbumIntentActivity. On error it dismisses
 * loading and shows the disconnected message. On success it dismisses loading and opens
 * TW2AlbumActivity, passing the activity's appMode under the "appMode" extra. Both paths end the
 * loading state that the caller showed before executing.
 */
package app.tw2.listener;

import android.content.Intent;

import app.http.RequestCallback;
import app.util.IntentHelper;
import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumIntentCallback extends RequestCallback {

    public final TW2AlbumIntentActivity activity;

    public AlbumIntentCallback(TW2AlbumIntentActivity tW2AlbumIntentActivity) {
        super();
        this.activity = tW2AlbumIntentActivity;
    }

    @Override
    public void onError(String str) {
        this.activity.getTAG();
        this.activity.loadingDissmiss();
        TW2AlbumIntentActivity tW2AlbumIntentActivity = this.activity;
        tW2AlbumIntentActivity.showToast(tW2AlbumIntentActivity.getString(R.string.disconnected));
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast requires an M2CommonBean. Any success leads to the album screen, whatever the
        // bean holds.
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        this.activity.getTAG();
        m2CommonBean.getFunction().getStatus();
        this.activity.loadingDissmiss();
        TW2AlbumIntentActivity tW2AlbumIntentActivity = this.activity;
        // appMode is forwarded exactly as read, so a null value becomes a null extra.
        String str = tW2AlbumIntentActivity.appMode;
        Intent newIntent = IntentHelper.newIntent(tW2AlbumIntentActivity, TW2AlbumActivity.class);
        newIntent.putExtra("appMode", str);
        tW2AlbumIntentActivity.startActivity(newIntent);
    }
}
