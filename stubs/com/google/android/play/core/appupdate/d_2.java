// Stands in for Play Core's AppUpdateManagerFactory holder (shrunk to d_2): the one component.
package com.google.android.play.core.appupdate;

public class d_2 {
    public static r_2 a;
}
