/*
 * Handles a tap on the single image of a non-people DateGroup: the group's subtitle, the same
 * drawable name ExpandNodeProvider loaded, is resolved to a URI and passed with the tapped view to
 * e.w.
 */
package app.node.ui;

import android.content.Context;
import android.view.View;

import android.app.Activity;
import app.media.AppUtils;
import media.list.DateGroup;

public final class ImageClickListener implements View.OnClickListener {
    public final ExpandNodeProvider provider;
    public final DateGroup item;

    public ImageClickListener(ExpandNodeProvider expandNodeProvider, DateGroup dateGroup) {
        this.provider = expandNodeProvider;
        this.item = dateGroup;
    }

    @Override
    public void onClick(View view) {
        Context context = this.provider.context;
        String str = this.item.subtitle;
        com.bumptech.glide.e.showImage((Activity) context, AppUtils.getDrawableUri(str, context), view);
    }
}
