/*
 * Routes clicks on three controls of MXAlbumIntentActivity by the action given at construction.
 * Action 0 goes back through onBackPressed, 1 starts MXAlbumLocalActivity, and any other value
 * starts MXAlbumActivity. Both activities are launched from this activity through their
 * companions.
 */
package app.mx;

import android.view.View;

import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity;

public final class MXAlbumIntentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each control gets its own listener object.
     */
    public final int action;
    public final MXAlbumIntentActivity activity;

    public MXAlbumIntentClickListener(MXAlbumIntentActivity mXAlbumIntentActivity, int i) {
        this.action = i;
        this.activity = mXAlbumIntentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MXAlbumIntentActivity mXAlbumIntentActivity = this.activity;
        switch (i) {
            case 0:
                mXAlbumIntentActivity.onBackPressed();
                return;
            case 1:
                mXAlbumIntentActivity.startActivity(app.util.IntentHelper.newIntent(mXAlbumIntentActivity, MXAlbumLocalActivity.class));
                return;
            default:
                mXAlbumIntentActivity.startActivity(app.util.IntentHelper.newIntent(mXAlbumIntentActivity, MXAlbumActivity.class));
                return;
        }
    }
}
