/*
 * Shows a privacy page whose only setup is the title bar text; a click on the view whose id is
 * home finishes the activity.
 */
package com.lorvalin.mic.settings.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.databinding.ActivityPrivacyBinding;
import com.lorvalin.mic.R;

public class DangdangliPrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    public ActivityPrivacyBinding getViewBinding() {
        return ActivityPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.privacy);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.home) {
            finish();
        }
    }
}
