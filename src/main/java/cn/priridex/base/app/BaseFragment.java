/*
 * Keeps a fragment's user-visible hint in step with its parent and children, so a BaseFragment is
 * not left marked visible while its parent fragment is not. When the hint is set true under an
 * invisible parent, or the activity is created under one, the hint is forced back to false and
 * hiddenByParent records why. Changing the hint walks the child fragment manager and pushes the
 * new value to every BaseFragment child, which repeats the same check one level further down.
 */
package cn.priridex.base.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import log.Logger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.Lazy;

public class BaseFragment extends Fragment {
    /**
     * Built from BundleFactory.INSTANCE, whose invoke returns a new empty Bundle.
     */
    public final Lazy<Bundle> extrasBundle$delegate = LazyKt.lazy(BundleFactory.INSTANCE);
    // Set when this fragment was hidden because its parent fragment was not visible
    public boolean hiddenByParent;

    public BaseFragment() {
        super();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Only a fragment already marked visible needs the check; super.setUserVisibleHint(false)
        // bypasses this class's override, so children are not walked from here.
        if (this.getUserVisibleHint()) {
            Fragment fragment = this.getParentFragment();
            if (fragment != null && !fragment.getUserVisibleHint()) {
                Logger.log("BaseFragment", this + " onActivityCreated but parent is no visible");
                this.hiddenByParent = true;
                super.setUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Showing a hidden fragment marks it visible, which runs the parent check and child
        // propagation below; hiding leaves the hint untouched.
        if (!z) {
            this.setUserVisibleHint(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Logger.log("BaseFragment", this + " onViewCreated");
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (z) {
            Fragment fragment = this.getParentFragment();
            if (fragment != null && !fragment.getUserVisibleHint()) {
                Logger.log("BaseFragment", this + " isVisibleToUser but parent is no visible");
                this.hiddenByParent = true;
                super.setUserVisibleHint(false);
            } else {
                Logger.log("BaseFragment", this + " isVisibleToUser");
                // Children are walked only while getActivity is non-null; each child marked
                // hiddenByParent has the flag cleared and its own setUserVisibleHint(true) applies
                // the parent check to its children in turn.
                if (this.getActivity() != null) {
                    List<Fragment> fragments = this.getChildFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
                    for (Fragment child : fragments) {
                        BaseFragment childFragment = (child instanceof BaseFragment) ? ((BaseFragment) child) : null;
                        if (childFragment != null) {
                            if (z) {
                                if (childFragment.hiddenByParent) {
                                    childFragment.hiddenByParent = false;
                                    childFragment.setUserVisibleHint(true);
                                }
                            } else if (childFragment.getUserVisibleHint()) {
                                childFragment.hiddenByParent = true;
                                childFragment.setUserVisibleHint(false);
                            }
                        }
                    }
                }
            }
        }
        else if (this.getActivity() != null) {
            // Hiding reaches every visible BaseFragment child and marks it hiddenByParent, so a
            // whole nested subtree goes invisible together with its root.
            List<Fragment> fragments = this.getChildFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
            for (Fragment child : fragments) {
                BaseFragment childFragment = (child instanceof BaseFragment) ? ((BaseFragment) child) : null;
                if (childFragment != null && childFragment.getUserVisibleHint()) {
                    childFragment.hiddenByParent = true;
                    childFragment.setUserVisibleHint(false);
                }
            }
        }
    }
}
