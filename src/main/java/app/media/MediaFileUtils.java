/*
 * Copies captured media files into the app's public picture or movie folders and asks the Android
 * media scanner to index the result. The folder paths are static strings built once when the class
 * loads, from the public Pictures or Movies directory plus the app name string, so
 * MicroscopeApp.instance must already exist by then. Both copy methods follow one flow: reject an
 * empty or missing source, create the target folder, copy bytes unless source and destination are
 * the same file, then scan the destination path.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.lorvalin.mic.MicroscopeApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.lorvalin.mic.R;

public class MediaFileUtils {
    /**
     * Evaluated at class load. The M1 variants add one more folder level, so MOVIES_M1_DIR comes
     * out equal to MOVIES_DIR + "/M1".
     */
    public static final String PICTURES_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + MicroscopeApp.instance.getString(R.string.app_name);
    public static final String PICTURES_M1_DIR = PICTURES_DIR + "/M1";
    public static final String MOVIES_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + MicroscopeApp.instance.getString(R.string.app_name);
    public static final String MOVIES_M1_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + MicroscopeApp.instance.getString(R.string.app_name) + "/M1";

    public static void createDirectory(String path) {
        File directory = new File(path);
        if (!directory.exists()) {
            try {
                // The boolean from mkdirs is not checked, so a folder that could not be created
                // shows up later only as a failed file write.
                directory.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void copyToPictures(Context mContext, String sourceFilePath) {
        if (TextUtils.isEmpty(sourceFilePath)) {
            return;
        }
        File sourceFile = new File(sourceFilePath);
        if (!sourceFile.exists()) {
            return;
        }
        File picDir = new File(PICTURES_DIR);
        if (!picDir.exists()) {
            try {
                picDir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the source file name is kept. For example, a source of /x/y/a.jpg lands at
        // PICTURES_DIR/a.jpg and overwrites any file already there with that name.
        File destFile = new File(PICTURES_DIR + "/" + sourceFile.getName());
        // Opening a FileOutputStream on the source itself would truncate it before it is read, so
        // a file already inside the folder is not copied, only scanned.
        if (!(sourceFile.getAbsolutePath()).equals(destFile.getAbsolutePath())) {
            try (InputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) >= 0) {
                    outputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs whether the copy happened, was skipped or failed, so the scanner is always told
        // about the destination path.
        MediaScannerConnection.scanFile(mContext, new String[]{destFile.getPath()}, null, null);
    }

    public static void copyFileToDirectory(Context context, String targetDirectory, String sourceFilePath) {
        if (TextUtils.isEmpty(sourceFilePath)) {
            return;
        }
        File sourceFile = new File(sourceFilePath);
        if (!sourceFile.exists()) {
            return;
        }
        File targetDir = new File(targetDirectory);
        if (!targetDir.exists()) {
            try {
                targetDir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File destFile = new File(targetDirectory + "/" + sourceFile.getName());
        if (!(sourceFile.getAbsolutePath()).equals(destFile.getAbsolutePath())) {
            try (InputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[1024];
                int read;
                // Stops once the bytes written match sourceFile.length(), or earlier if read
                // reports end of stream with -1.
                for (int total = 0; total != sourceFile.length(); total += read) {
                    read = inputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                TextUtils.isEmpty("");
            } catch (IOException e) {
                TextUtils.isEmpty("");
                e.printStackTrace();
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{destFile.getPath()}, null, null);
    }
}
