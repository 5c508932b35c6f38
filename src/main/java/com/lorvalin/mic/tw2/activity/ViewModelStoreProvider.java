/*
 * Returns the activity's ViewModelStore each time it is invoked, and serves as the store supplier
 * of the ViewModelLazy in TW2PlayingActivity.
 */
package com.lorvalin.mic.tw2.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Supplies the activity's ViewModel store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // Read lazily, because getViewModelStore throws before the activity is attached to its
        // application.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
