/*
 * Builds a screen of clickable rows from ActivityAddDeviceBinding and hands each row its own
 * listener object once AppActivity.onCreate has run. Most listeners receive this activity and a
 * mode number, while rlItemJump shares the single JumpClickListener.INSTANCE. The CustomAdapt
 * overrides size the layout against a design width.
 */
package com.lorvalin.mic.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.callback2.JumpClickListener;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;
import app.click.ClickRouter;
import app.click.MultiClickListener;
import app.click.MultiClickListener2;
import app.ui.ActionClickListener;
import app.ui.ClickHandler;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityAddDeviceBinding;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AddDeviceActivity extends AppActivity<ActivityAddDeviceBinding> implements CustomAdapt {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding() is only read after super.onCreate, so the binding exists before any
        // listener is attached; rlItem6 is the one row given mode 0 instead of 1.
        getBinding().rlItem2.setOnClickListener(new ClickDispatcher(this, 1));
        getBinding().ivBack.setOnClickListener(new ClickDispatcher2(this, 1));
        getBinding().rlItem.setOnClickListener(new ClickDispatcher3(this, 1));
        getBinding().rlItem4.setOnClickListener(new ClickHandler(this, 1));
        getBinding().rlItem3.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().rlItem5.setOnClickListener(new ClickRouter(this, 1));
        getBinding().rlItem6.setOnClickListener(new app.callback2.ClickDispatcher(this, 0));
        getBinding().rlItem7.setOnClickListener(new MultiClickListener(this, 1));
        getBinding().rlItemMX.setOnClickListener(new MultiClickListener2(this, 1));
        getBinding().rlItemJump.setOnClickListener(JumpClickListener.INSTANCE);
    }

    /**
     * Returning true makes AndroidAutoSize scale this screen by width, against the 375 dp design
     * size from getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
