// Stand-in for PictureSelector's ForegroundService (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.service;

public class ForegroundService {
    public static String d = "";
}
