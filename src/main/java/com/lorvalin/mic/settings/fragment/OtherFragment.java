/*
 * Shows a page inflated from its layout with no further setup; no click listener is registered, so
 * the base class's empty onClick is never reached from here.
 */
package com.lorvalin.mic.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalin.mic.databinding.FragmentOtherBinding;

public class OtherFragment extends BaseFragment<FragmentOtherBinding> {

    @Override
    public FragmentOtherBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOtherBinding.inflate(inflater, container, false);
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {

    }
}
