/*
 * Runs a one-row expand-and-collapse help item: tapping the row flips its selected state and shows
 * the answer text only while selected, hiding it otherwise.
 */
package com.lorvalin.mic.ds.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentDsHelp3Binding

class DsHelpFragment3 : AppFragment<FragmentDsHelp3Binding>(), View.OnClickListener {

    var lensLayouts = ArrayList<RelativeLayout>()
    var lensAnswers = ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lensLayouts = arrayListOf(binding.layLens1)
        lensAnswers = arrayListOf(binding.tvLens1)

        lensLayouts.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        // The row's tag must be the string "0", its index in both lists; a missing, non-numeric or
        // larger tag throws here or on lookup.
        val index = (v?.tag as String).toInt()
        val lensLayout = lensLayouts[index].apply { isSelected = !isSelected }
        val lensAnswer = lensAnswers[index]
        lensAnswer.visibility = if (lensLayout.isSelected) View.VISIBLE else View.GONE
    }
}
