/*
 * Shows two toggleable items, handled by parallel layout and label arrays and a tag-indexed
 * onClick, and on every resume chooses which of two views to show from the device language.
 * Japanese and Korean locales get binding.sv; all other languages get binding.flMain.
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

import com.lorvalin.mic.databinding.FragmentReturnBinding;

public class ReturnFragment extends BaseFragment<FragmentReturnBinding> {

    public LinearLayout[] layouts;

    public TextView[] labels;

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        this.layouts = new LinearLayout[]{binding.layLens1, binding.layLens2};
        this.labels = new TextView[]{binding.tvLens1, binding.tvLens2};
        for (LinearLayout layout : layouts) {
            layout.setOnClickListener(this);
        }
    }

    @Override
    public FragmentReturnBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentReturnBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        // The clicked item's tag holds its index in the arrays.
        int index = Integer.parseInt((String) v.getTag());
        // Only the tags "0" and "1" index these two-element arrays; any other value throws.
        LinearLayout layout = layouts[index];
        TextView label = labels[index];
        boolean isChecked = layout.isSelected();
        layout.setSelected(!isChecked);
        label.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early when the fragment is detached, because the locale is read from the
        // activity's resources.
        if (getActivity() == null) {
            return;
        }
        // Checked on every resume, so the visibility follows the current locale each time the page
        // comes back; for "ja" or "ko" the first branch runs, while for "en" the else branch shows
        // flMain.
        if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("ja") ||
                getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("ko")) {
            binding.sv.setVisibility(View.VISIBLE);
            binding.flMain.setVisibility(View.GONE);
        } else {
            binding.sv.setVisibility(View.GONE);
            binding.flMain.setVisibility(View.VISIBLE);
        }
    }
}
