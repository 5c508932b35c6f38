/*
 * Maps raw resource names to integer IDs, for use wherever a raw resource ID is expected, such as
 * opening a resource as a stream. It repeats the img_12x48_1 to 29 and music_back_12x48_1 names
 * found among the drawables, but raw and drawable IDs differ, so each name has a separate constant
 * in each class.
 */
package com.lanvinor.xiaobailed;

/**
 * Fields follow string order, so img_12x48_10 through _19 sit between _1 and _2.
 */
public final class R$raw {
    /**
     * Differs from R$drawable.img_12x48_1; passing this where a drawable ID is expected names a
     * different resource.
     */
    public static final int img_12x48_1 = 2131820545;
    public static final int img_12x48_10 = 2131820546;
    public static final int img_12x48_11 = 2131820547;
    public static final int img_12x48_12 = 2131820548;
    public static final int img_12x48_13 = 2131820549;
    public static final int img_12x48_14 = 2131820550;
    public static final int img_12x48_15 = 2131820551;
    public static final int img_12x48_16 = 2131820552;
    public static final int img_12x48_17 = 2131820553;
    public static final int img_12x48_18 = 2131820554;
    public static final int img_12x48_19 = 2131820555;
    public static final int img_12x48_2 = 2131820556;
    public static final int img_12x48_20 = 2131820557;
    public static final int img_12x48_21 = 2131820558;
    public static final int img_12x48_22 = 2131820559;
    public static final int img_12x48_23 = 2131820560;
    public static final int img_12x48_24 = 2131820561;
    public static final int img_12x48_25 = 2131820562;
    public static final int img_12x48_26 = 2131820563;
    public static final int img_12x48_27 = 2131820564;
    public static final int img_12x48_28 = 2131820565;
    public static final int img_12x48_29 = 2131820566;
    public static final int img_12x48_3 = 2131820567;
    public static final int img_12x48_4 = 2131820568;
    public static final int img_12x48_5 = 2131820569;
    public static final int img_12x48_6 = 2131820570;
    public static final int img_12x48_7 = 2131820571;
    public static final int img_12x48_8 = 2131820572;
    public static final int img_12x48_9 = 2131820573;
    /**
     * Sits apart from the img_12x48_ run rather than right after img_12x48_9.
     */
    public static final int music_back_12x48_1 = 2131820579;

    /**
     * Private constructor keeps the holder from being instantiated.
     */
    private R$raw() {
    }
}
