package com.lorvalin.mic.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.RealmDeviceUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;

import io.realm.RealmQuery;
import io.realm.d0_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The device list's own jobs: add a device, open it by its tile, remove it by a long press. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListJobsTest {

    @Before
    public void freshRealm() {
        // the Realm the helpers cache belongs to the app of an earlier test
        RealmDeviceUtil.realm = null;
        com.bumptech.glide.d_2.realm = null;
    }

    private static DeviceBean stored(String wifi) {
        d0_2 realm = RealmDeviceUtil.getRealm();
        RealmQuery<DeviceBean> query = new RealmQuery<>(realm, DeviceBean.class);
        query.c("devicewifi", wifi);
        return (DeviceBean) query.f();
    }

    private static void save(String wifi) {
        DeviceBean bean = new DeviceBean();
        bean.setLink(true);
        bean.setDevice(wifi);
        bean.setDeviceName(wifi);
        bean.setDeviceWifi(wifi);
        RealmDeviceUtil.getOrCreateDevice(bean);
    }

    private static View tile(DeviceMainAvtivity main, int position) {
        RecyclerView list = main.getBinding().rvData;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addDeviceRowStoresTheDeviceAndReturns() {
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        assertTrue(add.getBinding().rlItem5.performClick());
        DeviceBean bean = stored("DDL-M1");
        assertEquals(add.getString(R.string.device_name_xwj), bean.getDeviceName());
        assertTrue(add.isFinishing());
    }

    @Test
    public void addDeviceBackArrowReturnsWithoutStoringADevice() {
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        add.getBinding().ivBack.performClick();
        assertTrue(add.isFinishing());
        assertNull(stored("DDL-MX"));
    }

    @Test
    public void openDeviceTileRoutesToItsFamilyScreen() {
        save("DDL-DS1");
        DeviceMainAvtivity main = Robolectric.buildActivity(DeviceMainAvtivity.class).setup().get();
        tile(main, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DsDeviceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openTheAddTileStartsAddDevice() {
        save("DDL-TW2");
        DeviceMainAvtivity main = Robolectric.buildActivity(DeviceMainAvtivity.class).setup().get();
        assertEquals(2, main.mRecyclerAdapter.getItemCount());
        tile(main, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void removeDeviceByLongPressAndConfirm() {
        save("DDL-TW");
        DeviceMainAvtivity main = Robolectric.buildActivity(DeviceMainAvtivity.class).setup().get();
        assertTrue(tile(main, 0).performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored("DDL-TW"));
        assertEquals(View.VISIBLE, main.getBinding().ivAddnone.getVisibility());
        assertFalse(dialog.isShowing());
    }
}
