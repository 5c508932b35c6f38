/*
 * Holds the integer resource ID for the app name string.
 */
package com.tencent.bugly.nativecrashreport;

public final class R$string {
    public static final int app_name = 2131886216;

    private R$string() {
    }
}
