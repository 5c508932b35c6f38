/*
 * Shows one toggleable item: clicking its layout flips the layout's selected state, showing the
 * label when the item becomes selected and hiding it when not.
 */
package com.lorvalin.mic.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalin.mic.databinding.FragmentAccessBinding;

public class AccessFragment extends BaseFragment<FragmentAccessBinding> {

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        binding.layLens1.setOnClickListener(this);
    }

    @Override
    public FragmentAccessBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAccessBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        // Holds the state before the click, so a selected item becomes unselected and its label is
        // set to GONE, which also frees its layout space.
        boolean isChecked = binding.layLens1.isSelected();
        binding.layLens1.setSelected(!isChecked);
        binding.tvLens1.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
