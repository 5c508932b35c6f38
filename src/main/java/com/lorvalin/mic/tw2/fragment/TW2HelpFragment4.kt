/*
 * Shows a help page with three expandable items, each a header row whose tap toggles its selected
 * state and the visibility of its answer text. onActivityCreated builds parallel lists of headers
 * and answers and makes this fragment their click listener, and onClick maps a header's tag to the
 * shared index.
 */
package com.lorvalin.mic.tw2.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelp4Binding

class TW2HelpFragment4: AppFragment<FragmentDsHelp4Binding>(), View.OnClickListener {

    private var layouts = arrayListOf<RelativeLayout>()
    private var answerViews = arrayListOf<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        layouts = arrayListOf(
            binding.layLens1, binding.layLens2, binding.layLens3,
        )
        answerViews= arrayListOf(
            binding.tvLens1,binding.tvLens2,binding.tvLens3
        )

        layouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        val index = v?.tag as String
        // Tags must parse to 0, 1 or 2, so tag "2" toggles layLens3 and tvLens3.
        val position = Integer.parseInt(index)
        val layout = layouts[position]
        val view = answerViews[position]

        val selected = layout.isSelected
        layout.isSelected = !selected
        if (!selected) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
