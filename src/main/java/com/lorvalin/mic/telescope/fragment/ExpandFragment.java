/*
 * Shows an AllBean's info entries as a two-level expandable list in a vertical RecyclerView.
 * newInstance stores the bean and the host Activity in public fields. onActivityCreated then
 * builds the adapter from that Activity, binds it, and fills it with nodes made from the bean.
 */
package com.lorvalin.mic.telescope.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.databinding.ActivityCelestialbodyListBinding;
import com.lorvalin.mic.telescope.adapter.ExpandFragmentAdapter;
import com.lorvalin.mic.telescope.bean.AllBeans;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import media.list.DateGroup;
import media.list.FileGroup;

public final class ExpandFragment extends AppFragment<ActivityCelestialbodyListBinding> {

    public Activity activity;
    public ExpandFragmentAdapter adapter;
    public AllBeans.AllBean allBean;

    /**
     * Only this factory sets allBean and activity; the no-argument constructor leaves both null,
     * and onActivityCreated reads both.
     */
    public static final ExpandFragment newInstance(AllBeans.AllBean data,Activity activity) {
        ExpandFragment expandFragment = new ExpandFragment();
        expandFragment.allBean=data;
        expandFragment.activity=activity;
        return expandFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ExpandFragmentAdapter(activity);
        getBinding().rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvData.setAdapter(adapter);
        BaseNodeAdapter baseNodeAdapter = adapter;
        Intrinsics.checkNotNull(baseNodeAdapter);
        List<BaseNode> data = new ArrayList<>();
        // Each info entry becomes a ParentNode titled by its name that holds exactly one LeafNode.
        // For example, three entries give three parents with one child each, and an empty info
        // list leaves the adapter empty.
        if (allBean != null) for (AllBeans.AllBean.InfoBean i : allBean.getInfo()) {
            Objects.toString(i);
            List<BaseNode> list=new ArrayList<>();
            // isInMore can return null, so null is mapped to false rather than unboxed.
            list.add(new DateGroup(i.getValue(),(i.isInMore()==null) ? false : i.isInMore(),i.getPeople(),i.getImg(),i.isLandscape()));
            data.add(new FileGroup(list,i.getName()));
        }
        baseNodeAdapter.setList(data);

    }
}
