/*
 * Another multi-purpose Runnable: an integer selector plus two object slots, with run() casting
 * the slots to whatever the chosen case expects. The branches cover adapting screen size,
 * parsing a device's JSON file listing into FileInfo records, recording callbacks and a taken
 * photo's album entry. The two constructors fill the same fields in different parameter orders,
 * so the selector value alone decides how h and g are read.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.media2.CompletionCallback;
import com.lorvalin.mic.jieli.util.FileInfo;
import com.lorvalin.mic.jieli.util.FileListProvider;
import com.lorvalin.mic.jieli.util.MediaFileUtils;
import com.jieli.lib.dv.control.utils.Dlog;

import app.helper.CommonUtils;

import model.MediaItem2;
import app.media.RealmDeviceUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.TakePhotoResultListener;

import app.render.AviWrapperListener;
import app.render.RecordCallback;
import app.render.RecordController;
import app.render.RecordListener;

import screen.ScreenAdapter;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #d}.
 */
public final class i_2 implements Runnable {
    /**
     * Branch selector for run(). Value 25 and any value above 28 reach the default branch.
     */
    public final int d;
    public final Object h;
    public final Object g;

    /**
     * Takes parameters in the order kind, target, arg. The constructor at the end takes arg,
     * target, kind, and both end up in the same fields.
     */
    public i_2(int kind, Object target, Object arg) {
        this.d = kind;
        this.h = target;
        this.g = arg;
    }

    @Override
    public final void run() {
        // Cases that break instead of returning simply reach the end of the method, with the same
        // effect as returning.
        switch (this.d) {
            case 2: {
                final ScreenAdapter screenAdapter = (ScreenAdapter) this.h;
                // Nothing is adapted when no activity is current. screenSize holds the width at
                // index 0 and the height at index 1.
                final Activity activity = screenAdapter.host.currentActivity;
                if (activity != null) {
                    final int[] screenSize = ScreenUtils.getScreenSize(activity);
                    AutoSizeConfig.getInstance().setScreenWidth(screenSize[0]);
                    AutoSizeConfig.getInstance().setScreenHeight(screenSize[1]);
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The design size is the
                    // portrait pair swapped: 375 by 812 in portrait becomes 812 by 375 in
                    // landscape.
                    if (((Configuration)this.g).orientation == 2) {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(812).setDesignHeightInDp(375);
                    }
                    else {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
                    }
                    // Reads the current activity again and skips the global density conversion if
                    // it has become null.
                    final Activity m = ((ScreenAdapter) this.h).host.currentActivity;
                    if (m != null) {
                        AutoSize.autoConvertDensityOfGlobal(m);
                    }
                }
                return;
            }
            case 3: {
                StringBuilder append = new StringBuilder("PlaybackActivity -- tryToOpenRTStream - ");
                System.out.println(append.append((Integer) this.g).toString());
                return;
            }
            case 5: {
                final FileListProvider fileListProvider = (FileListProvider) this.h;
                final CompletionCallback completionListener = (CompletionCallback) this.g;
                final FileListProvider instance = FileListProvider.instance;
                // The whole parse holds the provider's monitor, so concurrent parses of the shared
                // jsonData run one at a time.
                synchronized (fileListProvider) {
                    // Null or empty jsonData throws NullPointerException in the else branch below
                    // instead of notifying the listener.
                    if (!TextUtils.isEmpty((CharSequence) FileListProvider.jsonData)) {
                        final JSONObject jsonObject = null;
                        JSONObject jsonObject2 = null;
                        try {
                            jsonObject2 = new JSONObject((String) FileListProvider.jsonData);
                        }
                        catch (JSONException ex) {
                            // On a parse failure jsonObject2 stays null, so after notifying false
                            // the flow also reaches the IllegalArgumentException in the else
                            // branch below.
                            fileListProvider.notifyResult(completionListener, false);
                            ex.printStackTrace();
                        }
                        if (jsonObject2 != null) {
                            JSONArray jsonArray = null;
                            // Scans the keys for file_list. A missing key, or a value that is not
                            // an array, leaves jsonArray null and reports false.
                            final Iterator keys = jsonObject2.keys();
                            while (keys.hasNext()) {
                                if (keys.next().equals("file_list")) {
                                    try {
                                        jsonArray = jsonObject2.getJSONArray("file_list");
                                    }
                                    catch (JSONException ex2) {
                                        ex2.printStackTrace();
                                    }
                                    break;
                                }
                            }
                            if (jsonArray == null) {
                                fileListProvider.notifyResult(completionListener, false);
                                return;
                            }
                            final boolean update = true;
                            final ArrayList dataList = new ArrayList();
                            JSONObject jsonObject3 = jsonObject;
                            // If getJSONObject fails for index i, jsonObject3 still holds the
                            // previous entry (null for the first one), and only a null value skips
                            // the entry.
                            for (int i = 0; i < jsonArray.length(); i = i + 1) {
                                int ret = -1;
                                try {
                                    jsonObject3 = jsonArray.getJSONObject(i);
                                } catch (JSONException ex3) {
                                    ex3.printStackTrace();
                                }
                                if (jsonObject3 != null) {
                                    final String optString = jsonObject3.optString("f");
                                    // An entry without an f path aborts the whole listing with
                                    // false, and the entries parsed so far are discarded.
                                    if (TextUtils.isEmpty(optString)) {
                                        Dlog.e("JSonManager", "Invalid path received from device");
                                        fileListProvider.notifyResult(completionListener, false);
                                        return;
                                    }
                                    // The extension is the text after the last dot, in lower case:
                                    // /DCIM/A.JPG gives jpg and therefore ret 1. Any other
                                    // extension leaves ret at -1.
                                    final String type = optString.substring(optString.lastIndexOf(".") + 1).toLowerCase();
                                    switch (type) {
                                        case "jpeg": {
                                            ret = 0;
                                            break;
                                        }
                                        case "jpg": {
                                            ret = 1;
                                            break;
                                        }
                                        case "mov": {
                                            ret = 2;
                                            break;
                                        }
                                        case "avi": {
                                            ret = 3;
                                            break;
                                        }
                                    }
                                    final FileInfo fileInfo = new FileInfo();
                                    // Codes 0 and 1 mark photos and codes 2 and 3 mark videos. An
                                    // unknown extension logs, reports false, and falls through to
                                    // the return, ending the whole parse.
                                    switch (ret) {
                                        case 0:
                                        case 1: {
                                            fileInfo.isVideo = false;
                                            break;
                                        }
                                        case 2:
                                        case 3: {
                                            fileInfo.isVideo = update;
                                            break;
                                        }
                                        default: {
                                            Dlog.e("JSonManager", "error:" + type);
                                            fileListProvider.notifyResult(completionListener, false);
                                        }
                                        return;
                                    }
                                    fileInfo.yValue = jsonObject3.optInt("y");
                                    fileInfo.duration = jsonObject3.optInt("d");
                                    fileInfo.height = jsonObject3.optInt("h");
                                    fileInfo.width = jsonObject3.optInt("w");
                                    // p is read from the top-level object, not from the entry, so
                                    // every FileInfo gets the same value.
                                    fileInfo.pValue = jsonObject2.optInt("p");
                                    fileInfo.fileName = optString.substring(optString.lastIndexOf("/") + 1);
                                    fileInfo.path = jsonObject3.optString("f");
                                    fileInfo.startTimeText = jsonObject3.optString("t");
                                    fileInfo.endTimeText = jsonObject3.optString("e");
                                    fileInfo.size = jsonObject3.optLong("s");
                                    if (jsonObject3.has("c")) {
                                        fileInfo.cValue = jsonObject3.optString("c");
                                    }
                                    Date parse = null;
                                    try {
                                        // The start time t is parsed with the provider's shared
                                        // dateFormat. On failure startTime and endTime stay unset,
                                        // but the entry is still added to the list.
                                        parse = FileListProvider.dateFormat.parse(jsonObject3.optString("t"));
                                    }
                                    catch (ParseException ex4) {
                                        ex4.printStackTrace();
                                    }
                                    final Calendar calendar = Calendar.getInstance();
                                    if (parse != null) {
                                        calendar.setTime(parse);
                                        fileInfo.startTime = calendar;
                                    }
                                    else {
                                        Dlog.e("JSonManager", "Parse start time string fail!");
                                    }
                                    // Calendar is lenient by default, so seconds beyond 59 roll
                                    // over into minutes: a start of 10:15:50 with d=30 gives an
                                    // end of 10:16:20.
                                    final Calendar calendar2 = Calendar.getInstance();
                                    if (parse != null) {
                                        calendar2.setTime(parse);
                                        // field 13 is Calendar.SECOND; the end time is start time plus duration
                                        calendar2.set(13, calendar2.get(13) + fileInfo.duration);
                                        fileInfo.endTime = calendar2;
                                    }
                                    else {
                                        Dlog.e("JSonManager", "Parse end time string fail!");
                                    }
                                    dataList.add(fileInfo);
                                }
                            }
                            // The new list is assigned under the old list's lock. sortFiles then
                            // reorders that same, already assigned list object before success is
                            // reported.
                            synchronized (fileListProvider.fileList) {
                                fileListProvider.fileList = dataList;
                            }
                            MediaFileUtils.sortFiles(dataList);
                            fileListProvider.notifyResult(completionListener, true);
                        }
                        else {
                            throw new IllegalArgumentException("The data object maybe not JSON:" + (String) FileListProvider.jsonData);
                        }
                    }
                    else {
                        throw new NullPointerException("JSon data is null");
                    }
                }
                return;
            }
            // In cases 6 to 8, a null callback silently drops the error or completion message.
            case 6: {
                final RecordController recordController = (RecordController) this.h;
                final RecordCallback callback = recordController.callback;
                if (callback != null) {
                    callback.onError((String)this.g);
                    return;
                }
                break;
            }
            case 7: {
                final RecordListener recordListener = (RecordListener) this.h;
                final RecordCallback callback = recordListener.controller.callback;
                if (callback != null) {
                    callback.onCompletion((String)this.g);
                    return;
                }
                break;
            }
            case 8: {
                final AviWrapperListener aviWrapperListener = (AviWrapperListener) this.h;
                final RecordCallback callback = aviWrapperListener.controller.callback;
                if (callback != null) {
                    callback.onCompletion((String)this.g);
                    return;
                }
                break;
            }
            case 9: {
                final String s = (String) this.g;
                // The name must have the form Pic_<digits>.PNG. For /x/Pic_12345.PNG the value is
                // 12345, and any other shape throws NumberFormatException.
                final String name = s.substring(s.lastIndexOf("/") + 1);
                final Long value = Long.valueOf(name.replace(".PNG", "").replace("Pic_", ""));
                final TakePhotoResultListener takePhotoResultListener = (TakePhotoResultListener) this.h;
                final MediaItem2 eventData = new MediaItem2(1, s, name, 1, value.longValue(), takePhotoResultListener.activity.wifiName);
                // The new entity is posted first, followed by the album prefix with Photo
                // appended.
                RealmDeviceUtil.insertFile(eventData);
                RealmDeviceUtil.incrementAlbumCount(takePhotoResultListener.activity.wifiName + "Photo");
                return;
            }
            case 10: {
                // Priority 10 is THREAD_PRIORITY_BACKGROUND. It is applied to the calling thread
                // before the wrapped runnable runs, and it is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.g).run();
                return;
            }
            case 14: {
                CommonUtils.requireNull(this.g);
                break;
            }
            // Releases the semaphore so a waiting thread can continue.
            default: {
                ((Semaphore) this.g).release();
            }
        }
    }

    public i_2(Object arg, Object target, int kind) {
        this.d = kind;
        this.g = arg;
        this.h = target;
    }
}
