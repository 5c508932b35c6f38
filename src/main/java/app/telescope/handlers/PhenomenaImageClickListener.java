/*
 * Handles taps on the images of a PhenomenaTextActivity. The action given at construction picks
 * which image field of the activity's data bean to use. That drawable name is turned into a URI by
 * AppUtils.getDrawableUri, and the URI is passed with the tapped view to com.bumptech.glide.e.showImage.
 * Actions 0 to 3 select img, img_one, img_two and img_three.
 */
package app.telescope.handlers;

import android.view.View;

import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.telescope.activity.PhenomenaTextActivity;

public final class PhenomenaImageClickListener implements View.OnClickListener {
    public final int action;
    public final PhenomenaTextActivity activity;

    public PhenomenaImageClickListener(PhenomenaTextActivity phenomenaTextActivity, int i) {
        this.action = i;
        this.activity = phenomenaTextActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PhenomenaTextActivity phenomenaTextActivity = this.activity;
                // getDataBean() is read on every click, not at construction, so the image used
                // follows whatever bean the activity holds at tap time.
                String uri = AppUtils.getDrawableUri(phenomenaTextActivity, phenomenaTextActivity.getDataBean().getImg());
                com.bumptech.glide.e.showImage(this.activity, uri, view);
                return;
            case 1:
                PhenomenaTextActivity phenomenaTextActivity2 = this.activity;
                // Each numbered branch differs only in the getter it calls; adding an image means
                // adding a case with the next action code and the matching getter.
                String uri2 = AppUtils.getDrawableUri(phenomenaTextActivity2, phenomenaTextActivity2.getDataBean().getImg_one());
                com.bumptech.glide.e.showImage(this.activity, uri2, view);
                return;
            case 2:
                PhenomenaTextActivity phenomenaTextActivity3 = this.activity;
                String uri3 = AppUtils.getDrawableUri(phenomenaTextActivity3, phenomenaTextActivity3.getDataBean().getImg_two());
                com.bumptech.glide.e.showImage(this.activity, uri3, view);
                return;
            case 3:
                PhenomenaTextActivity phenomenaTextActivity4 = this.activity;
                String uri4 = AppUtils.getDrawableUri(phenomenaTextActivity4, phenomenaTextActivity4.getDataBean().getImg_three());
                com.bumptech.glide.e.showImage(this.activity, uri4, view);
                return;
            // Unknown actions fall back to the main img field, behaving exactly like action 0.
            default:
                PhenomenaTextActivity phenomenaTextActivity5 = this.activity;
                String uri5 = AppUtils.getDrawableUri(phenomenaTextActivity5, phenomenaTextActivity5.getDataBean().getImg());
                com.bumptech.glide.e.showImage(this.activity, uri5, view);
                return;
        }
    }
}
