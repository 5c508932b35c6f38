package com.lorvalin.mic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.databinding.ActivityHelpBinding;
import com.lorvalin.mic.settings.activity.DangdangliHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help: the five tabs and the pager follow each other, each page showing its fragment. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void helpTabsTurnThePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_help).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        DangdangliHelpActivity a = Robolectric.buildActivity(DangdangliHelpActivity.class, next).setup().get();
        ActivityHelpBinding b = (ActivityHelpBinding) a.bindView;
        assertEquals(5, b.tabHelp.getTabCount());
        for (int i = 1; i < 5; i++) {
            b.tabHelp.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, b.pagerHelp.getCurrentItem());
            assertTrue(a.fragments[i].isResumed());
        }
        b.pagerHelp.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, b.tabHelp.getSelectedTabPosition());
    }
}
