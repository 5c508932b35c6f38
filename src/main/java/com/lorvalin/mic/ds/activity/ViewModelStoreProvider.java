/*
 * Supplies the activity's ViewModelStore on demand, so ViewModelLazy keeps SelsaRexModel in that
 * store and it survives configuration changes until the activity finishes.
 */
package com.lorvalin.mic.ds.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
