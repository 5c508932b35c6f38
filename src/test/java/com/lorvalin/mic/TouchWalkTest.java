package com.lorvalin.mic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.activity.DangdangliSplashActivity;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.bean.DeviceBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * On a 360 x 740 dp phone, walks by touch from the launcher: the device list, its add button, each device row of the
 * add screen, the new tile, the delete dialog of a long press, and the device screen the tile opens. On every screen
 * each shown control is more than 0 px, on the screen, and gets the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class TouchWalkTest {
    @Test
    public void everyControlWithinThreeTouchesIsShownAndTakesATouch() {
        // the phone's Wi-Fi is on, joined to no camera
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        ActivityController<DangdangliSplashActivity> splash = Robolectric.buildActivity(DangdangliSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityController<DeviceMainAvtivity> list = Robolectric.buildActivity(DeviceMainAvtivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        DeviceMainAvtivity main = list.get();
        String[] rows = {"rlItem", "rlItem2", "rlItem3", "rlItem4", "rlItem5", "rlItem6", "rlItem7", "rlItemMX"};
        for (String row : rows) {
            checkControls(main);
            tap(main, main.getBinding().ivAddnone.isShown() ? main.getBinding().ivAddnone : main.getBinding().ivAdd);
            Intent toAdd = next(main);
            assertEquals(AddDeviceActivity.class.getName(), toAdd.getComponent().getClassName());
            Activity add = Robolectric.buildActivity(AddDeviceActivity.class, toAdd).setup().get();
            checkControls(add);
            tap(add, add.findViewById(add.getResources().getIdentifier(row, "id", add.getPackageName())));
            assertTrue(row, add.isFinishing());
            list.pause().resume();
            // the tile of the device just added: the last one before the add tile
            RecyclerView grid = main.getBinding().rvData;
            shadowOf(Looper.getMainLooper()).idle();
            int position = main.mRecyclerAdapter.getData().size() - 2;
            DeviceBean device = main.mRecyclerAdapter.getData().get(position);
            View tile = grid.findViewHolderForAdapterPosition(position).itemView;
            tile.performLongClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            checkControls(dialog.getWindow());
            tap(dialog.getWindow(), dialog.findViewById(R.id.dialog_cancel_tv));
            assertTrue(!dialog.isShowing());
            tap(main, tile);
            Intent screen = shadowOf(main).getNextStartedActivity();
            assertNotNull(device.getDeviceWifi(), screen);
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(activityClass(screen), screen).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("Touch walk: " + device.getDeviceWifi() + " -> " + opened.get().getClass().getSimpleName());
            checkControls(opened.get());
            opened.pause().stop().destroy();
        }
        assertEquals(rows.length + 1, main.mRecyclerAdapter.getData().size());
    }

    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void checkControls(Activity activity) {
        checkControls(activity.getWindow());
    }

    /** Each shown control is more than 0 px, lies on the screen (scrolled to) and takes the touch at its centre. */
    private static void checkControls(Window window) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = window.getDecorView();
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        View[] touched = new View[1];
        for (View control : controls) {
            control.setOnTouchListener((v, e) -> { touched[0] = v; return true; });
        }
        for (View control : controls) {
            String name = describe(control);
            assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            int[] at = new int[2];
            control.getLocationInWindow(at);
            float x = at[0] + control.getWidth() / 2f;
            float y = at[1] + control.getHeight() / 2f;
            assertTrue(name + " is off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
            touched[0] = null;
            touch(window, x, y);
            assertSame(name + " does not get the touch at its centre (" + (touched[0] == null ? "nothing" : describe(touched[0])) + " does)", control, touched[0]);
        }
        for (View control : controls) control.setOnTouchListener(null);
    }

    private static void collect(View view, List<View> controls) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners() && view.isEnabled()) controls.add(view);
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), controls);
        }
    }

    private static String describe(View view) {
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
    }

    private static void tap(Activity activity, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.getWindow(), view);
    }

    /** A real touch at the view's centre, dispatched through the window's views. */
    private static void tap(Window window, View view) {
        assertTrue(describe(view) + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(window, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** (Below the activity, whose screens may drop a second press within 300 ms of real time.) */
    private static void touch(Window window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.superDispatchTouchEvent(down);
        window.superDispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
