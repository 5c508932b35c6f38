/*
 * Shows five expandable lens entries, each a clickable row with an answer text at the same index.
 * The rows and answers are paired into two lists once the activity exists, and onClick uses the
 * row's tag as the shared index to flip that row's selected state and show or hide its answer.
 */
package com.lorvalin.mic.telescope.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentTelescopeHelpBinding

class TelescopeHelpFragment : AppFragment<FragmentTelescopeHelpBinding>(),
    View.OnClickListener {
    /**
     * Kept parallel with tvAnswers, so both lists must list their views in the same order and have
     * the same length.
     */
    var layouts = ArrayList<LinearLayout>()
    var tvAnswers = ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        layouts = arrayListOf(binding.layLens1,binding.layLens2,binding.layLens3,binding.layLens4,binding.layLens5)
        tvAnswers = arrayListOf(binding.tvLens1,binding.tvLens2,binding.tvLens3,binding.tvLens4,binding.tvLens5)
        layouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        // the view's tag holds its index in the lists
        val index = Integer.parseInt(v?.tag as String)
        val layout = layouts[index]
        val tvAnswer = tvAnswers[index]
        val isSelected = layout.isSelected
        layout.isSelected = !isSelected
        // Visibility follows the state before the toggle. For example, tapping the row tagged "2"
        // the first time selects layLens3 and shows tvLens3, and a second tap hides it again.
        tvAnswer.visibility = if (isSelected) View.GONE else View.VISIBLE

    }

}
