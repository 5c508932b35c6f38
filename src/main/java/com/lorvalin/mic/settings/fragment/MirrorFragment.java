/*
 * Shows four toggleable mirror items, handled by parallel layout and label arrays with this
 * fragment as click listener for every layout, and an onClick that toggles the pair named by the
 * clicked view's tag.
 */
package com.lorvalin.mic.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalin.mic.databinding.FragmentMirrorBinding;

public class MirrorFragment extends BaseFragment<FragmentMirrorBinding> {

    /**
     * Index 0..3 maps to layLens1..layLens4, matched by the label at the same index.
     */
    public LinearLayout[] layouts;

    public TextView[] labels;

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        this.layouts = new LinearLayout[]{
                binding.layLens1, binding.layLens2,
                binding.layLens3, binding.layLens4
        };
        this.labels = new TextView[]{
                binding.tvLens1, binding.tvLens2,
                binding.tvLens3, binding.tvLens4
        };
        for (LinearLayout layout : layouts) {
            layout.setOnClickListener(this);
        }
    }

    @Override
    public FragmentMirrorBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMirrorBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        // The clicked item's tag holds its index in the arrays.
        int index = Integer.parseInt((String) v.getTag());
        // The tag must parse to 0..3; for "2" the third layout and label are toggled, and any
        // other value throws.
        LinearLayout layout = layouts[index];
        TextView label = labels[index];
        // Read before flipping, so it holds the old state.
        boolean isChecked = layout.isSelected();
        layout.setSelected(!isChecked);
        label.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
