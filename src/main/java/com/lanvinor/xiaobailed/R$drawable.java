/*
 * Maps drawable resource names to the integer IDs the Android resource system assigned them, so
 * code can pass a constant such as R$drawable.img_12x48_1 wherever a drawable ID is expected.
 * There are three numbered families and one other entry: gif_12x48_ has 24 entries, img_12x48_ has
 * 29, music_back_12x48_ has one, and ic_launcher_background stands alone. Every field is a public
 * static final int initialised with a literal, so it is a compile-time constant and callers get
 * the value compiled into their own code.
 */
package com.lanvinor.xiaobailed;

/**
 * Holder class for drawable IDs only; nothing here is computed at run time.
 */
public final class R$drawable {
    /**
     * Fields run in string order of their names, not numeric order, and IDs rise by one along that
     * order, so gif_12x48_1 plus one is gif_12x48_10, not gif_12x48_2; step through frames by
     * name, never by adding to an ID.
     */
    public static final int gif_12x48_1 = 2131231026;
    public static final int gif_12x48_10 = 2131231027;
    public static final int gif_12x48_11 = 2131231028;
    public static final int gif_12x48_12 = 2131231029;
    public static final int gif_12x48_13 = 2131231030;
    public static final int gif_12x48_14 = 2131231031;
    public static final int gif_12x48_15 = 2131231032;
    public static final int gif_12x48_16 = 2131231033;
    public static final int gif_12x48_17 = 2131231034;
    public static final int gif_12x48_18 = 2131231035;
    public static final int gif_12x48_19 = 2131231036;
    /**
     * gif_12x48_2 comes right after gif_12x48_19 because of the string ordering.
     */
    public static final int gif_12x48_2 = 2131231037;
    public static final int gif_12x48_20 = 2131231038;
    public static final int gif_12x48_21 = 2131231039;
    public static final int gif_12x48_22 = 2131231040;
    public static final int gif_12x48_23 = 2131231041;
    public static final int gif_12x48_24 = 2131231042;
    public static final int gif_12x48_3 = 2131231043;
    public static final int gif_12x48_4 = 2131231044;
    public static final int gif_12x48_5 = 2131231045;
    public static final int gif_12x48_6 = 2131231046;
    public static final int gif_12x48_7 = 2131231047;
    public static final int gif_12x48_8 = 2131231048;
    public static final int gif_12x48_9 = 2131231049;
    public static final int ic_launcher_background = 2131231366;
    /**
     * img_12x48_ reaches 29 while gif_12x48_ stops at 24, so a loop shared by both families needs
     * a separate bound for each.
     */
    public static final int img_12x48_1 = 2131231502;
    public static final int img_12x48_10 = 2131231503;
    public static final int img_12x48_11 = 2131231504;
    public static final int img_12x48_12 = 2131231505;
    public static final int img_12x48_13 = 2131231506;
    public static final int img_12x48_14 = 2131231507;
    public static final int img_12x48_15 = 2131231508;
    public static final int img_12x48_16 = 2131231509;
    public static final int img_12x48_17 = 2131231510;
    public static final int img_12x48_18 = 2131231511;
    public static final int img_12x48_19 = 2131231512;
    public static final int img_12x48_2 = 2131231513;
    public static final int img_12x48_20 = 2131231514;
    public static final int img_12x48_21 = 2131231515;
    public static final int img_12x48_22 = 2131231516;
    public static final int img_12x48_23 = 2131231517;
    public static final int img_12x48_24 = 2131231518;
    public static final int img_12x48_25 = 2131231519;
    public static final int img_12x48_26 = 2131231520;
    public static final int img_12x48_27 = 2131231521;
    public static final int img_12x48_28 = 2131231522;
    public static final int img_12x48_29 = 2131231523;
    public static final int img_12x48_3 = 2131231524;
    public static final int img_12x48_4 = 2131231525;
    public static final int img_12x48_5 = 2131231526;
    public static final int img_12x48_6 = 2131231527;
    public static final int img_12x48_7 = 2131231528;
    public static final int img_12x48_8 = 2131231529;
    public static final int img_12x48_9 = 2131231530;
    /**
     * The only music_back_12x48_ entry; its raw counterpart carries the same name.
     */
    public static final int music_back_12x48_1 = 2131231741;

    /**
     * Private constructor keeps the class from being instantiated, so only its static fields can
     * be used.
     */
    private R$drawable() {
    }
}
