/*
 * Shows a two-entry collapsible help list. Tapping a row flips its selected state and shows or
 * hides the matching answer text. Rows and answers are paired by index in two parallel lists, and
 * the index is read from the tapped row's tag.
 */
package com.lorvalin.mic.telescope.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentTelescopeHelp2Binding

class TelescopeHelp2Fragment : AppFragment<FragmentTelescopeHelp2Binding>(), View.OnClickListener {
    private var layouts = ArrayList<LinearLayout?>()
    private var answerViews = ArrayList<TextView?>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        layouts = arrayListOf(binding!!.layLens1, binding!!.layLens2)
        answerViews = arrayListOf(binding!!.tvLens1, binding!!.tvLens2)
        for (layout in layouts) {
            layout!!.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // The tag must be a String holding an index into both lists; for example, tag "1" pairs
        // layLens2 with tvLens2. A missing or non-numeric tag throws.
        val index = (v?.tag as String).toInt()
        val layout = layouts[index]
        val view = answerViews[index]
        // The row's selected state drives the answer: selected shows it and unselected collapses
        // it, so each tap flips both together.
        val selected = !layout!!.isSelected
        layout.isSelected = selected
        view!!.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
