/*
 * Carries out a confirmed save or delete for all items selected in the video list adapter.
 * onResult delegates to handleAction, which branches on mode: 0 saves, and anything else deletes.
 * When the device and targetSdk are both 30 or higher, each entry is written to shared storage
 * here. Below API 34 this inserts a MediaStore row from ContentValues built by CallbackHolder and
 * writes the file into that Uri. On 34 and newer it copies through FileProvider Uris into the
 * app's picture or video directory and asks the media scanner to index the copy. Lower levels fall
 * back to saveToGallery. Deleting works like the picture list but reports EVENT_VIDEO_DELETE.
 */
package app.album.action;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.core.content.FileProvider;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.common.utils.FileUtils;
import com.bumptech.glide.c;

import java.io.File;
import java.util.ArrayList;

import app.callback.ResultCallback;
import media.PlaybackListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 视频列表显示页
 * 保存（mode 0）或删除选中的视频
 *
 */
public final class VideoListActionCallback implements ResultCallback<Void> {

    /**
     * 0 selects saving the selection; all other values select deleting it.
     */
    public final int mode;
    public final DangdangliVideoListActivity activity;

    public VideoListActionCallback(DangdangliVideoListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void handleAction(Void unused) {

        switch (this.mode) {
            case 0: {
                DangdangliVideoListActivity a = activity;
                int i = DangdangliVideoListActivity.DEFAULT_INDEX;
                new ArrayList<MediaEntity>();
                SparseArray selected = a.adapter.selectedMedia;
                boolean failed = false;
                // Each selected entry is handled separately, and exceptions are caught per entry,
                // so one failed insert or copy does not stop the rest of the loop.
                for (int i1 = 0; i1 < selected.size(); ++i1) {
                    MediaEntity entity = (MediaEntity) selected.valueAt(i1);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Both conditions must hold: a device on API 34 with targetSdk 33 uses the
                    // MediaStore/FileProvider path, while targetSdk 29 on any device uses
                    // saveToGallery.
                    if (sdkInt >= 30 && a.getApplicationInfo().targetSdkVersion >= 30) {
                        // Type 1 entries are written as images (createImageValues, the Images
                        // collection, pictureDir); every other type is written as video.
                        if (entity.getType() == 1) {
                            String path = entity.getPath();
                            try {
                                ContentResolver contentResolver = a.getContentResolver();
                                File file = new File(path);
                                file.canWrite();
                                file.canRead();
                                // The ContentValues are built before the API branch but are only
                                // used by the insert below API 34; the current time in
                                // milliseconds is passed along with the file.
                                ContentValues contentValues = PlaybackListener.createImageValues(file, System.currentTimeMillis());
                                Uri uri;
                                // On API 34 and newer, source and target are both addressed
                                // through FileProvider Uris under the app's authority, and the
                                // target keeps the source's name, so an entry named clip.jpg is
                                // copied to pictureDir/clip.jpg.
                                if (sdkInt >= 34) {
                                    // Android 14+：通过 FileProvider 复制到图片目录
                                    File source = new File(path);
                                    Uri sourceUri = FileProvider.getUriForFile(a,
                                            "com.lorvalin.mic.fileprovider", source);
                                    String dir = FileUtils.pictureDir;
                                    File target = new File(dir, source.getName());
                                    // The target directory is created before its Uri is resolved
                                    // and the copy starts.
                                    FileUtils.createDir(dir);
                                    uri = FileProvider.getUriForFile(a, "com.lorvalin.mic.fileprovider", target);
                                    PlaybackListener.copyUri(a, sourceUri, uri);
                                    // The copy is written outside MediaStore, so scanning the new
                                    // path is what lets the media index pick it up.
                                    MediaScannerConnection.scanFile(a, new String[]{target.getPath()}, null, null);
                                } else {
                                    // Below API 34, a new row in the external Images collection is
                                    // created and the file's bytes are written into it through the
                                    // content resolver.
                                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            contentValues);
                                    PlaybackListener.writeToUri(a, contentResolver, file, uri);
                                }
                                // The scan broadcast carries whichever Uri the branch above
                                // produced.
                                a.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                            }
                            catch(Exception e) {
                                e.printStackTrace();
                                failed = true;
                            }
                        }
                        else {
                            String path = entity.getPath();
                            try {
                                ContentResolver contentResolver = a.getContentResolver();
                                File file = new File(path);
                                ContentValues contentValues = PlaybackListener.createVideoValues(file, System.currentTimeMillis());
                                Uri uri;
                                if (sdkInt >= 34) {
                                    // Android 14+：通过 FileProvider 复制到视频目录
                                    File source = new File(path);
                                    Uri sourceUri = FileProvider.getUriForFile(a,
                                            "com.lorvalin.mic.fileprovider", source);
                                    String dir = FileUtils.videoDir;
                                    File target = new File(dir, source.getName());
                                    FileUtils.createDir(dir);
                                    uri = FileProvider.getUriForFile(a, "com.lorvalin.mic.fileprovider", target);
                                    PlaybackListener.copyUri(a, sourceUri, uri);
                                    MediaScannerConnection.scanFile(a, new String[]{target.getPath()}, null, null);
                                } else {
                                    uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                            contentValues);
                                    PlaybackListener.writeToUri(a, contentResolver, file, uri);
                                }
                                PlaybackListener.writeToUri(a, contentResolver, file, uri);
                                a.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                            }
                            catch(Exception e) {
                                e.printStackTrace();
                                failed = true;
                            }
                        }
                    }
                    else {
                        // Below the API 30 / targetSdk 30 pair, the raw path goes to
                        // FileUtils.saveToGallery.
                        FileUtils.saveToGallery(a, entity.getPath());
                    }
                    // A single savesuc message is shown after the last index when no entry
                    // failed; with an empty selection none is shown.
                    if(i1 == selected.size() - 1 && !failed) {
                        c.m(a, a.getString(R.string.savesuc));
                    }
                }
                return;
            }
            default: {
                DangdangliVideoListActivity a = activity;
                int i = DangdangliVideoListActivity.DEFAULT_INDEX;
                // Values are copied out of the SparseArray first, so the database delete and the
                // file loop both work on the same snapshot.
                ArrayList<MediaEntity> list = new ArrayList<>();
                SparseArray array = a.adapter.selectedMedia;
                for (int i1 = 0; i1 < array.size(); ++i1) {
                    list.add(((MediaEntity) array.valueAt(i1)));
                }
                DBManager.getInstance().deleteMedia(list);
                for (MediaEntity entity : list) {
                    File file = new File(entity.getPath());
                    boolean exists = file.exists();
                    if (exists) {
                        file.delete();
                    }
                }
                a.getTitleBar().setTitle(R.string.select_none);
                EventBus.getDefault().post(new CommonEvent("EVENT_VIDEO_DELETE"));
                return;
            }
        }
    }

    @Override
    public void onResult(Void unused) {
        switch (this.mode) {
            case 0: {
                handleAction(unused);
                return;
            }
            default: {
                handleAction(unused);
            }
        }
    }
}
