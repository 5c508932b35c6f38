/*
 * Builds a one-group expandable list of either the solar system bodies or the zodiac signs, chosen
 * by the "index" extra. Localised names are loaded into arrays, each name becomes a BodyNode whose
 * image comes from a typed-array resource at the same position, and the nodes are wrapped in one
 * ParentNode handed to the adapter. Any index other than 0 takes the zodiac branch.
 */
package com.lorvalin.mic.telescope.activity;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import media.list.FileGroup;
import media.list.HeaderGroup;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityCelestialbodyListNewBinding;
import com.lorvalin.mic.telescope.adapter.CelestialBodyAdapter;
import com.chad.library.adapter.base.BaseNodeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 天体列表
 */
public final class CelestialBodyListActivity extends AppActivity<ActivityCelestialbodyListNewBinding> {
    
    
    public static final int DEFAULT_INDEX = 0;
    
    // 适配器
    public final CelestialBodyAdapter adapter = new CelestialBodyAdapter();
    /**
     * The order of these names must match the order of R.array.xingqiuArrayBg, since a name's
     * position selects its image.
     */
    public String[] sunNames;
    public String[] zodiacNames;
    public int index;
    
    
    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sunNames = new String[]{
                getString(R.string.telescope_taiyangxi_Sun),
                getString(R.string.telescope_taiyangxi_shuixing),
                getString(R.string.telescope_taiyangxi_jinxing),
                getString(R.string.telescope_taiyangxi_diqiu),
                getString(R.string.telescope_taiyangxi_huoxing),
                getString(R.string.telescope_taiyangxi_muxing),
                getString(R.string.telescope_taiyangxi_tuxing),
                getString(R.string.telescope_taiyangxi_tianwang),
                getString(R.string.telescope_taiyangxi_haiwang),
                getString(R.string.telescope_taiyangxi_yueqiu)
        };
        // Twelve entries whose order must line up with R.array.xingzuoArray in the same way.
        zodiacNames = new String[]{
                getString(R.string.telescope_xingzuo_baiyang),
                getString(R.string.telescope_xingzuo_jinniu),
                getString(R.string.telescope_xingzuo_shuangzi),
                getString(R.string.telescope_xingzuo_juxie),
                getString(R.string.telescope_xingzuo_shizi),
                getString(R.string.telescope_xingzuo_shinv),
                getString(R.string.telescope_xingzuo_tiancheng),
                getString(R.string.telescope_xingzuo_tianxie),
                getString(R.string.telescope_xingzuo_renma),
                getString(R.string.telescope_xingzuo_mojie),
                getString(R.string.telescope_xingzuo_shuiping),
                getString(R.string.telescope_xingzuo_shuangyu)
        };
        // A missing extra defaults to 0, so the screen opens on the solar system list.
        index = getIntent().getIntExtra("index", DEFAULT_INDEX);
        getBinding().rvData.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvData.setAdapter(adapter);
        // 设置标题
        getBinding().titleMain.tvTitle.setText(index == 0 ? getString(R.string.telescope_taiyangxi) : getString(R.string.telescope_xingzuo));
        getBinding().titleMain.titleBarBackIv.setOnClickListener(v -> onBackPressed());
        // 设置数据
        List<BaseNode> listBody = new ArrayList<>();
        BaseNodeAdapter baseNodeAdapter = adapter;
        // Only 0 selects the solar system; 1, 2 or -1 all fall to the zodiac branch.
        if (index == 0) {
            getBinding().layoutMain.setBackgroundResource(R.drawable.bg_sys_top);
            List<BaseNode> children = new ArrayList<>();
            TypedArray typedArray = getResources().obtainTypedArray(R.array.xingqiuArrayBg);
            for (String body : sunNames) {
                HeaderGroup childNode = new HeaderGroup(" " + body);
                // indexOf returns the first match, so if two names were equal both nodes would get
                // the first one's image. A position with no resource yields 0.
                childNode.count = typedArray.getResourceId(Arrays.asList(sunNames).indexOf(body), 0);
                children.add(childNode);
            }
            typedArray.recycle();
            FileGroup expandableNode = new FileGroup(children, getString(R.string.telescope_taiyangxi));
            // This branch runs only when index is 0, so the group always starts expanded here.
            expandableNode.setExpanded(index == 0);
            listBody.add(expandableNode);
        } else {
            TypedArray typedArray = getResources().obtainTypedArray(R.array.xingzuoArray);
            List<BaseNode> children = new ArrayList<>();
            for (String body : zodiacNames) {
                HeaderGroup childNode = new HeaderGroup(" " + body);
                childNode.count = typedArray.getResourceId(Arrays.asList(zodiacNames).indexOf(body), 0);
                children.add(childNode);
            }
            typedArray.recycle();
            FileGroup expandableNode = new FileGroup(children, getString(R.string.telescope_xingzuo2));
            // Index 1 expands the group, but any other non-zero value, such as 2, shows the zodiac
            // group collapsed.
            expandableNode.setExpanded(1 == index);
            listBody.add(expandableNode);
        }
        // The list always holds exactly one parent node, with its children shown beneath it when
        // expanded.
        baseNodeAdapter.setList(listBody);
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
