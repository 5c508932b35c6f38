/*
 * Shows the value of the bean's info entry in tvText. There is no factory here, so allBean must be
 * assigned before onActivityCreated runs.
 */
package com.lorvalin.mic.telescope.fragment;

import android.os.Bundle;

import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.databinding.FragmentTextBinding;
import com.lorvalin.mic.telescope.bean.AllBeans;

public final class TexLegendtFragment extends AppFragment<FragmentTextBinding> {
    public AllBeans.AllBean allBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().tvText.setText(allBean.getInfobean().getValue());
    }
}
