/*
 * Gives each settings fragment a view binding and a click handler. onCreateView asks the subclass
 * for its binding, stores it in binding, then calls initAllMembersData, and only then returns the
 * binding's root view. Subclasses can therefore use binding inside initAllMembersData, but not
 * before onCreateView runs. onClick does nothing by default, so subclasses that register this
 * fragment as a listener override it.
 */
package com.lorvalin.mic.settings.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.common.activity.BaseActivity;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {

    /**
     * Null until onCreateView runs, and replaced each time the fragment's view is created again.
     */
    public T binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BaseActivity activity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before initAllMembersData because subclasses read binding there.
        binding = getViewBinding(inflater, container);
        initAllMembersData(savedInstanceState);
        return binding.getRoot();
    }

    public abstract void initAllMembersData(Bundle savedInstanceState);

    public abstract T getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
    }
}
