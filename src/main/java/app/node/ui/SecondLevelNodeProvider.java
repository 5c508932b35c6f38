/*
 * Binds second-level header rows; a tap on one opens SunOrSignActivity with the row's title.
 */
package app.node.ui;

import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.SunOrSignActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import media.list.HeaderGroup;

import java.util.ArrayList;

public final class SecondLevelNodeProvider extends BaseNodeProvider {
    public SecondLevelNodeProvider() {
        new ArrayList();
    }

    @Override
    public final int getItemViewType() {
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public final void onClick(BaseViewHolder baseViewHolder, View view, BaseNode obj, int i) {
        HeaderGroup headerGroup = (HeaderGroup) ((BaseNode) obj);
        context.startActivity(new Intent(context, SunOrSignActivity.class).putExtra("title", headerGroup.title));
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        HeaderGroup headerGroup = (HeaderGroup) ((BaseNode) o);
        // count is passed as the background resource for R.id.layout in both branches of the 座
        // check, so it has to hold a drawable resource id.
        baseViewHolder.setText(R.id.title, headerGroup.title);
        if (headerGroup.title.toString().contains("座")) {
            baseViewHolder.setBackgroundResource(R.id.layout, headerGroup.count);
        } else {
            baseViewHolder.setBackgroundResource(R.id.layout, headerGroup.count);
        }
    }
}
