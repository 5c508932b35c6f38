/*
 * Fragment on the text layout with no behaviour of its own: newInstance returns a fresh instance,
 * and onActivityCreated only runs the base setup.
 */
package com.lorvalin.mic.telescope.fragment;

import android.os.Bundle;

import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.databinding.FragmentTextBinding;
import com.lorvalin.mic.telescope.bean.AllBeans;

public final class UnityFragment extends AppFragment<FragmentTextBinding> {

    public static final UnityFragment newInstance(AllBeans.AllBean allBean) {
        UnityFragment unityFragment = new UnityFragment();
        return unityFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
