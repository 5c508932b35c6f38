/*
 * Reacts to a page choice: b moves the ViewPager to page n. When n is the last page, b maps the
 * activity's title to a scene name and starts UnityGameActivity with that name and the device
 * language. The mapping is a chain of comparisons between the processed title and string
 * resources. Each match yields a name built from a fixed prefix and that same resource. a is left
 * empty.
 */
package app.telescope;

import com.lorvalin.mic.R;
import android.support.v4.media.c_2;

import com.lorvalin.baselibrary.utils.AppUtil;
import com.lorvalin.mic.databinding.ActivitySunOrSignBinding;
import com.lorvalin.mic.telescope.activity.SunOrSignActivity;
import com.lorvalin.mic.telescope.activity.UnityGameActivity;

import java.util.Locale;

import com.flyco.tablayout.listener.OnTabSelectListener;
import kotlin.text.StringsKt;

public final class SunPagerListener implements OnTabSelectListener {

    /**
     * The activity supplies the binding, pagerAdapter, title and string resources that b reads.
     */
    public final SunOrSignActivity activity;

    public SunPagerListener(SunOrSignActivity activity) {
        this.activity = activity;
    }

    /**
     * n serves both as the page to show and as the last-page test. With five pages, only n == 4
     * launches a scene.
     */
    @Override
    public void onTabSelect(int n) {
        ((ActivitySunOrSignBinding) activity.getBinding()).vp.setCurrentItem(n);
        activity.pagerAdapter.getCount();
        // The last page opens the Unity scene matching the current title
        if (n == activity.pagerAdapter.getCount() - 1) {
            AppUtil.getLanguage(activity);
            activity.getTAG();
            SunOrSignActivity sunOrSignActivity = activity;
            // String.valueOf turns a null title into the text "null" before StringsKt.trim sees it. trim's
            // result then goes through valueOf and trim a second time before any comparison.
            String title = StringsKt.trim(String.valueOf(StringsKt.trim(String.valueOf(sunOrSignActivity.title)).toString())).toString();
            String sceneName;
            // Branches are tested top to bottom and the first equal resource wins. Each branch
            // passes c_2.f the same resource id it compared against, which keeps each title paired
            // with its scene name.
            if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_jinxing))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_jinxing, c_2.h("jinxing_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_yueqiu))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_yueqiu, c_2.h("yueqiu_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_haiwang))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_haiwang, c_2.h("haiwangxing_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_tianwang))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_tianwang, c_2.h("tianwangxing_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_tuxing))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_tuxing, c_2.h("tuxing_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_muxing))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_muxing, c_2.h("muxing_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_huoxing))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_huoxing, c_2.h("huoxing_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_shuixing))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_shuixing, c_2.h("shuixing_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_Sun))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_Sun, c_2.h("taiyang_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_taiyangxi_diqiu))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_taiyangxi_diqiu, c_2.h("diqiu_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_baiyang))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_baiyang, c_2.h("baiyangzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_jinniu))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_jinniu, c_2.h("jinniuzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_shuangzi))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_shuangzi, c_2.h("shuangzizuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_juxie))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_juxie, c_2.h("juxiezuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_shizi))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_shizi, c_2.h("shizizuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_shinv))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_shinv, c_2.h("chunvzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_tiancheng))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_tiancheng, c_2.h("tianchengzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_tianxie))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_tianxie, c_2.h("tianxiezuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_renma))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_renma, c_2.h("sheshouzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_mojie))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_mojie, c_2.h("mojiezuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_shuiping))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_shuiping, c_2.h("shuipingzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(R.string.telescope_xingzuo_shuangyu))) {
                sceneName = c_2.f(sunOrSignActivity, R.string.telescope_xingzuo_shuangyu, c_2.h("shuangyuzuo_"));
            } else {
                // A title that matches none of the resources does not stop the launch; startSelf
                // still runs with this empty sceneName.
                sceneName = "";
            }
            // Locale.getDefault().getLanguage() gives a lowercase code such as "en", read at call
            // time.
            UnityGameActivity.startSelf(sunOrSignActivity, sceneName, Locale.getDefault().getLanguage());
        }
    }

    /**
     * Receives an int but has no body.
     */
    @Override
    public void onTabReselect(int n2) {
    }
}
