/*
 * Runs a two-row expand-and-collapse list: tapping a row flips its selected state and shows its
 * paired answer text only while that row is selected. Rows and answers are paired by list index.
 */
package com.lorvalin.mic.ds.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelp2Binding

class DsHelpFragment2 : AppFragment<FragmentDsHelp2Binding>(), View.OnClickListener {

    var lensLayouts = ArrayList<RelativeLayout>()
    var lensAnswers = ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lensLayouts = arrayListOf(binding.layLens1, binding.layLens2)
        lensAnswers = arrayListOf(binding.tvLens1, binding.tvLens2)

        lensLayouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        // Each row's tag must be the decimal string of its list position, "0" or "1"; any other
        // tag fails at the cast, the parse or the lookup.
        val index = (v?.tag as String).toInt()
        val lensLayout = lensLayouts[index].apply { isSelected = !isSelected }
        val lensAnswer = lensAnswers[index]
        lensAnswer.visibility = if (lensLayout.isSelected) View.VISIBLE else View.GONE
    }
}
