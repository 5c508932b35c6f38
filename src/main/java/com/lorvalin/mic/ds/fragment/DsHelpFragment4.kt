/*
 * Runs a three-row expand-and-collapse list: each tapped row flips its own selected state, and the
 * answer text at the same list position is visible while selected and gone otherwise, so rows open
 * and close independently.
 */
package com.lorvalin.mic.ds.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelp4Binding

class DsHelpFragment4 : AppFragment<FragmentDsHelp4Binding>(), View.OnClickListener {

    var lensLayouts = ArrayList<RelativeLayout>()
    var lensAnswers = ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lensLayouts = arrayListOf(binding.layLens1, binding.layLens2, binding.layLens3)
        lensAnswers = arrayListOf(binding.tvLens1, binding.tvLens2, binding.tvLens3)

        lensLayouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        // Tags "0" to "2" map rows to list positions; for example, tag "2" toggles layLens3 and
        // tvLens3.
        val index = (v?.tag as String).toInt()
        val lensLayout = lensLayouts[index].apply { isSelected = !isSelected }
        val lensAnswer = lensAnswers[index]
        lensAnswer.visibility = if (lensLayout.isSelected) View.VISIBLE else View.GONE
    }
}
