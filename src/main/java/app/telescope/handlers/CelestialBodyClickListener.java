/*
 * Routes clicks on a CelestialBodyActivity screen by the integer action fixed at construction.
 * Action 0 closes the activity, 1 and 2 open CelestialBodyListActivity with an "index" extra, and
 * every other value opens the phenomena list.
 */
package app.telescope.handlers;

import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyListActivity;
import com.lorvalin.mic.telescope.activity.PhenomenaListActivity;

import app.util.IntentHelper;

/**
 * One listener class serves several views, each built with its own action code, so the code must
 * match the view it is attached to.
 */
public final class CelestialBodyClickListener implements View.OnClickListener {
    public final int action;
    public final CelestialBodyActivity activity;

    public CelestialBodyClickListener(CelestialBodyActivity celestialBodyActivity, int i) {
        this.action = i;
        this.activity = celestialBodyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                Intent createIntent = IntentHelper.createIntent(this.activity, CelestialBodyListActivity.class);
                // Action 1 passes index 0 and action 2 passes index 1, so the extra is always the
                // action minus one.
                createIntent.putExtra("index", 0);
                this.activity.startActivity(createIntent);
                return;
            case 2:
                Intent createIntent2 = IntentHelper.createIntent(this.activity, CelestialBodyListActivity.class);
                createIntent2.putExtra("index", 1);
                this.activity.startActivity(createIntent2);
                return;
            // Any action other than 0, 1 or 2, including negative values, lands here.
            default:
                IntentHelper.startActivity(this.activity, PhenomenaListActivity.class);
                return;
        }
    }
}
