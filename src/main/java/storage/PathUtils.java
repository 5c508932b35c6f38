/*
 * Path helpers for the device video screens: buildPath makes the nested folder under the app's
 * root and returns it, isValidConcat tells whether the file at the joined path already exists.
 */
package storage;

import app.media.AppUtils;
import app.media2.FileUtils;

public final class PathUtils {

    public static String buildPath(String root, String one, String two, String realFile) {
        return FileUtils.createDirs(root, one, two, realFile);
    }

    /**
     * True when dir + separator + name names an existing file, e.g. (".../Movies/App/M2", "/",
     * "A.MP4"); the video screens use it to tell an already downloaded file.
     */
    public static boolean isValidConcat(String dir, String separator, String name) {
        return AppUtils.fileExists(dir + separator + name);
    }
}
