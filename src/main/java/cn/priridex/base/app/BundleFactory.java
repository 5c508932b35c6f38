/*
 * Singleton function object whose invoke returns a fresh empty Bundle on every call; BaseFragment
 * uses it to build its extras bundle.
 */
package cn.priridex.base.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BundleFactory extends Lambda<Bundle> implements Function0<Bundle> {
    public static final BundleFactory INSTANCE = new BundleFactory();

    public BundleFactory() {
        super(0);
    }

    @Override
    public Bundle invoke() {
        return new Bundle();
    }
}
