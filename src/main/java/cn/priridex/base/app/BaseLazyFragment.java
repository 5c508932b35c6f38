/*
 * Defers a subclass's lazyLoad until the fragment both has a view and is marked visible, whichever
 * happens last. onViewCreated and setUserVisibleHint each call tryLazyLoad, and lazyLoaded limits
 * it to one call per view. onDestroyView resets both flags, so a recreated view loads again.
 */
package cn.priridex.base.app;

import android.os.Bundle;
import android.view.View;

import log.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLazyFragment extends BaseFragment {
    public boolean lazyLoaded;
    public boolean viewCreated;

    public BaseLazyFragment() {
        super();
    }

    // Runs lazyLoad() once, when the view exists and the fragment is visible
    public final boolean tryLazyLoad() {
        boolean z = this.getUserVisibleHint() && !lazyLoaded && this.viewCreated;
        if (z) {
            // Set before lazyLoad runs, so a hint change made from inside lazyLoad cannot trigger
            // a second load.
            lazyLoaded = true;
            Logger.log("lazy_fragment", "\u9875\u9762\u53ef\u89c1\uff0c\u5f00\u59cb\u61d2\u52a0\u8f7d");
            this.lazyLoad();
        }
        return z;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        lazyLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getUserVisibleHint();
    }

    public abstract void lazyLoad();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        viewCreated = true;
        this.tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Runs after BaseFragment may have forced the hint back to false under an invisible
        // parent, so in that case no load happens.
        if (!this.tryLazyLoad()) {
            this.getUserVisibleHint();
        }
    }
}
