/*
 * Static helpers for the app's local media storage: naming and writing capture files, building the
 * storage directory chain, measuring free and used space, and scanning folders for photos and
 * videos. Scanning starts in listMediaFiles, which walks a tree for folders with a given name and
 * turns their files into M2VideoBean.LIST.ALLFile entries. filterByType then narrows those entries
 * using getMediaType. getResolutionLevel and getResolution work as a pair: the first picks a
 * stored level, and the second turns a level into a width and height. The helpers keep no state
 * between calls, so they can be called in any order.
 */
package com.lorvalin.mic.jieli.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import app.helper.CommonUtils;
import log.Logger;
import app.render.ActionCallback;
import app.util.FileNameComparator;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class MediaFileUtils implements ActionCallback {
    public static long lastTime;

    /**
     * Writes the whole array to path and replaces any existing file. It returns true only when the
     * write finished, and false for null bytes, an empty path, or an IOException from opening or
     * writing. A failure while closing is only printed, so true can still come back after a close
     * error. Any other throwable passes out unchanged through rethrow.
     */
    public static boolean saveBytes(byte[] bytes, String path) {
        FileOutputStream fos = null;
        try {
            if (bytes != null && !TextUtils.isEmpty(path)) {
                try {
                    fos = new FileOutputStream(path);
                    fos.write(bytes);
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }

                return false;

            } else {
                return false;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * Builds "<prefix>_<current millis><suffix>". Types 1 and 3 both give REC and type 2 gives
     * EME, so type 1 with ".mp4" yields "REC_<millis>.mp4". The suffix is appended as given, so it
     * must carry its own dot. Two calls in the same millisecond with prefixes that match return
     * the same name.
     */
    public static String buildFileName(int type, String suffix) {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        String prefix = "";
        switch (type) {
            case 1:
                prefix = "REC";
                break;
            case 2:
                prefix = "EME";
                break;
            case 3:
                prefix = "REC";
                break;
            default:
                String info = "Invalid type=" + type;
                Logger.print(info);
                // Any type other than 1, 2 or 3 is logged and rejected with
                // IllegalArgumentException, so callers get no name for it.
                throw new IllegalArgumentException(CommonUtils.concatInt("Invalid type:", type));
        }

        return prefix + "_" + timeInMillis + suffix;
    }

    /**
     * Sorts the caller's list in place with FileInfoComparator; a null or empty list is left
     * untouched.
     */
    public static void sortFiles(List fileList) {
        if (fileList != null && fileList.size() > 0) {
            Collections.sort(fileList, new FileInfoComparator());
        }

    }

    public static String buildUrl(String ip, String path) {
        String url = null;
        if (!TextUtils.isEmpty(ip)) {
            url = CommonUtils.concatStringsThree("http://", ip, ":8080/");
            if (!TextUtils.isEmpty(path)) {
                url = CommonUtils.concatTwo(url, path);
            }

            return url;
        }

        return url;
    }

    /**
     * Appends "_rear_camera" to a non-empty name, so "cam" becomes "cam_rear_camera"; a null or
     * empty name gives null.
     */
    public static String toRearCameraName(String name) {
        String result;
        if (!TextUtils.isEmpty(name)) {
            result = CommonUtils.concatTwo(name, "_rear_camera");
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Free bytes available to the app on the primary external storage volume, computed as
     * available blocks times block size in long arithmetic.
     */
    public static long getAvailableSize() {
        File storageDir = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(storageDir.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        long availableSize = availableBlocks * blockSize;
        return availableSize;
    }

    /**
     * Inserts info.index before the extension of info.name, except when info.type is 1, which
     * keeps the name unchanged. For example, name "clip.mp4" with index "3" gives "clip_3.mp4",
     * and a name without a dot such as "clip" gives "clip_3". Null info or an empty name gives
     * null.
     */
    public static String buildIndexedName(MediaFileInfo info) {
        String retName = null;
        if (info == null) {
            return retName;
        } else {
            String versionName = info.name;
            int partCount;
            if (!TextUtils.isEmpty((CharSequence)versionName)) {
                if (info.type == 1) {
                    retName = versionName;
                } else {
                    String index = info.index;
                    String prefix = "";
                    String[] strings = null;
                    if (versionName.contains(".")) {
                        // Splitting on literal dots and rejoining keeps the inner dots, so "a.b.mp4"
                        // with index "3" becomes "a.b_3.mp4". A name ending in a dot such as "a."
                        // splits to one part, so the length check fails and null is returned.
                        strings = versionName.split("\\.");
                        partCount = strings.length;
                        if (partCount > 1) {
                            partCount = strings.length;
                            String suffix = strings[partCount - 1];

                            for (int i = 0; i < strings.length - 1; i++) {
                                prefix = CommonUtils.newBuilderFrom(prefix).append(i > 0 ? "." : "").append(strings[i]).toString();
                            }

                            prefix = prefix + "_" + index + "." + suffix;
                            retName = prefix;
                        }
                    } else {
                        retName = CommonUtils.concatThree(versionName, "_", index);
                    }

                }
            } else {
                retName = null;
            }

            return retName;
        }
    }

    /**
     * Recursively sums file lengths under dir, descending into every subdirectory. A missing dir
     * gives 0, and so does a plain file, since listFiles yields null for it. If an exception is
     * thrown partway, the sum gathered so far is returned.
     */
    public static long getDirSize(File dir) {
        long result;
        if (dir.exists()) {
            long dirSize = 0L;

            try {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; ++i) {
                        File file = files[i];
                        if (file.isDirectory()) {
                            dirSize += getDirSize(file);
                        } else {
                            dirSize += file.length();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            result = dirSize;
        } else {
            result = 0L;
        }

        return result;
    }

    /**
     * Maps a level to {width, height}: 0 gives 640x480, 1 gives 1280x720, 2 gives 1920x1080, and
     * any other value falls back to 1280x720. Each call returns a fresh array, so callers may
     * modify it.
     */
    public static int[] getResolution(int value) {
        int[] arr = new int[]{1280, 720};
        switch (value) {
            case 0:
                arr = new int[]{640, 480};
                break;
            case 1:
                arr = new int[]{1280, 720};
                break;
            case 2:
                arr = new int[]{1920, 1080};
                break;

        }

        return arr;
    }

    /**
     * Reads the saved level for the active camera from the "wifi_camera_tab" preferences,
     * defaulting to 1. Only camera type 0 checks that level against
     * app.requestQueueHolder.resolutions. Every other type returns the saved value as stored.
     */
    public static int getResolutionLevel() {
        MicroscopeApp app = MicroscopeApp.instance;
        int currentVersion = app.sessionHolder.cameraType; // 0 is the front camera
        int level;
        String[] levels;
        if (currentVersion == 0) {
            level = app.getSharedPreferences("wifi_camera_tab",
                    Context.MODE_PRIVATE).getInt("rt_front_res_level", 1);
            levels = (String[]) app.requestQueueHolder.resolutions; //resolution list
        } else {
            level = app.getSharedPreferences("wifi_camera_tab",
                    Context.MODE_PRIVATE).getInt("rt_rear_res_level", 1);
            levels = null;
        }

        // With no list to check against, the saved level is returned unchecked.
        if (levels == null || levels.length <= 0) return level;
        boolean isDigitAndExist = false;

        for (String item : levels) {
            // Only entries made entirely of digits are compared with the saved level; other
            // entries are skipped.
            if (TextUtils.isDigitsOnly(item) && level == Integer.parseInt(item)) {
                isDigitAndExist = true;
                break;
            }

        }

        // fall back to the first supported level
        if (!isDigitAndExist) {
            // For example, the list {"0","2"} with saved level 1 finds no match and returns 0. The
            // first entry is parsed without a digit check, so a non-numeric first entry throws
            // NumberFormatException.
            level = Integer.parseInt(levels[0]);
        }

        return level;
    }

    /**
     * Classifies by extension: 1 for png, jpeg and jpg, 2 for mov, mp4 and avi, and 0 for anything
     * else or an empty path. Only all-lowercase or all-uppercase suffixes match, so "a.Jpg" gives
     * 0.
     */
    public static int getMediaType(String filePath) {
        int type = 0;
        if (!TextUtils.isEmpty((CharSequence)filePath)) {
            if (!filePath.endsWith(".png") && !filePath.endsWith(".PNG") && !filePath.endsWith(".JPEG") && !filePath.endsWith(".jpeg") && !filePath.endsWith(".jpg") && !filePath.endsWith(".JPG")) {
                if (!filePath.endsWith(".mov") && !filePath.endsWith(".MOV") && !filePath.endsWith(".mp4") && !filePath.endsWith(".MP4") && !filePath.endsWith(".avi") && !filePath.endsWith(".AVI")) {
                    type = 0;
                } else {
                    type = 2;
                }
            } else {
                type = 1;
            }
        }

        return type;
    }

    /**
     * Searches rootDir recursively for directories named folderName and lists only the regular
     * files directly inside each match. The subfolders of a matched directory are not searched
     * further. It returns null for empty arguments or a missing root; otherwise it returns a list,
     * empty when nothing matched.
     */
    public static ArrayList listMediaFiles(String rootDir, String folderName) {
        if (!TextUtils.isEmpty(rootDir) && !TextUtils.isEmpty(folderName)) {
            File fileRoot = new File(rootDir);
            if (fileRoot.exists()) {

                ArrayList result = new ArrayList();
                if (fileRoot.isDirectory()) {
                    if (folderName.equals(fileRoot.getName())) {
                        ArrayList tmp = null;
                        String absolutePath = fileRoot.getAbsolutePath();
                        // The formatter is created per matched folder, and each TIME is the file's
                        // last-modified moment in the device's default locale and time zone.
                        SimpleDateFormat ymdTimeData = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

                        try {
                            if (!TextUtils.isEmpty((CharSequence)absolutePath)) {
                                File insideDir = new File(absolutePath);
                                if (insideDir.exists()) {
                                    tmp = new ArrayList();
                                    if (insideDir.isDirectory()) {
                                        File[] fileFolder = insideDir.listFiles();
                                        if (fileFolder != null && fileFolder.length > 0) {
                                            HashMap fileMap = new HashMap();
                                            List nameList = new ArrayList();

                                            for (File item : fileFolder) {
                                                if (item != null && item.isFile()) {
                                                    // Each regular file becomes an ALLFile whose FileDTO
                                                    // carries its name, path, byte size as a decimal
                                                    // string, the fixed ATTR label and the formatted
                                                    // time. The map is keyed by name so the sorted names
                                                    // can fetch the entries back.
                                                    String dateTimeStr = ymdTimeData.format(new Date(item.lastModified()));
                                                    M2VideoBean.LIST.ALLFile newItem = new M2VideoBean.LIST.ALLFile();
                                                    M2VideoBean.LIST.ALLFile.FileDTO file = new M2VideoBean.LIST.ALLFile.FileDTO();
                                                    file.setNAME(item.getName());
                                                    file.setFPATH(item.getPath());
                                                    file.setSIZE(String.valueOf(item.length()));
                                                    file.setATTR("照片");
                                                    file.setTIME(dateTimeStr);
                                                    newItem.setFile(file);
                                                    fileMap.put(item.getName(), newItem);
                                                    nameList.add(item.getName());
                                                }
                                            }

                                            if (nameList.size() > 0) {
                                                if (nameList.size() > 0) {
                                                    // Names are ordered with FileNameComparator(1), and
                                                    // entries are then emitted in that order by removing
                                                    // each one from the map.
                                                    Collections.sort(nameList, new FileNameComparator(1));
                                                }

                                                for (String name : (List<String>) nameList) {
                                                    if (!TextUtils.isEmpty(name)) {
                                                        M2VideoBean.LIST.ALLFile fileObj = (M2VideoBean.LIST.ALLFile) fileMap.remove(name);
                                                        if (fileObj != null) {
                                                            tmp.add(fileObj);
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    } else {
                                        String singleDateTimeStr = ymdTimeData.format(new Date(insideDir.lastModified()));
                                        if (!TextUtils.isEmpty(singleDateTimeStr)) {
                                            M2VideoBean.LIST.ALLFile fileInfo = new M2VideoBean.LIST.ALLFile();
                                            M2VideoBean.LIST.ALLFile.FileDTO file = new M2VideoBean.LIST.ALLFile.FileDTO();
                                            file.setNAME(insideDir.getName());
                                            file.setFPATH(insideDir.getPath());
                                            file.setSIZE(String.valueOf(insideDir.length()));
                                            file.setTIME(singleDateTimeStr);
                                            file.setATTR("照片");
                                            fileInfo.setFile(file);
                                            tmp.add(fileInfo);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        result = tmp;
                    } else {
                        // For a non-matching directory, every subdirectory is searched and its
                        // results merged; plain files at this level are ignored.
                        File[] fileList = fileRoot.listFiles();
                        if (fileList != null) {
                            for (File obj : fileList) {
                                if (obj.isDirectory()) {
                                    List subDirFiles = listMediaFiles(obj.getAbsolutePath(), folderName);
                                    if (subDirFiles != null && subDirFiles.size() > 0) {
                                        result.addAll(subDirFiles);
                                    }
                                }
                            }
                        }
                    }
                }

                if (result.size() > 0) {
                    result.size();
                    if (result.size() > 0) {
                        // Every recursion level sorts its merged list, so the outermost call
                        // returns one list ordered by AllFileComparator.
                        Collections.sort(result, new AllFileComparator());
                    }
                }

                return result;
            }
        }

        return null;
    }

    /**
     * Returns the absolute paths of every directory named ".thumbnail" under rootDir, including
     * rootDir itself. The search stops at a match, so a ".thumbnail" folder nested inside another
     * is not reported. An empty or missing rootDir gives null, and a plain file gives an empty
     * list.
     */
    public static ArrayList findThumbnailDirs(String rootDir) {
        if (!TextUtils.isEmpty((CharSequence)rootDir)) {
            File file = new File(rootDir);
            if (file.exists()) {
                ArrayList dirList = new ArrayList();
                if (file.isDirectory()) {
                    String dirName = file.getName();
                    if (".thumbnail".equals(dirName)) {
                        dirList.add(file.getAbsolutePath());
                        return dirList;
                    }

                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < files.length; ++i) {
                            File obj = files[i];
                            if (obj.isDirectory()) {
                                List fd = findThumbnailDirs(obj.getAbsolutePath());
                                if (fd != null && fd.size() > 0) {
                                    dirList.addAll(fd);
                                }
                            }
                        }
                    }

                    return dirList;
                }

                return dirList;
            }
        }

        return null;
    }

    /**
     * Keeps the entries whose file NAME classifies as mediaType under getMediaType. A mediaType of
     * 0 keeps every non-null entry, and null entries are always dropped. A null or empty
     * sourceList is returned itself rather than a new list, so null input gives null back.
     */
    public static List filterByType(int mediaType, List sourceList) {
        if (sourceList != null && sourceList.size() != 0) {
            ArrayList resultList = new ArrayList();

            for (M2VideoBean.LIST.ALLFile mediaFileInfo : (List<M2VideoBean.LIST.ALLFile>) sourceList) {
                if (mediaFileInfo != null) {
                    if (mediaType == 0) {
                        resultList.add(mediaFileInfo);
                    } else {
                        String fileName = mediaFileInfo.getFile().getNAME();
                        if (getMediaType(fileName) == mediaType) {
                            resultList.add(mediaFileInfo);
                        }
                    }
                }
            }

            return resultList;
        } else {
            return sourceList;
        }
    }

    /**
     * Builds ROOT_PATH/rootDir/firstDir/secondDir/thirdDir one level at a time and returns the
     * final path string. Each deeper level is used only when the one before it is non-empty, so an
     * empty firstDir ignores secondDir and thirdDir. The path is returned even when a mkdir fails.
     */
    public static String makeDirectories(String rootDir, String firstDir, String secondDir, String thirdDir) {
        File dirFile;
        String path = ActionCallback.ROOT_PATH;
        if (!TextUtils.isEmpty((CharSequence)rootDir)) {
            if (rootDir.contains(File.separator)) {
                String separator = File.separator;
                // rootDir is split on the separator and empty pieces are skipped, so "a//b/" and
                // "/a/b" both lead to ROOT_PATH/a/b. Each level is created before its child
                // because mkdir makes only one directory at a time.
                String[] pathArray = rootDir.split(separator);

                for (int pos = 0; pos < pathArray.length; ++pos) {
                    String part = pathArray[pos];
                    if (!TextUtils.isEmpty((CharSequence)part)) {
                        StringBuilder dir = CommonUtils.newBuilderFrom(path);
                        path = CommonUtils.appendTwoStrings(dir, File.separator, part);
                        dirFile = new File(path);
                        if (!dirFile.exists() && dirFile.mkdir()) {
                            Logger.print("create root dir success! path : " + path);
                        }
                    }
                }
            } else {
                // A single-segment rootDir such as "media" gives ROOT_PATH followed by "/media".
                path = CommonUtils.concatThree(path, File.separator, rootDir);
                dirFile = new File(path);
                if (!dirFile.exists() && dirFile.mkdir()) {
                    Logger.print("create root dir success! path : " + path);
                }
            }

            if (!TextUtils.isEmpty((CharSequence)firstDir)) {
                StringBuilder b = CommonUtils.newBuilderFrom(path);
                String separator = File.separator;
                path = CommonUtils.appendTwoStrings(b, separator, firstDir);
                dirFile = new File(path);
                if (!dirFile.exists() && dirFile.mkdir()) {
                    Logger.print("create one dir success!");
                }

                if (!TextUtils.isEmpty((CharSequence)secondDir)) {
                    path = CommonUtils.concatThree(path, separator, secondDir);
                    dirFile = new File(path);
                    if (!dirFile.exists() && dirFile.mkdir()) {
                        Logger.print("create two dir success!");
                    }

                    if (!TextUtils.isEmpty((CharSequence)thirdDir)) {
                        path = CommonUtils.concatThree(path, separator, thirdDir);
                        dirFile = new File(path);
                        if (!dirFile.exists() && dirFile.mkdir()) {
                            Logger.print("create three sub dir success!");
                        }

                    }
                }

                return path;
            } else {
                return path;
            }
        } else {
            return path;
        }
    }

    /**
     * Throws thrown unchanged; the unchecked cast to T lets a checked exception escape without
     * being declared or wrapped. It never returns, and the RuntimeException return type only lets
     * callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
