/*
 * RadioGroup that lays its buttons out in rows of columnNum equal cells (attribute
 * GridRadioGroup_columnNum, default 1), for the scene pickers.
 */
package com.lorvalin.mic.digitalcameras.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvalin.mic.R;

public class GridRadioGroup extends RadioGroup {
    private int columnNum = 1;

    public GridRadioGroup(Context context) {
        super(context);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridRadioGroup);
        columnNum = Math.max(1, a.getInt(R.styleable.GridRadioGroup_columnNum, 1));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - getPaddingLeft() - getPaddingRight()) / columnNum;
        int height = 0, rowHeight = 0, column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (++column == columnNum) {
                height += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / columnNum;
        int top = getPaddingTop(), rowHeight = 0, column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int left = getPaddingLeft() + column * cell;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (++column == columnNum) {
                top += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
