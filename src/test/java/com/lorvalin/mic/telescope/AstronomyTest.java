package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyListActivity;
import com.lorvalin.mic.telescope.activity.PhenomenaListActivity;
import com.lorvalin.mic.telescope.activity.PhotoZoomActivity;
import com.lorvalin.mic.telescope.activity.SunOrSignActivity;
import com.lorvalin.mic.telescope.activity.UnityGameActivity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The astronomy pages: menu, body lists, the info pager and its Unity scene, the phenomena list. */
@RunWith(RobolectricTestRunner.class)
public class AstronomyTest {

    private static Intent next(Activity activity) {
        return TelescopeRig.next(activity);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void solarSystemBodyOpensItsInfoPagesFromTheLanguageAsset() {
        CelestialBodyActivity menu = Robolectric.buildActivity(CelestialBodyActivity.class).setup().get();
        menu.getBinding().tvTaiYang.performClick();
        Intent list = next(menu);
        assertEquals(CelestialBodyListActivity.class.getName(), list.getComponent().getClassName());

        CelestialBodyListActivity bodies = Robolectric.buildActivity(CelestialBodyListActivity.class, list).setup().get();
        assertEquals(11, bodies.adapter.getData().size()); // the group and its ten bodies
        row(bodies.getBinding().rvData, 1).performClick();
        Intent page = next(bodies);
        assertEquals(SunOrSignActivity.class.getName(), page.getComponent().getClassName());

        SunOrSignActivity sun = Robolectric.buildActivity(SunOrSignActivity.class, page).setup().get();
        assertEquals("Sun", sun.mAllBean.getAll().get(sun.index).getBean().getName());
        assertEquals(5, sun.pagerAdapter.getCount());
    }

    @Test
    public void lastInfoTabRunsTheUnitySceneAndItsResultReturnsToTheFirstPage() {
        String title = " " + RuntimeEnvironment.getApplication().getString(R.string.telescope_taiyangxi_Sun);
        SunOrSignActivity sun = Robolectric.buildActivity(SunOrSignActivity.class,
                new Intent().putExtra("title", title)).setup().get();
        ((ViewGroup) sun.getBinding().tbLayout.getChildAt(0)).getChildAt(4).performClick(); // the 3D tab
        assertEquals(4, sun.getBinding().vp.getCurrentItem());
        ShadowActivity.IntentForResult unity = shadowOf(sun).getNextStartedActivityForResult();
        assertEquals(UnityGameActivity.class.getName(), unity.intent.getComponent().getClassName());
        assertEquals(100, unity.requestCode);
        assertEquals("taiyang_" + title.trim(), unity.intent.getStringExtra("index"));

        UnityGameActivity game = Robolectric.buildActivity(UnityGameActivity.class, unity.intent).setup().get();
        game.SendMessageToUnityA("3");
        assertEquals("GameManager.AndroidToUnity(taiyang_" + title.trim() + ")", UnityPlayer.sentMessages.get(UnityPlayer.sentMessages.size() - 1));
        game.StopUnityA();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        shadowOf(sun).receiveResult(unity.intent, shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
        assertEquals(0, sun.getBinding().vp.getCurrentItem());
    }

    @Test
    public void infoPagesSurviveRecreation() {
        String title = " " + RuntimeEnvironment.getApplication().getString(R.string.telescope_taiyangxi_Sun);
        ActivityController<SunOrSignActivity> sun = Robolectric.buildActivity(SunOrSignActivity.class,
                new Intent().putExtra("title", title)).setup();
        sun.get().getBinding().vp.setCurrentItem(2); // the pages beside it, the text page too, are made
        sun.recreate();
        assertEquals(5, sun.get().pagerAdapter.getCount());
    }

    @Test
    public void phenomenonOpensItsPictureFullScreen() {
        PhenomenaListActivity list = Robolectric.buildActivity(PhenomenaListActivity.class).setup().get();
        assertEquals(20, list.adapter.getData().size());
        row(list.getBinding().rvData, 0).performClick();
        Intent zoom = next(list);
        assertEquals(PhotoZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("tianwen_array_0", zoom.getStringExtra("img"));
        PhotoZoomActivity photo = Robolectric.buildActivity(PhotoZoomActivity.class, zoom).setup().get();
        assertEquals(photo.getResources().getIdentifier("tianwen_array_0", "drawable", photo.getPackageName()),
                shadowOf(photo.getBinding().ivZoom.getDrawable()).getCreatedFromResId());
    }
}
