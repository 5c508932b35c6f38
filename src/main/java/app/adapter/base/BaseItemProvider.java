/*
 * Abstract base for row providers that bind one item type into a BaseViewHolder. Subclasses supply
 * the layout id, the view type, the binding in convert and the child-click handling. This class
 * holds the Context and two lazily built option objects that come from ObjectFactory.
 */
package app.adapter.base;

import android.content.Context;
import android.view.View;

import kotlin.LazyKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import factories.ObjectFactory;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemProvider {
    public WeakReference activityRef;
    /**
     * Assigned from outside after construction; getContext throws the uninitialized-property
     * exception if this is still null when read.
     */
    public Context context;
    public final Lazy fallbackOptions;
    public final Lazy loadingOptions;

    public BaseItemProvider() {
        this.loadingOptions = LazyKt.lazy(ObjectFactory.Companion.getLIST());
        this.fallbackOptions = LazyKt.lazy(ObjectFactory.Companion.getLIST_DEFAULT());
    }

    public abstract void convert(BaseViewHolder helper, Object item);

    /**
     * By default payloads are ignored and only a null helper or payloads list is rejected;
     * override this for partial rebinds.
     */
    public void convertPayloads(BaseViewHolder helper, Object item, List payloads) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract int getViewType();

    public abstract void onChildClick(BaseViewHolder baseViewHolder, View view, Object obj, int i);
}
