/*
 * Runnable that inserts one MediaEntity row through DBManager; the playback click handler starts
 * kind 2 on a new thread. Kinds 0 and 1 store fileName as the path, kind 0 with 1 as the fourth
 * argument and kind 1 with 2. Any other kind joins fileName with activity.deviceName to form the
 * path and uses 1. All kinds pass 1 first and take the name and time from the activity.
 */
package app.playback;

import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;

import app.ds.album.ActivityCompanion;
import app.helper.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInsertTask implements Runnable {

    public final int kind;
    public final String fileName;
    public final LeXinPlcyBackActivity activity;

    public MediaInsertTask(String fileName, LeXinPlcyBackActivity activity, int kind) {
        this.kind = kind;
        this.fileName = fileName;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LeXinPlcyBackActivity activity = this.activity;
        String fileName = this.fileName;
        switch (kind) {
            case 0: {
                ActivityCompanion companion = LeXinPlcyBackActivity.Companion;
                Intrinsics.checkNotNullParameter(fileName, "$sName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // deviceName and lastCheckTime are read when run executes, not when the task is
                // built, so they hold whatever the last capture wrote to them.
                MediaEntity mediaEntity = new MediaEntity(1, fileName, activity.deviceName, 1, activity.lastCheckTime);
                DBManager.getInstance().insertNewMedia(mediaEntity);
                return;
            }
            case 1: {
                ActivityCompanion companion = LeXinPlcyBackActivity.Companion;
                Intrinsics.checkNotNullParameter(fileName, "$sName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaEntity mediaEntity2 = new MediaEntity(1, fileName, activity.deviceName, 2, activity.lastCheckTime);
                DBManager.getInstance().insertNewMedia(mediaEntity2);
                return;
            }
            default: {
                ActivityCompanion companion = LeXinPlcyBackActivity.Companion;
                Intrinsics.checkNotNullParameter(fileName, "$imgPath");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The click handler passes the pictures folder with its trailing slash here, so
                // concatTwo joins it with the file name kept in deviceName.
                MediaEntity mediaEntity3 = new MediaEntity(1, CommonUtils.concatTwo(fileName, activity.deviceName), activity.deviceName, 1, activity.lastCheckTime);
                DBManager.getInstance().insertNewMedia(mediaEntity3);
                return;
            }
        }
    }
}
