/*
 * Lists astronomical phenomena loaded from a bundled JSON asset picked by the app language, and
 * opens a full-screen image when an item is tapped. initData parses the JSON into phenomenaBean,
 * sets each entry's image from R.array.tianwenArray by position, then attaches the adapter and
 * click handler. getPhenomenaBean must only be called after that parse.
 */
package com.lorvalin.mic.telescope.activity;

import android.content.Intent;
import android.content.res.TypedArray;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvalin.baselibrary.utils.AppUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppTitleBarActivity;
import com.lorvalin.mic.databinding.ActivityCelestialbodyListBinding;
import com.lorvalin.mic.telescope.adapter.PhenomenaListAdapter;
import com.lorvalin.mic.telescope.bean.PhenomenaBean;
import com.google.gson.Gson;

/**
 * 天文现象列表
 */
public final class PhenomenaListActivity extends AppTitleBarActivity<ActivityCelestialbodyListBinding> {
    
    
    public static final int DEFAULT_INDEX = 0;
    
    // 适配器
    public final PhenomenaListAdapter adapter = new PhenomenaListAdapter();
    // 实体类
    public PhenomenaBean phenomenaBean;
    
    
    /**
     * 获取标题
     */
    @Override
    public CharSequence getTitleInfo() {
        return getString(R.string.play_phenomena);
    }
    
    
    /**
     * Fails fast with a NullPointerException when called before initData has parsed the data, or
     * when parsing produced null.
     */
    public final PhenomenaBean getPhenomenaBean() {
        if (phenomenaBean == null) {
            throw new NullPointerException("mPhenomenaBean == null");
        }
        return (PhenomenaBean) phenomenaBean;
    }
    
    
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        setBgColor();
        String language = AppUtil.getLanguage(this);
        getTAG();
        String json = "";
        // The Japanese check runs first, so a string containing both "ja" and "zh-" picks the
        // Japanese file; anything containing "zh-" uses the _tw file, everything else the default.
        if (language.contains("ja") || language.contains("JP")) {
            //语言设置成日文
            json = AppUtil.getJson(this, "phenomena_data_ja.json");
        } else if (language.contains("zh-")) {
            //语言设置成繁体
            json = AppUtil.getJson(this, "phenomena_data_tw.json");
        } else {
            //其他语言
            json = AppUtil.getJson(this, "phenomena_data.json");
        }
        // Gson returns null for empty JSON input, in which case the next getPhenomenaBean call
        // throws.
        phenomenaBean = new Gson().fromJson(json, PhenomenaBean.class);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.tianwenArray);
        // 设置图片
        for (PhenomenaBean.DataBean dataBean : getPhenomenaBean().getData()) {
            // The position comes from indexOf, the first element equal to this entry, so the image
            // at that position of tianwenArray is stored as the entry's src.
            getPhenomenaBean().getData().get(getPhenomenaBean().getData().indexOf(dataBean)).setSrc(typedArray.getResourceId(getPhenomenaBean().getData().indexOf(dataBean), 0));
        }
        typedArray.recycle();
        getBinding().rvData.setLayoutManager(new LinearLayoutManager(this));
        // The tapped position indexes the same list given to the adapter, and only the entry's img
        // string is passed on.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 详情
            startActivity(new Intent(PhenomenaListActivity.this, PhotoZoomActivity.class).putExtra("img", getPhenomenaBean().getData().get(position).getImg()));
        });
        getBinding().rvData.setAdapter(adapter);
        // The parsed list itself is handed to the adapter, so the adapter shows these same
        // DataBean objects.
        adapter.setData$com_github_CymChad_brvah(getPhenomenaBean().getData());
    }
    
    /**
     * 状态栏浅色模式
     */
    @Override
    public boolean isLightMode() {
        return false;
    }
    
    
    /**
     * 是否需要状态栏颜色
     */
    @Override
    public boolean isNeedStatusBar() {
        return true;
    }
}
