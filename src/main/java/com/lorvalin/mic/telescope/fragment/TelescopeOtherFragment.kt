/*
 * Shows three expandable lens entries. The rows and answers are paired by list position when the
 * activity is created, and each tap on a row toggles its selected state and the visibility of the
 * matching answer text.
 */
package com.lorvalin.mic.telescope.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentTelescopeOtherBinding

class TelescopeOtherFragment : AppFragment<FragmentTelescopeOtherBinding>(),
    View.OnClickListener {
    var layouts = ArrayList<LinearLayout>()
    var tvAnswers = ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: a row's tag must be its position here, from "0" to "2", or onClick opens
        // the wrong answer or indexes past the list.
        layouts = arrayListOf(binding.layLens1,binding.layLens2,binding.layLens3)
        tvAnswers = arrayListOf(binding.tvLens1,binding.tvLens2,binding.tvLens3)
        layouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        // the view's tag holds its index in the lists
        val index = Integer.parseInt(v?.tag as String)
        val layout = layouts[index]
        val tvAnswer = tvAnswers[index]
        val isSelected = layout.isSelected
        layout.isSelected = !isSelected
        // A selected row means its answer is open, so the first tap shows the answer and the
        // second hides it.
        tvAnswer.visibility = if (isSelected) View.GONE else View.VISIBLE
    }

}
