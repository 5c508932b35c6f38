/*
 * Creates an ExpandFragment that holds the given bean; the activity is only checked for null and
 * is otherwise unused.
 */
package app.menu;

import android.app.Activity;

import com.lorvalin.mic.telescope.bean.AllBeans;
import com.lorvalin.mic.telescope.fragment.ExpandFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExpandFragmentFactory {
    public static ExpandFragment newExpandFragment(AllBeans.AllBean allBean, Activity mactivity) {
        Intrinsics.checkNotNullParameter(mactivity, "mactivity");
        ExpandFragment expandFragment = new ExpandFragment();
        expandFragment.allBean = allBean;
        return expandFragment;
    }
}
