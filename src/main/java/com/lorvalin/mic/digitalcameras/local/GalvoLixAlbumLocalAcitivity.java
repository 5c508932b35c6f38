/*
 * Shows the local album screen as two fixed pages, photos first and videos second, in a pager with
 * swiping turned off. The page changes only through calls such as the setCurrentItem at the end of
 * onCreate and the listener set on rgLayout. For its whole life the activity listens on the
 * "galvolix_album" bus key. Both fragments post to that same key when they enter or leave
 * select mode.
 */
package com.lorvalin.mic.digitalcameras.local;


import app.event.LiveEventBus;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;


import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.databinding.ActivityGalvolixAlbumBinding;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.album.action.ActivityClickListener;
import app.galvolix.callback.AlbumTabListener;
import app.galvolix.callback.LiveEventObserver;
import app.callback.ActivityCompanion;

public final class GalvoLixAlbumLocalAcitivity extends AppActivity<ActivityGalvolixAlbumBinding> {

    public static final ActivityCompanion companion = new ActivityCompanion(19, 0);
    public MyPagerAdapter pagerAdapter;
    public NoScrollViewPager viewPager;

    @Override
    public final boolean isNeedStatusBar() {
        return false;
    }

    @Override
    public final boolean isLightMode() {
        return false;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // The activity is the lifecycle owner, so this observer is removed when the activity is
        // destroyed.
        LiveEventBus.get("galvolix_album").observe(this, new LiveEventObserver(new CommonEventLambda(8, this), 6));
        ((ActivityGalvolixAlbumBinding) getBinding()).ivBack.setOnClickListener(new ActivityClickListener(11, this));
        this.pagerAdapter = new MyPagerAdapter(this.getSupportFragmentManager());
        NoScrollViewPager noScrollViewPager = ((ActivityGalvolixAlbumBinding) this.getBinding()).vp;
        this.viewPager = noScrollViewPager;
        noScrollViewPager.setNoScroll(true);
        MyPagerAdapter pagerAdapter = this.pagerAdapter;
        // Page index follows insertion order: 0 is photos and 1 is videos, which the
        // setCurrentItem(0) below relies on.
        pagerAdapter.addFragment(new GalvoLixPhotoLocalFragment());
        pagerAdapter.addFragment(new GalvoLixVideoLocalFragment());
        ViewPager viewPager = this.viewPager;
        // With only two pages, a limit of 2 keeps both pages' views alive, so switching tabs
        // rebuilds neither grid.
        viewPager.setOffscreenPageLimit(2);
        ViewPager viewPager2 = this.viewPager;
        viewPager2.setAdapter(pagerAdapter);
        ((ActivityGalvolixAlbumBinding) getBinding()).rgLayout.setOnCheckedChangeListener(new AlbumTabListener(this, 2));
        NoScrollViewPager current = this.viewPager;
        current.setCurrentItem(0);
    }

    @Override
    public final void onBackPressed() {
        // Finishes at once without calling super, so an open select mode in a fragment is not left
        // first.
        finish();
    }

    @Override
    public final void onActivityResult(int i, int i1, Intent intent) {
        // Calling super is what lets a result reach a fragment's onActivityResult.
        super.onActivityResult(i, i1, intent);
    }

}
