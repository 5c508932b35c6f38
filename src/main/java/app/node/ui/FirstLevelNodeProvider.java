/*
 * Binds the top-level group rows of a node list: each FileGroup row shows its title and an arrow
 * whose rotation reflects whether the group is expanded. type is fixed at construction and only
 * selects between two row layouts; every other method does the same work in both switch branches.
 * A tap passes the row position and payload 110 to the owning BaseNodeAdapter's d method, and
 * bindPayload reacts to that same value by animating the arrow. A full bind sets the arrow angle
 * instantly instead.
 */
package app.node.ui;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.lorvalin.mic.R;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import media.list.FileGroup;

import java.util.List;

public final class FirstLevelNodeProvider extends BaseNodeProvider {
    /**
     * 0 selects item_node_first; any other value selects item_node_first_new.
     */
    public final int type;

    public FirstLevelNodeProvider(int i) {
        super();
        this.type = i;
    }

    @Override
    public final int getItemViewType() {
        // Returns 1 for first-level rows; the row layout itself comes from getViewType.
        return 1;
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_node_first;
            default:
                return R.layout.item_node_first_new;
        }
    }

    /**
     * Taps in either layout go to notifyExpandChanged with the adapter position i.
     */
    @Override
    public final void onClick(BaseViewHolder baseViewHolder, View view, BaseNode obj, int i) {
        switch (this.type) {
            case 0:
                BaseNode nodeEntity0 = (BaseNode) obj;
                notifyExpandChanged(i);
                return;
            default:
                BaseNode nodeEntity0A = (BaseNode) obj;
                notifyExpandChanged(i);
                return;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BaseNode obj) {
        switch (this.type) {
            case 0:
                // Both layouts are bound the same way, so each of them needs to contain R.id.title
                // and R.id.iv.
                bindNode(baseViewHolder, (BaseNode) obj);
                return;
            default:
                bindNode(baseViewHolder, (BaseNode) obj);
                return;
        }
    }

    /**
     * Partial rebind used when payloads are present; it touches only the arrow and leaves the
     * title from the last full bind.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, BaseNode obj, List<?> list) {
        switch (this.type) {
            case 0:
                bindPayload(baseViewHolder, (BaseNode) obj, list);
                return;
            default:
                bindPayload(baseViewHolder, (BaseNode) obj, list);
                return;
        }
    }

    public final void bindNode(BaseViewHolder baseViewHolder, BaseNode nodeEntity) {
        switch (this.type) {
            case 0:
                FileGroup fileGroup = (FileGroup) nodeEntity;
                // obj must be a FileGroup; any other NodeEntity fails the cast with
                // ClassCastException.
                baseViewHolder.setText(R.id.title, fileGroup.title);
                baseViewHolder.setImageResource(R.id.iv, R.drawable.arrow_b);
                // animate false snaps the arrow to its final angle, because a fresh or reused
                // holder has no earlier angle worth animating from.
                animateArrow(baseViewHolder, nodeEntity, false);
                return;
            default:
                FileGroup fileGroup2 = (FileGroup) nodeEntity;
                baseViewHolder.setText(R.id.title, fileGroup2.title);
                baseViewHolder.setImageResource(R.id.iv, R.drawable.arrow_b);
                animateArrow(baseViewHolder, nodeEntity, false);
                return;
        }
    }

    public final void bindPayload(BaseViewHolder baseViewHolder, BaseNode nodeEntity, List list) {
        switch (this.type) {
            case 0:
                for (Object o : list) {
                    // Payloads that are not Integers are skipped, and only 110 animates; if 110
                    // appears more than once, each copy starts an animation toward the same angle,
                    // so the end state does not change.
                    if (!(o instanceof Integer)) {
                        continue;
                    } else if (((Number) o).intValue() == 110) {
                        animateArrow(baseViewHolder, nodeEntity, true);
                    }
                }
                return;
            default:
                for (Object o2 : list) {
                    if (!(o2 instanceof Integer)) {
                        continue;
                    } else if (((Number) o2).intValue() == 110) {
                        animateArrow(baseViewHolder, nodeEntity, true);
                    }
                }
                return;
        }
    }

    public final void notifyExpandChanged(int position) {
        switch (this.type) {
            case 0:
                // The adapter is read through a Reference and may already be gone; if it is null
                // or not a BaseNodeAdapter, object stays null and the call to d throws
                // NullPointerException, so this must only run while a BaseNodeAdapter is attached.
                Object object = null;
                BaseProviderMultiAdapter baseProviderMultiAdapter = getAdapter();
                if (baseProviderMultiAdapter instanceof BaseNodeAdapter) {
                    object = baseProviderMultiAdapter;
                }
                BaseNodeAdapter baseNodeAdapter = (BaseNodeAdapter) object;
                // 110 is the value bindPayload looks for among payloads.
                baseNodeAdapter.expandOrCollapse(position, true, true, 110);
                return;
            default:
                Object object2 = null;
                BaseProviderMultiAdapter baseProviderMultiAdapter2 = getAdapter();
                if (baseProviderMultiAdapter2 instanceof BaseNodeAdapter) {
                    object2 = baseProviderMultiAdapter2;
                }
                BaseNodeAdapter baseNodeAdapter2 = (BaseNodeAdapter) object2;
                baseNodeAdapter2.expandOrCollapse(position, true, true, 110);
                return;
        }
    }

    public final void animateArrow(BaseViewHolder baseViewHolder, BaseNode nodeEntity, boolean animate) {
        switch (this.type) {
            case 0:
                FileGroup fileGroup = (FileGroup) nodeEntity;
                ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv);
                // Expanded rows show the arrow at 0 degrees and collapsed rows at -90, a quarter
                // turn counterclockwise; the angle depends only on expanded, so calling this again
                // gives the same result.
                if (fileGroup.isExpanded()) {
                    if (animate) {
                        // The 200 ms decelerating animation starts from the arrow's current
                        // rotation, so a tap during a running animation continues from wherever
                        // the arrow is.
                        ViewCompat.animate(iv).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(0.0f).start();
                        return;
                    } else {
                        iv.setRotation(0.0f);
                        return;
                    }
                } else if (animate) {
                    ViewCompat.animate(iv).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(-90.0f).start();
                    return;
                } else {
                    iv.setRotation(-90.0f);
                    return;
                }
            default:
                FileGroup fileGroup2 = (FileGroup) nodeEntity;
                ImageView iv2 = (ImageView) baseViewHolder.getView(R.id.iv);
                if (fileGroup2.isExpanded()) {
                    if (animate) {
                        ViewCompat.animate(iv2).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(0.0f).start();
                        return;
                    } else {
                        iv2.setRotation(0.0f);
                        return;
                    }
                } else if (animate) {
                    ViewCompat.animate(iv2).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(-90.0f).start();
                    return;
                } else {
                    iv2.setRotation(-90.0f);
                    return;
                }
        }
    }
}
