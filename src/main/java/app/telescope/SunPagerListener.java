/*
 * Reacts to a page choice: b moves the ViewPager to page n. When n is the last page, b maps the
 * activity's title to a scene name and starts UnityGameActivity with that name and the device
 * language. The mapping is a chain of comparisons between the processed title and string
 * resources. Each match yields a name built from a fixed prefix and that same resource. a is left
 * empty.
 */
package app.telescope;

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
            if (title.equals(sunOrSignActivity.getString(2131886983))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886983, c_2.h("jinxing_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886988))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886988, c_2.h("yueqiu_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886981))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886981, c_2.h("haiwangxing_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886986))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886986, c_2.h("tianwangxing_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886987))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886987, c_2.h("tuxing_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886984))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886984, c_2.h("muxing_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886982))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886982, c_2.h("huoxing_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886985))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886985, c_2.h("shuixing_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886979))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886979, c_2.h("taiyang_"));
            } else if (title.equals(sunOrSignActivity.getString(2131886980))) {
                sceneName = c_2.f(sunOrSignActivity, 2131886980, c_2.h("diqiu_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887009))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887009, c_2.h("baiyangzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887010))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887010, c_2.h("jinniuzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887017))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887017, c_2.h("shuangzizuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887011))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887011, c_2.h("juxiezuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887015))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887015, c_2.h("shizizuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887014))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887014, c_2.h("chunvzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887019))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887019, c_2.h("tianchengzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887020))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887020, c_2.h("tianxiezuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887013))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887013, c_2.h("sheshouzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887012))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887012, c_2.h("mojiezuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887018))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887018, c_2.h("shuipingzuo_"));
            } else if (title.equals(sunOrSignActivity.getString(2131887016))) {
                sceneName = c_2.f(sunOrSignActivity, 2131887016, c_2.h("shuangyuzuo_"));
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
