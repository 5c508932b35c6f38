/*
 * Finishes the HelpXhtActivity it holds whenever the attached view is clicked.
 */
package app.ui2;

import android.view.View;

import com.lorvalin.mic.xht.activity.HelpXhtActivity;

public final class  HelpFinishListener implements View.OnClickListener {
    public final HelpXhtActivity e;

    public HelpFinishListener(HelpXhtActivity helpXhtActivity) {
        this.e = helpXhtActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.e.finish();
    }
}
