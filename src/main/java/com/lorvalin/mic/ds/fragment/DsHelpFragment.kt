/*
 * Shows five help entries whose answers expand and collapse on tap. Each header layout and its
 * answer text share the same index in the two lists.
 */
package com.lorvalin.mic.ds.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelpBinding

class DsHelpFragment : AppFragment<FragmentDsHelpBinding>(), View.OnClickListener {
    var lensLayouts = ArrayList<RelativeLayout>()
    var answerViews = ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lensLayouts = arrayListOf(
            binding.layLens1,
            binding.layLens2,
            binding.layLens3,
            binding.layLens4,
            binding.layLens5
        )
        answerViews = arrayListOf(
            binding.tvLens1, binding.tvLens2, binding.tvLens3, binding.tvLens4, binding.tvLens5
        )
        lensLayouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(view: View?) {
        // Each header's tag must be a String holding its index, "0" to "4". A non-String tag
        // throws ClassCastException, and an out-of-range one throws IndexOutOfBoundsException.
        // Selected means expanded, so a tap on the unselected header tagged "2" selects it and
        // shows tvLens3.
        val index = (view?.tag as String).toInt()
        val lensLayout = lensLayouts[index]
        val answerView = answerViews[index]
        val isExpand = lensLayout.isSelected
        lensLayout.isSelected = !isExpand
        answerView.visibility = if (isExpand) View.GONE else View.VISIBLE
    }

}
