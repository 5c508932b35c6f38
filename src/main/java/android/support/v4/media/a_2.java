/*
 * Small helpers shared by the album and download screens: the local copy of a device file (b),
 * slider progress scaled to a filter value (c), "text + number" (d), a finished-download notice on
 * a bus channel (h) and whether a device file is already saved under a folder (j).
 */
package android.support.v4.media;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.io.File;

public final class a_2 {

    public static File b(M2VideoBean.LIST.ALLFile fileInfo) {
        return FileUtils.getFileByPath(fileInfo.getFile().getFPATH());
    }

    // progress 0..100 mapped onto range starting at min: 50 with (20, 100, -10) gives 0.
    public static float c(float progress, float range, float max, float min) {
        return progress * range / max + min;
    }

    public static String d(String text, int value) {
        return text + value;
    }

    public static void h(String message, MutableLiveData channel) {
        channel.postValue(new CommonEvent(message));
    }

    public static boolean j(M2VideoBean.LIST.ALLFile fileInfo, StringBuilder dir) {
        return FileUtils.isFileExists(dir.append(fileInfo.getFile().getNAME()).toString());
    }
}
