/*
 * Shows a help page with one expandable item, where tapping the header row flips its selected
 * state and shows or hides its answer text. The header and answer are kept in lists so onClick can
 * look them up by the header's tag, which therefore has to parse to 0.
 */
package com.lorvalin.mic.tw2.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelp3Binding

class TW2HelpFragment3: AppFragment<FragmentDsHelp3Binding>(), View.OnClickListener {

    private var layouts = arrayListOf<RelativeLayout>()
    private var answerViews = arrayListOf<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        layouts = arrayListOf(
            binding.layLens1
        )
        answerViews= arrayListOf(
            binding.tvLens1
        )

        layouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        val index = v?.tag as String
        val position = Integer.parseInt(index)
        val layout = layouts[position]
        val view = answerViews[position]

        val selected = layout.isSelected
        // The selection flips first and visibility follows the old value: unselected becomes
        // selected and VISIBLE, while selected becomes unselected and GONE.
        layout.isSelected = !selected
        if (!selected) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
