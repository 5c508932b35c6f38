// Stand-in for PictureSelector's MagicalView (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.magical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The preview's zoom frame: u is the content, w its box, g to j the box's stored edges. */
public class MagicalView extends FrameLayout {
    public Object B;
    public View u;
    public final Box w = new Box();
    public int g;
    public int h;
    public int i;
    public int j;

    public MagicalView(Context context) {
        super(context);
    }

    public MagicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stores the screen size the frame fills. */
    public void k(int width, int height) {
        i = width;
        j = height;
    }

    public void b(boolean animate) {
        requestLayout();
    }

    /** The content's box: width, height, top and left margins. */
    public static final class Box {
        public int width;
        public int height;
        public int top;
        public int left;

        public void m(int value) {
            width = value;
        }

        public void j(int value) {
            height = value;
        }

        public void l(int value) {
            top = value;
        }

        public void k(int value) {
            left = value;
        }
    }
}
