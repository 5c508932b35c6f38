/*
 * Keeps one view per fragment instance and returns that same view on every later onCreateView, so
 * content built by a subclass survives the view being torn down and recreated. Subclasses build
 * the view once, through createView. After that, the stored view is detached from any parent still
 * holding it and then returned.
 */
package cn.priridex.base.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import log.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCacheFragment extends BaseFragment {
    /**
     * Null until the first onCreateView and never cleared here, so it outlives onDestroyView and
     * is handed back on the next onCreateView.
     */
    public View cachedView;

    public BaseCacheFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Logger.log("BaseFragment", this + " onCreateView = " + (cachedView == null));
        if (cachedView == null) {
            cachedView = createView(layoutInflater, viewGroup, bundle);
        } else {
            // Reuse the cached view after detaching it from its previous parent
            Intrinsics.checkNotNull(cachedView);
            ViewParent viewParent = cachedView.getParent();
            ViewGroup parentGroup = (viewParent instanceof ViewGroup) ? ((ViewGroup) viewParent) : null;
            if (parentGroup != null) {
                // A view that still has a parent cannot be added to another container, so it is
                // removed before the framework attaches it again.
                parentGroup.removeView(cachedView);
            }
        }
        return cachedView;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
