/*
 * Shows twelve toggleable lens items, each a layout paired with a label at the same array index.
 * initAllMembersData collects the bound views into two parallel arrays and registers this fragment
 * as the click listener for every layout. onClick finds the clicked pair through the view's tag
 * and flips its selected state and label visibility.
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

import com.lorvalin.mic.databinding.FragmentLensBinding;

public class LensFragment extends BaseFragment<FragmentLensBinding> {

    /**
     * Parallel to labels: index i in both holds item i+1, so layLens1 sits at 0 and layLens12 at
     * 11.
     */
    public LinearLayout[] layouts;

    public TextView[] labels;

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        this.layouts = new LinearLayout[]{
                binding.layLens1, binding.layLens2,
                binding.layLens3, binding.layLens4,
                binding.layLens5, binding.layLens6,
                binding.layLens7, binding.layLens8,
                binding.layLens9, binding.layLens10,
                binding.layLens11, binding.layLens12,
        };
        this.labels = new TextView[]{
                binding.tvLens1, binding.tvLens2,
                binding.tvLens3, binding.tvLens4,
                binding.tvLens5, binding.tvLens6,
                binding.tvLens7, binding.tvLens8,
                binding.tvLens9, binding.tvLens10,
                binding.tvLens11, binding.tvLens12,
        };
        for (LinearLayout layout : layouts) {
            layout.setOnClickListener(this);
        }
    }

    @Override
    public FragmentLensBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentLensBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        // The clicked item's tag holds its index in the arrays.
        int index = Integer.parseInt((String) v.getTag());
        // The tag must be a numeric string from 0 to 11: a larger value throws
        // ArrayIndexOutOfBoundsException, and a missing or non-numeric tag makes parseInt throw
        // NumberFormatException. For a tag of "4" this picks layLens5 and tvLens5.
        LinearLayout layout = layouts[index];
        TextView label = labels[index];
        boolean isChecked = layout.isSelected();
        layout.setSelected(!isChecked);
        // Selected items show their label and unselected ones hide it with GONE.
        label.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
