/*
 * Shows a single collapsible help entry: tapping the row flips its selected state and shows or
 * hides the answer text below it.
 */
package com.lorvalin.mic.telescope.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentTelescopeHelp3Binding

class TelescopeHelp3Fragment : AppFragment<FragmentTelescopeHelp3Binding>(), View.OnClickListener {
    private var layouts = ArrayList<LinearLayout?>()
    private var answerViews = ArrayList<TextView?>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        layouts = arrayListOf(binding!!.layLens1)
        answerViews = arrayListOf(binding!!.tvLens1)
        for (layout in layouts) {
            layout!!.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // Both lists hold one element, so the row's tag must be the String "0"; any other value
        // throws when the lists are indexed.
        val index = (v?.tag as String).toInt()
        val layout = layouts[index]
        val view = answerViews[index]
        // Selection and visibility are flipped together, so a visible answer always means a
        // selected row.
        val selected = !layout!!.isSelected
        layout.isSelected = selected
        view!!.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
