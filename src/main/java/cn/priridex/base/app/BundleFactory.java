/*
 * Singleton function object whose invoke returns a fresh empty Bundle on every call; BaseFragment
 * uses it to build its extras bundle.
 */
package cn.priridex.base.app;

import android.os.Bundle;

import functions.a_2;

import reflection.runtime.j_2;

public final class BundleFactory extends j_2 implements a_2 {
    public static final BundleFactory INSTANCE = new BundleFactory();

    public BundleFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Bundle();
    }
}
