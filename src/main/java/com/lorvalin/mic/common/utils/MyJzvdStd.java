/*
 * The standard JiaoZi player used by the album video screens. onQualityItemClick switches the
 * player to the source picked in the clarity list, keeping the playing position, and marks the
 * picked entry.
 */
package com.lorvalin.mic.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The clicked entry's tag holds the index of its source; layout's children are the entries in
     * source order.
     */
    public static void onQualityItemClick(MyJzvdStd player, LinearLayout layout, View view) {
        int index = (Integer) view.getTag();
        player.jzDataSource.currentUrlIndex = index;
        player.changeUrl(player.jzDataSource, player.getCurrentPositionWhenPlaying());
        player.clarity.setText(player.jzDataSource.getCurrentKey().toString());
        for (int i = 0; i < layout.getChildCount(); i++) {
            ((TextView) layout.getChildAt(i)).setTextColor(Color.parseColor(i == index ? "#fff85959" : "#ffffff"));
        }
        if (player.clarityPopWindow != null) {
            player.clarityPopWindow.dismiss();
        }
    }
}
