// Stand-in for PictureSelector's BottomNavBar (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import app.picture.NavBarListener;

/** The picker's bottom bar: h is its original-image box, i the selection settings, j its listener. */
public class BottomNavBar extends RelativeLayout {
    public CheckBox h;
    public final Settings i = new Settings();
    public NavBarListener j;

    public BottomNavBar(Context context) {
        this(context, null);
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = new CheckBox(context);
        addView(h);
    }

    /** A is whether originals are kept; a() is the number selected. */
    public static final class Settings {
        public boolean A;
        public int selected;

        public int a() {
            return selected;
        }
    }
}
