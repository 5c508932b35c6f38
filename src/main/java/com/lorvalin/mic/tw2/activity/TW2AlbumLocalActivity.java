/*
 * Shows the album stored on the phone as two fixed pages, local photos and local videos, switched
 * only through a radio group, with page changes mirrored back into the radio buttons. Unlike the
 * device album it sends no request and does not listen to Wi-Fi. Beyond the views, it only
 * subscribes to the ds_dsalbumactivit_select event, with this activity as the owner.
 */
package com.lorvalin.mic.tw2.activity;


import app.event.LiveEventBus;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.galvolix.callback.AlbumTabListener;

import app.menu.ActivityConfig;

import app.telescope.handlers.LiveDataObserver;


import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
public final class TW2AlbumLocalActivity extends AppActivity<ActivityDsAlbumBinding> {
    public static final ActivityConfig companion = new ActivityConfig(6, 0);

    /**
     * Built during field initialisation; by add order, page 0 is the local photo fragment and page
     * 1 the local video fragment.
     */
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
    public NoScrollViewPager viewPager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        // The back arrow closes the screen directly.
        getBinding().ivBack.setOnClickListener(v -> finish());
        viewPager = getBinding().vp;
        // 是否禁止滑动
        viewPager.setNoScroll(true);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // rebuilds them.
        viewPager.setOffscreenPageLimit(2);
        TW2AlbumPhotoLocalFragment fragmentOne = new TW2AlbumPhotoLocalFragment();
        TW2AlbumVideoLocalFragment fragmentTwo = new TW2AlbumVideoLocalFragment();
        pagerAdapter.addFragment(fragmentOne);
        pagerAdapter.addFragment(fragmentTwo);
        viewPager.setAdapter(pagerAdapter);
        // 切换
        getBinding().LayoutRg.setOnCheckedChangeListener(new AlbumTabListener(this, 6));
        //ViewPage的左右滑动切换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Checks the radio button of the shown page, so the tabs stay correct after
                // setCurrentItem; positions beyond 1 change nothing.
                switch (position){
                    case 0:
                        getBinding().btnPhoto.setChecked(true);
                        break;
                    case 1:
                        getBinding().btnVideo.setChecked(true);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // 设置当前界面
        viewPager.setCurrentItem(0);

        //事件消息
        LiveEventBus.get("ds_dsalbumactivit_select").observe(this, new LiveDataObserver(new CommonEventLambda(29, this), 8));


    }

}
