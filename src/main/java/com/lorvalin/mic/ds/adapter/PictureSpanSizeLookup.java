/*
 * Makes every grid item take six spans, whatever its position.
 */
package com.lorvalin.mic.ds.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

// 该类继承自GridLayoutManager.SpanSizeLookup，用于自定义网格布局管理器的列宽行为
public class PictureSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    // 重写getSpanSize方法，设置每个Item占6列
    @Override
    public int getSpanSize(int i) {
        return 6;
    }
}
