/*
 * Handles a tap on one person's image in a people DateGroup: the stored index picks the PeopleBean
 * whose img name becomes a drawable URI, handed with the tapped view to e.w.
 */
package app.node.ui;

import android.content.Context;
import android.view.View;

import android.app.Activity;
import app.media.AppUtils;
import com.lorvalin.mic.telescope.bean.AllBeans;
import media.list.DateGroup;

public final class PeopleImageClickListener implements View.OnClickListener {
    public final ExpandNodeProvider provider;
    public final DateGroup item;
    public final int index;

    public PeopleImageClickListener(ExpandNodeProvider expandNodeProvider, DateGroup dateGroup, int i) {
        this.provider = expandNodeProvider;
        this.item = dateGroup;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        Context context = this.provider.context;
        // index is the loop position captured when the image was built, so it points at the
        // intended bean only while the group's items keep that order and size.
        String str = ((AllBeans.AllBean.InfoBean.PeopleBean) this.item.items.get(this.index)).getImg();
        com.bumptech.glide.e.showImage((Activity) context, AppUtils.getDrawableUri(str, this.provider.context), view);
    }
}
