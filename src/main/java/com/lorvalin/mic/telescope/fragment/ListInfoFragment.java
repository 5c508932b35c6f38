/*
 * Lists an AllBean's data entries in a vertical RecyclerView through ListInfoAdapter. newInstance
 * stores the bean, and onActivityCreated attaches the adapter and then hands it the bean's data
 * list.
 */
package com.lorvalin.mic.telescope.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.databinding.ActivityCelestialbodyListBinding;
import com.lorvalin.mic.telescope.adapter.ListInfoAdapter;
import com.lorvalin.mic.telescope.bean.AllBeans;

public final class ListInfoFragment extends AppFragment<ActivityCelestialbodyListBinding> {
    /**
     * Created together with the fragment, so it exists before any view. It is attached to rvData
     * each time onActivityCreated runs.
     */
    public final ListInfoAdapter adapter=new ListInfoAdapter();
    public AllBeans.AllBean allBean;

    public static final ListInfoFragment newInstance(AllBeans.AllBean data) {
        ListInfoFragment listInfoFragment = new ListInfoFragment();
        listInfoFragment.allBean=data;
        return listInfoFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvData.setAdapter(adapter);
        // Goes through the adapter's data setter directly; allBean is only set when the fragment
        // was created by newInstance.
        if (allBean != null) {
            adapter.setData$com_github_CymChad_brvah(allBean.getData());
        }
    }
}
