/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. SelsaRexActivity passes it
 * to ViewModelLazy, which fetches the factory only when the view model is first created.
 */
package com.lorvalin.mic.ds.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
