/*
 * Holds a button that opens the note editor for a new note, and closes itself when an
 * "EVENT_FINISH_EMPTY_ACTIVITY" CommonEvent arrives on the main thread. It registers with EventBus
 * during initAllMembersData and unregisters in onDestroy, so the finish event reaches it only
 * while it is alive.
 */
package com.lorvalin.mic.note.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityNoteEmptyBinding;
import com.lorvalin.mic.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DangdangliNoteEmptyActivity extends BaseActivity {


    @Override
    public ViewBinding getViewBinding() {
        return ActivityNoteEmptyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        getTitleBar();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home) {
            finish();
        } else if (view.getId() == R.id.rl_many_pictures) {
            // Passing null makes the editor create a new empty note with the current time.
            DangdangliNoteEditorActivity.launch(this, null);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Other CommonEvent messages on the same bus are ignored here.
        if ("EVENT_FINISH_EMPTY_ACTIVITY".equals(event.getMessage())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
