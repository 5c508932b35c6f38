/*
 * Long-click handler whose kind picks the target. Kind 0 touches a BaseAbsRecyclerAdapter, and
 * kinds 1 and 2 resolve the pressed row of a binder or provider adapter. Kinds 3 and above forward
 * the press to a preview image or video holder's listener. Every branch that returns gives false,
 * so the long click is never reported as consumed.
 */
package app.recycler;

import android.util.SparseArray;
import android.view.View;

import cn.priridex.ui.recycler.BaseAbsRecyclerAdapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.adapter.holder.PreviewImageHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import app.picture.PreviewEventListener;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

// Long-click listener shared by several adapters and holders; kind selects which one
public final class RecyclerLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object holder;
    public final Object adapter;

    /**
     * Takes holder first and adapter second; the other constructor takes them in the opposite
     * order, adapter then holder, with kind last.
     */
    public RecyclerLongClickListener(int id, Object dataA, Object dataB) {
        this.kind = id;
        this.holder = dataA;
        this.adapter = dataB;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kindValue = kind;
        Object adapterValue = adapter;
        Object holderValue = holder;
        switch (kindValue) {
            case 0:
                ((BaseAbsRecyclerAdapter) holderValue).getClass();
                return false;
            case 1: {
                BaseViewHolder holder = (BaseViewHolder) holderValue;
                // A holder reports -1 when it is not bound to a row, so an unbound holder does
                // nothing.
                if (holder.getAdapterPosition() != -1) {
                    BaseBinderAdapter adapter = (BaseBinderAdapter) adapterValue;
                    int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
                    int type = holder.getItemViewType();
                    adapter.getItemBinder(type).onLongClick(holder, view, adapter.getData().get(position), position);
                }
                return false;
            }
            case 2: {
                BaseViewHolder holder = (BaseViewHolder) holderValue;
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) adapterValue;
                    // Header rows shift positions, so the data index is the adapter position minus
                    // the header count; position 5 with 1 header reads data item 4.
                    int headerLayoutCount = adapterPosition - adapter.getHeaderLayoutCount();
                    int type = holder.getItemViewType();
                    // The adapter's provider table is looked up by view type. A missing type
                    // yields null, and provider.getClass() below then throws NullPointerException.
                    BaseItemProvider provider = (BaseItemProvider) itemProvider(adapter, type);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    adapter.getData().get(headerLayoutCount);
                    provider.getClass();
                }
                return false;
            }
            case 3: {
                PreviewEventListener listener = (PreviewEventListener) ((PreviewImageHolder) holderValue).g_2;
                // A holder without a listener ignores the long press.
                if (listener != null) {
                    listener.onLongPress();
                }
                return false;
            }
            default: {
                PreviewEventListener listener = (PreviewEventListener) ((PreviewVideoHolder) holderValue).g_2;
                if (listener != null) {
                    listener.onLongPress();
                }
                return false;
            }
        }
    }

    // BRVAH keeps the provider table (by view type) private; its protected getItemProvider reads it.
    private static Object itemProvider(BaseProviderMultiAdapter adapter, int type) {
        try {
            Method getItemProvider = BaseProviderMultiAdapter.class.getDeclaredMethod("getItemProvider", int.class);
            getItemProvider.setAccessible(true);
            return getItemProvider.invoke(adapter, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public RecyclerLongClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, int id) {
        this.kind = id;
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }
}
