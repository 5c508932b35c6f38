/*
 * The download dialog's progress bar (layout/dialog_dowload.xml): a horizontal ProgressBar.
 */
package com.lorvalin.mic.m2.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NumberProgressBar extends ProgressBar {
    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
