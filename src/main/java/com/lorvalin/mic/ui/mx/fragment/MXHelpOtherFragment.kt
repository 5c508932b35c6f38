/*
 * The same expand-and-collapse help list as the four-row screen, here with nine rows. Each row's
 * tag must be 0 to 8 and must match its position in both lists.
 */
package com.lorvalin.mic.ui.mx.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentMxHelp2Binding
import java.util.ArrayList

class MXHelpOtherFragment :AppFragment<FragmentMxHelp2Binding>() ,View.OnClickListener{


    var lensLayouts=ArrayList<RelativeLayout>()
    var answerViews=ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the row at index i here must pair with the answer at i below and with the
        // row tagged i.
        lensLayouts=
            arrayListOf(binding.layLens1, binding.layLens2, binding.layLens3, binding.layLens4,binding.layLens5,binding.layLens6,binding.layLens7,binding.layLens8,binding.layLens9)
        answerViews=
            arrayListOf(binding.tvLens1, binding.tvLens2, binding.tvLens3, binding.tvLens4,binding.tvLens5,binding.tvLens6,binding.tvLens7,binding.tvLens8,binding.tvLens9)

        for (lensLayout in lensLayouts) {
            lensLayout.setOnClickListener(this)
        }

    }

    /**
     * A tag that is absent, not a String, or outside 0 to 8 makes this throw. For example, tapping
     * the row tagged 4 while it is unselected selects it and shows tvLens5.
     */
    override fun onClick(v: View?) {
        val index = v?.tag as String
        val intIndex = index.toInt()
        val currentLayout = lensLayouts[intIndex]
        val currentTextView = answerViews[intIndex]
        val isVisible = currentLayout.isSelected
        currentLayout.isSelected = !isVisible
        currentTextView.visibility = if (isVisible) View.GONE else View.VISIBLE

    }

}
