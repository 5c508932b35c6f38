/*
 * Shows a help page of five collapsible sections, where tapping a lens layout shows or hides its
 * own text. Each layout is paired with its text by matching positions in two arrays. The back
 * arrow closes the screen, and AutoSize scales it against a 375 dp design width.
 */
package com.lorvalin.mic.xht.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityHelpXhtBinding;

import me.jessyan.autosize.internal.CustomAdapt;

public class HelpXhtActivity extends AppActivity<ActivityHelpXhtBinding> implements View.OnClickListener, CustomAdapt {
    /**
     * 五个可点击组件
     */
    public LinearLayout[] lensLayouts;
    /**
     * 五个收缩菜单对应的子菜单
     */
    public TextView[] lensTexts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleBarMainTitleTv.setText(getString(R.string.help_judge_title));
        binding.titleBar.titleBarMainTitleTv.setGravity(Gravity.LEFT);
        binding.titleBar.titleBarBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Array order must follow the layouts' tags, because onClick uses the parsed tag as the
        // index into both arrays.
        lensLayouts = new LinearLayout[]{
                binding.layLens1,
                binding.layLens2,
                binding.layLens3,
                binding.layLens4,
                binding.layLens5,
        };
        lensTexts = new TextView[]{
                binding.tvLens1,
                binding.tvLens2,
                binding.tvLens3,
                binding.tvLens4,
                binding.tvLens5,
        };
        for (LinearLayout lens : lensLayouts) {
            lens.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();//获取当前点击组件的tag
        int pos = Integer.parseInt(tag);//tag为0~4所以可以转换为对应数组下标
        // Example: tapping the layout tagged "2" picks layLens3 and tvLens3. A tag outside 0 to 4
        // throws ArrayIndexOutOfBoundsException, and a missing tag makes parseInt throw.
        LinearLayout layout = lensLayouts[pos];
        TextView textView = lensTexts[pos];
        // The old selected state drives both changes: a collapsed section becomes selected with
        // its text shown, and a second tap reverses both.
        boolean isSelected = layout.isSelected();
        layout.setSelected(!isSelected);
        textView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
    }

    @Override
    public float getSizeInDp() {
        return 375F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }
}
