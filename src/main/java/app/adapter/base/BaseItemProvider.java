package app.adapter.base;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.c;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import factories.ObjectFactory;

import java.lang.ref.WeakReference;
import java.util.List;

import app.lazy.LazyValue;

import app.runtime.KotlinIntrinsics;

public abstract class BaseItemProvider {
    public WeakReference activityRef;
    public Context context;
    public final LazyValue fallbackOptions;
    public final LazyValue loadingOptions;

    public BaseItemProvider() {
        this.loadingOptions = c.j(ObjectFactory.LIST);
        this.fallbackOptions = c.j(ObjectFactory.LIST_DEFAULT);
    }

    public abstract void convert(BaseViewHolder helper, Object item);

    public void convertPayloads(BaseViewHolder helper, Object item, List payloads) {
        KotlinIntrinsics.checkParameterNotNull(helper, "helper");
        KotlinIntrinsics.checkParameterNotNull(payloads, "payloads");
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        KotlinIntrinsics.throwUninitialized("context");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract int getViewType();

    public abstract void onChildClick(BaseViewHolder baseViewHolder, View view, Object obj, int i);
}
