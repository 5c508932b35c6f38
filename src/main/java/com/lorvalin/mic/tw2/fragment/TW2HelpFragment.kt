/*
 * Shows a help list of five rows, and tapping a row expands or collapses its answer text.
 */
package com.lorvalin.mic.tw2.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelpBinding

/**
 * Help fragment
 */
class TW2HelpFragment : AppFragment<FragmentDsHelpBinding>(), View.OnClickListener {
    /**
     * layouts and answerViews are parallel lists: the row at an index owns the answer text at the
     * same index.
     */
    private var layouts: ArrayList<RelativeLayout> = ArrayList()
    private var answerViews: ArrayList<TextView> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        layouts = arrayListOf((binding as FragmentDsHelpBinding).layLens1, (binding as FragmentDsHelpBinding).layLens2, (binding as FragmentDsHelpBinding).layLens3, (binding as FragmentDsHelpBinding).layLens4, (binding as FragmentDsHelpBinding).layLens5)
        answerViews = arrayListOf((binding as FragmentDsHelpBinding).tvLens1, (binding as FragmentDsHelpBinding).tvLens2, (binding as FragmentDsHelpBinding).tvLens3, (binding as FragmentDsHelpBinding).tvLens4, (binding as FragmentDsHelpBinding).tvLens5)
        for (layout in layouts) {
            layout.setOnClickListener(this)
        }

    }

    override fun onClick(v: View?) {
        // Each row's tag must be a string index from 0 to 4; a missing, non-numeric or
        // out-of-range tag throws here.
        val position = Integer.parseInt(v?.tag as String)
        val target = layouts[position]
        val textView = answerViews[position]
        val isSelected = target.isSelected
        // The row's new selected state and its answer's visibility always match. A first tap
        // selects the row and shows the answer, and the next tap clears it and hides the answer.
        target.isSelected = !isSelected
        textView.isVisible = !isSelected

    }

}
