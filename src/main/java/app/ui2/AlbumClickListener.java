/*
 * On a click, passes the view to AppUtils.throttleClick, then opens DangdangliAlbumXhtActivity
 * through an intent built by IntentFactory. The activity's current wifiName goes in as the extra
 * "wifiName", even if it is null.
 */
package app.ui2;

import android.view.View;

import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.xht.activity.PlayingActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;

import app.util.IntentHelper;

public final class  AlbumClickListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public AlbumClickListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppUtils.throttleClick(view);
        String wifiName = activity.wifiName;
        int unused = DangdangliAlbumXhtActivity.DEFAULT_VALUE;
        activity.startActivity(IntentHelper.newIntent(activity, DangdangliAlbumXhtActivity.class).putExtra("wifiName", wifiName));
    }
}
