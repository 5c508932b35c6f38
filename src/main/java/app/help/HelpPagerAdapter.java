/*
 * Feeds the help screen's ViewPager from the activity's fragments array. The page count is the
 * array length, and each position returns the fragment stored at that index, the same instance on
 * every call.
 */
package app.help;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvalin.mic.settings.activity.DangdangliHelpActivity;

public class HelpPagerAdapter extends FragmentPagerAdapter {

    public final DangdangliHelpActivity activity;

    public HelpPagerAdapter(final DangdangliHelpActivity activity, FragmentManager fm,int behavior) {
        super(fm,behavior);
        this.activity = activity;
    }



    @Override
    public int getCount() {
        return activity.fragments.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return  activity.fragments[position];
    }
}
