/*
 * Handles the reply to a request sent from DsAlbumIntentActivity. Both paths first hide the
 * loading indicator. A failure shows a "fail to get info" toast. A success opens DsAlbumActivity
 * and passes on the activity's appMode.
 */
package app.ds.listener;

import android.content.Intent;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.RequestCallback;
import app.util.IntentHelper;

public final class AlbumIntentCallback extends RequestCallback {
    public final DsAlbumIntentActivity activity;

    @Override
    public void onError(String str) {
        String tag = this.activity.getTAG();
        this.activity.loadingDissmiss();
        DsAlbumIntentActivity dsAlbumIntentActivity = this.activity;
        dsAlbumIntentActivity.showToast(dsAlbumIntentActivity.getString(R.string.fail_to_get_info));
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        String tag = this.activity.getTAG();
        // getFunction() is dereferenced, so a reply without a function part throws
        // NullPointerException here and the album never opens.
        m2CommonBean.getFunction().getStatus();
        this.activity.loadingDissmiss();
        DsAlbumIntentActivity dsAlbumIntentActivity = this.activity;
        String str = dsAlbumIntentActivity.appMode;
        Intent newIntent = IntentHelper.newIntent(dsAlbumIntentActivity, DsAlbumActivity.class);
        // appMode is forwarded under the extra key "appMode".
        newIntent.putExtra("appMode", str);
        dsAlbumIntentActivity.startActivity(newIntent);
    }

    public AlbumIntentCallback(DsAlbumIntentActivity dsAlbumIntentActivity) {
        this.activity = dsAlbumIntentActivity;
    }
}
