/*
 * Each field holds an int resource ID for an animation resource, all sharing the 0x7f01 high half,
 * and is resolved through Android's resource APIs rather than used as a number.
 */
package com.lorvalin.mic;

public final class R$anim {
    private R$anim() {
    }

    public static int activity_left_in = 0x7f01000c;
    public static int activity_left_out = 0x7f01000d;
    public static int activity_right_in = 0x7f01000e;
    public static int activity_right_out = 0x7f01000f;
    public static int anim_record = 0x7f010010;
    /**
     * The IDs jump from 0x7f010010 to 0x7f01002b here, so code must look each one up by field name
     * and not derive one ID by adding to another.
     */
    public static int pop_more_in = 0x7f01002b;
    public static int pop_more_out = 0x7f01002c;
    public static int pop_note_more_in = 0x7f01002d;
    public static int pop_note_more_out = 0x7f01002e;
    public static int slide_in_bottom = 0x7f01003f;
    public static int slide_in_top = 0x7f010040;
    public static int slide_out_bottom = 0x7f010041;
    public static int slide_out_top = 0x7f010042;
}
