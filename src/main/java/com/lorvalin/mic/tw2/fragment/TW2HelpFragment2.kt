/*
 * Shows a help page with two expandable items, where tapping a header row flips its selected state
 * and shows or hides the matching answer text. Header rows and answer views sit in two parallel
 * lists built in onActivityCreated, and onClick finds the pair through the header's tag.
 */
package com.lorvalin.mic.tw2.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelp2Binding

class TW2HelpFragment2: AppFragment<FragmentDsHelp2Binding>(), View.OnClickListener {

    private var layouts = arrayListOf<RelativeLayout>()
    private var answerViews = arrayListOf<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both lists must keep the same order, because index i pairs header i with answer i.
        layouts = arrayListOf(
            binding.layLens1, binding.layLens2,
        )
        answerViews= arrayListOf(
            binding.tvLens1,binding.tvLens2
        )

        layouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        val index = v?.tag as String
        // The tag must parse to an index valid for both lists, so tag "1" toggles layLens2 and
        // tvLens2.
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
