/*
 * Menu screen that styles three entry labels and routes each to a list screen: the first two open
 * CelestialBodyListActivity with an "index" extra of 0 (solar system) or 1 (zodiac), the third
 * opens PhenomenaListActivity. setHighlightText joins two strings with a line break and applies a
 * theme colour and a 15sp size to everything from a given index to the end.
 */
package com.lorvalin.mic.telescope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityCelestialbodyBinding;

/**
 * 天体
 */
public final class CelestialBodyActivity extends AppActivity<ActivityCelestialbodyBinding> {
    
    
    public static final int DEFAULT_INDEX = 0;
    
    
    /**
     * 设置高亮文本
     */
    public final void setHighlightText(TextView tv, String start, String end, int highlightStartIndex) {
        // 拼接文本内容
        String fullText = start + "\n" + end;
        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(fullText);
        // The colour is read from resources on each call, so it follows the current theme's colour
        // value.
        int textColor = ContextCompat.getColor(this, R.color.theme_color);
        // 设置指定部分的文本颜色（从指定索引开始）
        spannableString.setSpan(new ForegroundColorSpan(textColor), highlightStartIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置指定部分文字大小（15sp 转 px）
        int textSize = (int) (getResources().getDisplayMetrics().scaledDensity * 15.0F + 0.5F);
        // AbsoluteSizeSpan without a dip flag takes pixels, hence the manual conversion; with
        // scaledDensity 3.0, 3.0 × 15 + 0.5 = 45.5 truncates to 45 px. The start index must be
        // between 0 and the text length, or setSpan throws.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), highlightStartIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 将 SpannableString 设置给 TextView
        tv.setText(spannableString);
    }
    
    
    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置标题
        getBinding().titleMain.tvTitle.setText(R.string.telescope_mingxingyanhua);
        // 设置风格
        setHighlightText(getBinding().tvTaiYang, getString(R.string.telescope_taiyangxi), "", getString(R.string.telescope_taiyangxi).length());
        // Each call passes an empty end and the start's own length, so for a 3-character start the
        // text "abc\n" has length 4 and both spans cover only index 3, the line break.
        setHighlightText(getBinding().tvXingZuo, getString(R.string.telescope_xingzuo2), "", getString(R.string.telescope_xingzuo2).length());
        setHighlightText(getBinding().tvTianWen, getString(R.string.play_phenomena), "", getString(R.string.play_phenomena).length());
        // 设置点击
        getBinding().titleMain.titleBarBackIv.setOnClickListener(v -> onBackPressed());
        // 太阳系
        getBinding().tvTaiYang.setOnClickListener(v -> startActivity(new Intent(this, CelestialBodyListActivity.class).putExtra("index", 0)));
        // The index extra is the only thing that makes the list screen build the zodiac group
        // instead of the solar system group.
        getBinding().tvXingZuo.setOnClickListener(v -> startActivity(new Intent(this, CelestialBodyListActivity.class).putExtra("index", 1)));
        // No extra is sent, because the phenomena list always loads its whole data set.
        getBinding().tvTianWen.setOnClickListener(v -> startActivity(new Intent(this, PhenomenaListActivity.class)));
    }
    
    @Override
    public boolean isLightMode() {
        return false;
    }
    
    @Override
    public boolean isNeedStatusBar() {
        return true;
    }
}
