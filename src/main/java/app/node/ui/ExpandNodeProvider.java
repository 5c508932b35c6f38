/*
 * Builds the expanded body of a date node at bind time by filling the layoutAdd container with
 * views created in code. A DateGroup is drawn in one of two modes: with showPeople set, each
 * PeopleBean in items adds an optional image and an optional text block; otherwise the group shows
 * its title and, if subtitle names a drawable, one image. Each image gets a click listener that
 * holds this provider, so it can reach the context and open the same drawable by name.
 */
package app.node.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import app.media.AppUtils;
import app.media.DensityUtils;
import com.lorvalin.mic.telescope.bean.AllBeans;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import media.list.DateGroup;

import java.util.Objects;

public final class ExpandNodeProvider extends BaseNodeProvider {
    @Override
    public final int getItemViewType() {
        // Returns the constant 2; the layout resource for this row is the value returned by
        // getViewType.
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_node_expand;
    }

    @Override
    public final void onClick(BaseViewHolder baseViewHolder, View view, BaseNode obj, int i) {
        DateGroup dateGroup = (DateGroup) ((BaseNode) obj);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        DateGroup dateGroup = (DateGroup) ((BaseNode) o);
        Objects.toString(dateGroup.items);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) baseViewHolder.getView(R.id.layoutAdd);
        // Holders are reused between rows, so the container is emptied first; otherwise views from
        // the previously bound group would stay and new ones would stack after them.
        linearLayoutCompat.removeAllViews();
        // In people mode every element of items is cast to PeopleBean, so any other element type
        // throws ClassCastException; the branch returns early so the title layout below is never
        // added.
        if (dateGroup.showPeople) {
            for (int i = 0; i < dateGroup.items.size(); i++) {
                // A person with an empty or null img gets no image view but can still get a text
                // block; for each person the image always comes before the text.
                if (!TextUtils.isEmpty(((AllBeans.AllBean.InfoBean.PeopleBean) dateGroup.items.get(i)).getImg())) {
                    TextUtils.isEmpty(((AllBeans.AllBean.InfoBean.PeopleBean) dateGroup.items.get(i)).getImg());
                    ((AllBeans.AllBean.InfoBean.PeopleBean) dateGroup.items.get(i)).getImg();
                    ImageView imageView = new ImageView(getContext());
                    imageView.setPadding(0, DensityUtils.dpToPx(15), 0, 0);
                    if (((AllBeans.AllBean.InfoBean.PeopleBean) dateGroup.items.get(i)).isLandscape()) {
                        // -1 is MATCH_PARENT: landscape pictures span the container width at 158dp
                        // high, while others use a fixed 121 by 175dp portrait box.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dpToPx(158)));
                    } else {
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(121), DensityUtils.dpToPx(175)));
                    }
                    // img is a drawable name resolved to a resource id through AppUtils;
                    // PeopleImageClickListener later turns the same name into a URI.
                    imageView.setImageResource(AppUtils.getDrawableId(((AllBeans.AllBean.InfoBean.PeopleBean) dateGroup.items.get(i)).getImg(), context));
                    // The listener keeps the index i rather than the bean, so it re-reads items
                    // when tapped.
                    imageView.setOnClickListener(new PeopleImageClickListener(this, dateGroup, i));
                    linearLayoutCompat.addView(imageView);
                }
                if (!TextUtils.isEmpty(((AllBeans.AllBean.InfoBean.PeopleBean) dateGroup.items.get(i)).getPeopleinfo())) {
                    TextView textView = new TextView(getContext());
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so text follows the user's font scale;
                    // the wrapping newlines add a blank line above and below each block.
                    textView.setTextSize(2, 16.0f);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    StringBuilder stringBuilder = new StringBuilder("\n");
                    stringBuilder.append(((AllBeans.AllBean.InfoBean.PeopleBean) dateGroup.items.get(i)).getPeopleinfo());
                    stringBuilder.append("\n");
                    textView.setText(stringBuilder.toString());
                    textView.setLineSpacing(3.0f, 1.0f);
                    linearLayoutCompat.addView(textView);
                }
            }
            return;
        }
        TextView textView2 = new TextView(getContext());
        textView2.setTextSize(2, 16.0f);
        textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView2.setText("\n" + dateGroup.title + "\n");
        textView2.setLineSpacing(3.0f, 1.0f);
        linearLayoutCompat.addView(textView2);
        String str = dateGroup.subtitle;
        // With no subtitle the group shows only its title text.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ImageView imageView2 = new ImageView(getContext());
        imageView2.setPadding(0, DensityUtils.dpToPx(15), 0, 0);
        // hidden selects the full-width 158dp-high frame, otherwise the 121 by 175dp box; gravity
        // 17 is Gravity.CENTER in both cases.
        if (dateGroup.hidden) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DensityUtils.dpToPx(158));
            layoutParams.gravity = 17;
            imageView2.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DensityUtils.dpToPx(121), DensityUtils.dpToPx(175));
            layoutParams2.gravity = 17;
            imageView2.setLayoutParams(layoutParams2);
        }
        // subtitle serves as the drawable name here and in ImageClickListener, which resolves it
        // to a URI on tap.
        imageView2.setImageResource(AppUtils.getDrawableId(str, context));
        imageView2.setOnClickListener(new ImageClickListener(this, dateGroup));
        linearLayoutCompat.addView(imageView2);
    }
}
