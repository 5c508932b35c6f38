/*
 * Gives a lazily loaded fragment the same view caching as BaseCacheFragment: createView runs only
 * on the first onCreateView, and the stored view is detached from any old parent before it is
 * reused. BaseLazyFragment clears its flags in onDestroyView, so the reused view goes through
 * lazyLoad again the next time it is both created and visible.
 */
package cn.priridex.base.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import log.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLazyCacheFragment extends BaseLazyFragment {
    /**
     * Set once and kept across view destruction; on reuse only its parent link is reset.
     */
    public View cachedView;

    public BaseLazyCacheFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Logger.log("lazy_fragment", this + " onCreateView = " + (cachedView == null));
        if (cachedView == null) {
            cachedView = createView(layoutInflater, viewGroup, bundle);
        } else {
            // Reuse the cached view after detaching it from its previous parent
            Intrinsics.checkNotNull(cachedView);
            ViewParent viewParent = cachedView.getParent();
            ViewGroup parentGroup = (viewParent instanceof ViewGroup) ? ((ViewGroup) viewParent) : null;
            if (parentGroup != null) {
                parentGroup.removeView(cachedView);
            }
        }
        return cachedView;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
