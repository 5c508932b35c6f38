/*
 * A help screen with four question rows whose answers expand and collapse on tap. Rows and answer
 * views are paired by their position in two lists, and each row's tag gives that position.
 */
package com.lorvalin.mic.ui.mx.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentMxHelpBinding
import java.util.ArrayList

class MXHelpFragment :AppFragment<FragmentMxHelpBinding>() ,View.OnClickListener{


    var lensLayouts=ArrayList<RelativeLayout>()
    var answerViews=ArrayList<TextView>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lensLayouts=
            arrayListOf(binding.layLens1, binding.layLens2, binding.layLens3, binding.layLens4)
        answerViews=
            arrayListOf(binding.tvLens1, binding.tvLens2, binding.tvLens3, binding.tvLens4)

        for (lensLayout in lensLayouts) {
            lensLayout.setOnClickListener(this)
        }

    }

    /**
     * The tag must be a String holding 0 to 3, and a missing tag or non-numeric text throws. The
     * row's selected state records whether its answer is open, and a tap flips both the state and
     * the answer's visibility.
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
