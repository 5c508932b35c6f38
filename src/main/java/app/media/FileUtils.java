/*
 * File helpers for reading a whole text file, copying media records into per-app folders under the
 * public Pictures and Movies directories, and writing a bitmap as a JPEG. On I/O failure each
 * helper returns an empty string or skips the work instead of throwing. copyMediaToAppDir copies
 * in the opposite direction to MediaCopyTask's type 0, from each entity's path into the app
 * folders.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.lorvalin.mic.common.db.MediaEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import com.lorvalin.mic.R;

public class FileUtils {

    /**
     * Both paths are read once, when the class loads.
     */
    public static final String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
    public static final String moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath();

    /**
     * Sizes the buffer from available(), reads once and decodes with the platform default charset;
     * on IOException it returns an empty string. The close in finally covers failures during the
     * read, and closing an already closed FileInputStream does nothing.
     */
    public static String readTextFile(String textFilePath) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(textFilePath);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            String result = new String(buffer);
            inputStream.close(); // 关闭文件输入流
            return result;
        } catch (IOException e) {
            e.getMessage();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates Pictures/<app name> and Movies/<app name> if they are absent; mkdir makes only the
     * last level, so the public directories must already exist. Type 1 entities go to pictures and
     * all others to movies, each keeping its file name. An entity is skipped when the destination
     * exists or its source path is missing, and a failing copy is dropped so the rest still run.
     */
    public static void copyMediaToAppDir(Context context, List<MediaEntity> mediaEntityList) {
        String appName = context.getString(R.string.app_name);

        File appPictureDir = new File(picturesDir + "/" + appName);
        if (!appPictureDir.exists()) {
            appPictureDir.mkdir();
        }

        File appMovieNDir = new File(moviesDir + "/" + appName);
        if (!appMovieNDir.exists()) {
            appMovieNDir.mkdir();
        }

        for (MediaEntity entity : mediaEntityList) {
            if (entity.getType() == 1) {
                String destPath = picturesDir + "/" + appName + "/" + entity.getFileName();
                FileInputStream fis = null;
                FileOutputStream fos = null;
                try {
                    File file = new File(destPath);
                    if (file.exists()) {
                        continue;
                    }
                    File sourceFile = new File(entity.getPath());
                    if (!sourceFile.exists()) {
                        continue;
                    }
                    fis = new FileInputStream(sourceFile);
                    fos = new FileOutputStream(file);
                    // Copies in 1024-byte chunks until read returns -1; both streams are closed in
                    // finally, including after a continue.
                    byte[] buf = new byte[1024];
                    int read;
                    while (-1 != (read = fis.read(buf))) {
                        fos.write(buf, 0, read);
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.getMessage();
                    if (fos != null) {
                        new File(destPath).delete();
                    }
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // This is the same copy as the picture branch, but into the movies folder.
                String destPath = moviesDir + "/" + appName + "/" + entity.getFileName();
                FileInputStream fis = null;
                FileOutputStream fos = null;
                try {
                    File file = new File(destPath);
                    if (file.exists()) {
                        continue;
                    }
                    File sourceFile = new File(entity.getPath());
                    if (!sourceFile.exists()) {
                        continue;
                    }
                    fis = new FileInputStream(sourceFile);
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int read;
                    while (-1 != (read = fis.read(buf))) {
                        fos.write(buf, 0, read);
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.getMessage();
                    if (fos != null) {
                        new File(destPath).delete();
                    }
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * With an empty or null path the file goes to the app-specific external Documents folder,
     * named by a_2.d from a new StringBuilder plus ".jpg". An existing file is deleted first, then
     * the bitmap is written as a JPEG at quality 100; it returns the absolute path, or an empty
     * string on IOException.
     */
    public static String saveBitmap(Context context, String filePath, Bitmap b) {
        File file;
        if (TextUtils.isEmpty(filePath)) {
            String pathName = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
            String fileName = androidx.appcompat.widget.a_2.d(new StringBuilder(), ".jpg");
            file = new File(pathName, fileName);
        } else {
            file = new File(filePath);
        }

        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.getMessage();
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
