/*
 * Shows the photos stored on a connected dashcam as a three-column grid with one header per day,
 * and lets the user select photos to save to the phone or delete on the device. The photo list is
 * read once from M2FileManager into fileInfoList. loadMoreData turns it into header and photo
 * items and gives the same list to the adapter, the item decoration and the span lookup. A long
 * press or the title-bar edit action enters edit mode, where selection changes drive the share and
 * delete buttons. Saving and deleting send one request per selected photo and count the answers in
 * allFile and mNum, so the screen refreshes once after the last answer arrives.
 */
package com.lorvalin.mic.dashcam;


import app.event.LiveEventBus;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;


import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import app.media.DensityUtils;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import app.media2.CompletionCallback;
import com.lorvalin.mic.jieli.util.DeviceManager;
import com.lorvalin.mic.jieli.util.MediaFileUtils;
import com.lorvalin.mic.m2.adapter.M2PictureAdapter;
import com.lorvalin.mic.m2.adapter.PictureItemDecoration;
import com.lorvalin.mic.m2.adapter.PictureSpanSizeLookup;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoPicItem;
import com.lorvalin.mic.m2.util.ImageDownLoadCallBack;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;

import dialogs.ConfirmDialog;
import app.callback.ResultCallback;

import imagecallback.BitmapLoadCallback;

import imageloader.CallbackHolder;

import log.Logger;

import net.rentarex.HttpRequest;
import net.rentarex.RequestCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements ImageDownLoadCallBack, but the save path shown here reports through its own anonymous
 * callbacks instead.
 */
public class M2PictureListActivity extends BaseActivity<ActivityPictureListBinding> implements ImageDownLoadCallBack {

    /**
     * Computed per instance from the runtime class and set as the tag on every delete request.
     */
    public String TAG = getClass().getSimpleName();

    private static final String EXTRA_ALBUM = "EXTRA_ALBUM";
    /**
     * Parses each photo's TIME string. It is created in initRecyclerView only when the list is
     * non-empty, which is also the only case in which loadMoreData runs there.
     */
    private SimpleDateFormat yyyyMMddHHmmss;
    /**
     * True while the selection bar is shown; it decides whether the home button leaves edit mode
     * or closes the screen.
     */
    private boolean isEdit = false;
    /**
     * Kept in a field so the same action can be removed from the title bar on entering edit mode
     * and added back on leaving it.
     */
    private TitleBar.ImageAction editAction;
    private SimpleDateFormat dateFormat;
    /**
     * Live list of the device's photos. The static getter hands out this same object, and
     * deletions remove entries from it before each reload.
     */
    private List<M2VideoBean.LIST.ALLFile> fileInfoList = new ArrayList<>();
    /**
     * The decoration and the span lookup receive the same item list as the adapter in
     * loadMoreData, so header rows span and space in step with the data.
     */
    private PictureItemDecoration itemDecoration;
    private PictureSpanSizeLookup spanSizeLookup;
    private M2PictureAdapter pictureAdapter;
    /**
     * Number of photos at the last successful load.
     */
    private int currentSize;

    @Override
    public ActivityPictureListBinding getViewBinding() {
        return ActivityPictureListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        initTitle();
        initRecyclerView();

        // Listens for deletions reported elsewhere, with this activity passed as the lifecycle
        // owner of the observer.
        LiveEventBus.get("m2_device_piclist").observe(this, new Observer<CommonEvent>() {
            @Override
            public void onChanged(CommonEvent event) {
                switch (event.getMessage()) {
                    case "m2_pic_delete2":
                        ((ActivityPictureListBinding) M2PictureListActivity.this.bindView).rvPicture.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After a 500 ms delay, this removes the entry carried by the
                                // event, rebuilds the grid, then posts the remaining photo count
                                // as a string on the m2_device channel, or "0" when the list is
                                // null.
                                fileInfoList.remove(event.getValue());
                                M2PictureListActivity.reloadData(M2PictureListActivity.this);
                                LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_pic_delete", getFileInfoList(M2PictureListActivity.this) != null ? getFileInfoList(M2PictureListActivity.this).size() + "" : "0"));
                            }
                        }, 500);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        try {
            // Falls back to an empty list if the file manager throws, so the screen still opens
            // with an empty grid.
            fileInfoList = M2FileManager.Companion.getInstance().getPicFileData();
        }catch (Exception e){
            fileInfoList = new ArrayList<>();
            e.printStackTrace();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The span lookup and the decoration are stored in fields before loadMoreData runs,
        // because that method hands both of them the item list.
        layoutManager.setSpanSizeLookup(spanSizeLookup = new PictureSpanSizeLookup());
        ((ActivityPictureListBinding) bindView).rvPicture.setLayoutManager(layoutManager);
        ((ActivityPictureListBinding) bindView).rvPicture.addItemDecoration(itemDecoration = new PictureItemDecoration());
        // Each cell is sized from getPictureWidth.
        pictureAdapter = new M2PictureAdapter(this, getPictureWidth(), 1);
        pictureAdapter.setOnItemClickListener(new M2PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, M2VideoBean.LIST.ALLFile item) {
                // Opens the viewer at the tapped position and passes the whole live photo list.
                M2PictureActivity.Companion.startSelf(M2PictureListActivity.this, position, getFileInfoList(M2PictureListActivity.this));
            }

            @Override
            public void onItemLongClick() {
                // A long press on any photo enters edit mode.
                applyEditView(M2PictureListActivity.this, true);
            }

            @Override
            public void onItemSelectChange(int count, boolean allSelect) {
                ((ActivityPictureListBinding) bindView).layAllSelect.setSelected(allSelect);
                // With nothing selected, share and delete are disabled and dimmed to half opacity.
                // Any selection re-enables them and puts the count in the title.
                if (count == 0) {
                    getTitleBar().setTitle(R.string.select_none);
                    ((ActivityPictureListBinding) bindView).layShare.setEnabled(false);
                    ((ActivityPictureListBinding) bindView).layShare.setAlpha(0.5f);
                    ((ActivityPictureListBinding) bindView).layDelete.setEnabled(false);
                    ((ActivityPictureListBinding) bindView).layDelete.setAlpha(0.5f);
                } else {
                    getTitleBar().setTitle(getString(R.string.select_count, count));
                    ((ActivityPictureListBinding) bindView).layShare.setEnabled(true);
                    ((ActivityPictureListBinding) bindView).layShare.setAlpha(1f);
                    ((ActivityPictureListBinding) bindView).layDelete.setEnabled(true);
                    ((ActivityPictureListBinding) bindView).layDelete.setAlpha(1f);
                }
            }
        });
        ((ActivityPictureListBinding) bindView).rvPicture.setAdapter(pictureAdapter);
        // The formats and the first load happen only when photos exist. With an empty list the
        // grid stays empty and the no-file toast is not shown.
        if (fileInfoList != null && fileInfoList.size() > 0) {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            }
            if (yyyyMMddHHmmss == null) {
                yyyyMMddHHmmss = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            }
            loadMoreData(0);
        }
        refreshMediaData();
    }

    /**
     * Returns the live field, not a copy, so anything a caller changes alters the grid's source.
     * The return type is a raw List.
     */
    public static List getFileInfoList(M2PictureListActivity activity) {
        return activity.fileInfoList;
    }

    /**
     * Example: a 1080 px wide screen where dp2px(20) gives 60 and dp2px(15) gives 45 yields (1080
     * - 120 - 90) / 3 = 290 px per cell.
     */
    private int getPictureWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // three columns, minus the outer and inner spacing
        return (metrics.widthPixels - DensityUtils.dp2px(20) * 2 - DensityUtils.dp2px(15) * 2) / 3;
    }

    /**
     * Rebuilds the whole grid from fileInfoList. count is the number of photos past startOffset.
     * Every caller here passes 0, so the items are always built from the full list.
     */
    private void loadMoreData(int startOffset) {
        if (fileInfoList == null) {
            Logger.print("loadMoreData: fileInfoList is null");
            return;
        }
        int size = fileInfoList.size();
        Logger.print("-loadMoreData- total size : " + fileInfoList.size() + ", startOffset = " + startOffset);
        int count = size - startOffset;
        if (count > 0) {
            List<M2VideoBean.LIST.ALLFile> fileInfos = fileInfoList;
            int position = 0;
            long lastTimeStamp = 0;
            List<M2VideoPicItem> itemList = new ArrayList<>();
            // a header item starts each new day
            for (M2VideoBean.LIST.ALLFile info : fileInfos) {
                info.toString();
                Long fileTime = formatDateToLong(info);
                // A header starts on the first photo, or when a photo is earlier than the midnight
                // that began the current group, which relies on the list running newest first.
                // Example: photos at 18:00 and 09:00 on one day, then 23:00 the day before. 18:00
                // opens a header at that day's midnight, 09:00 joins it, and 23:00 is earlier than
                // that midnight, so it opens a new header.
                if (lastTimeStamp == 0 || (fileTime != null && fileTime < lastTimeStamp)) {
                    lastTimeStamp = getZeroTimeMillis(fileTime != null ? fileTime : 0L);
                    // Header items carry no file and hold the day's midnight. Photo items hold the
                    // file and their index within the day, which restarts at 0 for each header.
                    itemList.add(new M2VideoPicItem(null, lastTimeStamp, 0));
                    info.toString();
                    position = 0;
                }
                itemList.add(new M2VideoPicItem(info, 0, position++));
            }
            if (itemList.isEmpty()) {
                ((ActivityPictureListBinding) bindView).layAllSelect.setEnabled(false);
                ((ActivityPictureListBinding) bindView).layAllSelect.setAlpha(0.5f);
            }
            this.currentSize = fileInfos.size();
            itemDecoration.setMediaItemList(itemList);
            spanSizeLookup.setMediaItemList(itemList);
            // The adapter gets the items plus the number of photos, which does not include the
            // headers.
            pictureAdapter.setData(itemList, ((List<M2VideoBean.LIST.ALLFile>) fileInfoList).size());
        } else if (count == 0) {
            List<M2VideoPicItem> itemList = new ArrayList<>();
            pictureAdapter.setData(itemList, ((List<M2VideoBean.LIST.ALLFile>) fileInfoList).size());
            showToast(getString(R.string.no_file2));
        }
    }

    /**
     * Parses TIME with the yyyy/MM/dd HH:mm:ss pattern in the default locale and time zone, giving
     * epoch millis. On a parse failure the stack trace is printed and null is returned.
     */
    private Long formatDateToLong(M2VideoBean.LIST.ALLFile fileInfo) {

        Date resultDate = null;
        try {
            resultDate = yyyyMMddHHmmss.parse(fileInfo.getFile().getTIME());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (resultDate == null) {
            return null;
        } else {
            return Long.valueOf(resultDate.getTime());
        }
    }

    private long getZeroTimeMillis(long timeMillis) {
        // Shifts to local time, keeps the remainder into the day and subtracts it. Example at
        // UTC+8 (offset 28,800,000): 100,000,000 + 28,800,000 = 128,800,000; that mod 86,400,000
        // is 42,400,000; the result is 57,600,000, which is local midnight.
        return timeMillis - (timeMillis + TimeZone.getDefault().getOffset(timeMillis)) % (24 * 60 * 60 * 1000);
    }


    /**
     * Home leaves edit mode if it is active and otherwise closes the screen. Share and delete both
     * ask for confirmation first. Share shows the loading indicator before downloading, while
     * delete shows it inside deleteMedia.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.lorvalin.baselibrary.R.id.home) {
            if (isEdit) {
                setEditView(false);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.lay_share) {
            new dialogs.ConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    loadingShow();
                    saveSelectedToAlbum(M2PictureListActivity.this);
                }
            }, 1).show();
        } else if (v.getId() == R.id.lay_all_select) {
            pictureAdapter.setAllSelect();
        } else if (v.getId() == R.id.lay_delete) {
            new dialogs.ConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    deleteSelectedMedia(M2PictureListActivity.this);
                }
            }, 0).show();
        }
    }

    /**
     * Static helpers that forward to private members of the given activity; the anonymous
     * callbacks and listeners call through them.
     */
    public static boolean isEditing(com.lorvalin.mic.dashcam.M2PictureListActivity v) {
        return v.isEdit;
    }

    public static void onDownloadsComplete(com.lorvalin.mic.dashcam.M2PictureListActivity v) {
        v.setEdit();
    }

    public static void reloadData(com.lorvalin.mic.dashcam.M2PictureListActivity v) {
        v.loadMoreData(0);
    }

    public static M2PictureAdapter getPictureAdapter(com.lorvalin.mic.dashcam.M2PictureListActivity v) {
        return v.pictureAdapter;
    }

    public static void applyEditView(com.lorvalin.mic.dashcam.M2PictureListActivity v, boolean z) {
        v.setEditView(z);
    }

    public static void saveSelectedToAlbum(com.lorvalin.mic.dashcam.M2PictureListActivity v) {
        v.saveFileToAlbum(true);
    }

    public static void deleteSelectedMedia(com.lorvalin.mic.dashcam.M2PictureListActivity v) {
        v.deleteMedia();
    }

    /**
     * Runs once every selected download has finished: it hides the loading indicator, shows a
     * toast and leaves edit mode.
     */
    private void setEdit() {
        loadingDissmiss();
        showToast(getString(R.string.download_completes));
        setEditView(false);
    }

    /**
     * Handles one selected photo. Each branch that finishes decrements allFile, and whichever
     * branch brings it to 0 ends the batch.
     */
    private void tryToDownload(M2VideoBean.LIST.ALLFile fileInfo) {
        DeviceManager.getInstance().getAddress();
        String name = fileInfo.getFile().getNAME();
        String filePath = MediaFileUtils.makeDirectories(MicroscopeApp.instance.rootPathName, MicroscopeApp.instance.title, "FMedia", "Download") + File.separator + name;
        Logger.print("tryToDownload: saveUrl=" + filePath);
        // A file that already exists in the download folder counts as done without contacting the
        // camera.
        if (new File(filePath).exists()) {
            showToast(getString(R.string.saved));
            if (   --allFile ==0) {
                M2PictureListActivity.onDownloadsComplete(M2PictureListActivity.this);
            }
        } else {
            Logger.print("tryToDownload: saveUrl=" + fileInfo.toString());
            String downloadUrl = "http://192.168.1.254:80/CARDV/PHOTO/" + fileInfo.getFile().getNAME();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    CallbackHolder.loadBitmap(M2PictureListActivity.this, downloadUrl, new BitmapLoadCallback<Bitmap>() {
                        @Override
                        public void onLoadFail() {
                            showToast(getString(R.string.photo) + "：" + fileInfo.getFile().getNAME() + getString(R.string.download_err));
                            if (   --allFile ==0) {
                                M2PictureListActivity.onDownloadsComplete(M2PictureListActivity.this);
                            }
                        }

                        @Override
                        public void onLoadSuccess(Bitmap bitmap) {
                            Logger.print("下载成功");
                            // Saving to the gallery reports only failure, which shows a toast,
                            // hides the loading indicator and redraws the grid. allFile is
                            // decremented right after the save is started, not when it completes.
                            M2Util.saveImageToGallery(M2PictureListActivity.this, bitmap, fileInfo.getFile().getNAME(), new CompletionCallback<Boolean>() {
                                @SuppressLint("NotifyDataSetChanged")
                                @Override
                                public void onCompleted(Boolean success) {
                                    if (!success) {
                                        showToast(getString(R.string.photo) + "：" + fileInfo.getFile().getNAME() + getString(R.string.download_local_fail));
                                        M2PictureListActivity.this.loadingDissmiss();
                                        pictureAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            if (   --allFile ==0) {
                                M2PictureListActivity.onDownloadsComplete(M2PictureListActivity.this);
                            }
                        }
                    });
                }
            }).start();
        }

    }

    private void deleteMedia() {
        loadingShow();
        tryToDeleteFiles();
    }

    /**
     * Downloads still outstanding in the current save batch; saveFileToAlbum sets it to the
     * selection size.
     */
    int allFile = 0;

    /**
     * Callbacks of ImageDownLoadCallBack; each one only shows a toast.
     */
    @Override
    public void onDownLoadFailed() {
        showToast(getString(R.string.download_err));
    }

    @Override
    public void onDownLoadSuccess(Bitmap resource) {
        showToast(getString(R.string.download_success));
    }

    private void initTitle() {
        getTitleBar().setTitle(R.string.photo);
        // The edit icon toggles edit mode based on the current isEdit value.
        editAction = new TitleBar.ImageAction(R.drawable.ic_edit_album) {
            @Override
            public void performAction(View view) {
                applyEditView(M2PictureListActivity.this, !isEditing(M2PictureListActivity.this));
            }
        };
        getTitleBar().addAction(editAction);
    }

    /**
     * Entering edit mode starts with share and delete disabled because nothing is selected yet,
     * and also disables select-all when the adapter has no items. Leaving edit mode removes
     * editAction before adding it, so it is never added twice. The adapter is updated last in
     * either case.
     */
    private void setEditView(boolean isEdit) {
        this.isEdit = isEdit;
        if (isEdit) {
            ((ActivityPictureListBinding) bindView).layShare.setEnabled(false);
            ((ActivityPictureListBinding) bindView).layShare.setAlpha(0.5f);
            ((ActivityPictureListBinding) bindView).layDelete.setEnabled(false);
            ((ActivityPictureListBinding) bindView).layDelete.setAlpha(0.5f);
            if (pictureAdapter.getItemCount() == 0) {
                ((ActivityPictureListBinding) bindView).layAllSelect.setEnabled(false);
                ((ActivityPictureListBinding) bindView).layAllSelect.setAlpha(0.5f);
            }
            ((ActivityPictureListBinding) bindView).layAllSelect.setSelected(false);
            ((ActivityPictureListBinding) bindView).layEdit.setVisibility(View.VISIBLE);
            getTitleBar().setLeftImageResource(R.drawable.ic_exit_edit);
            getTitleBar().removeAction(editAction);
            getTitleBar().setTitle(R.string.select_none);
        } else {
            getTitleBar().removeAction(editAction);
            ((ActivityPictureListBinding) bindView).layEdit.setVisibility(View.GONE);
            getTitleBar().setLeftImageResource(R.drawable.title_bar_back_ic);
            getTitleBar().addAction(editAction);
            getTitleBar().setTitle(R.string.photo);
        }
        pictureAdapter.setEdit(isEdit);
    }

    /**
     * Starts the screen with no extras; all of its data comes from M2FileManager.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, M2PictureListActivity.class);
        context.startActivity(starter);
    }


    /**
     * allFile must be set before the loop, because a photo already on disk decrements it
     * synchronously inside tryToDownload. With nothing selected, this only hides the loading
     * indicator and shows a toast.
     */
    private void saveFileToAlbum(boolean isPhoto) {
        SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = pictureAdapter.getSelectedArray();
        allFile = selectedArray.size();
        if (selectedArray.size() > 0) {
            for (int i = 0; i < selectedArray.size(); i++) {
                tryToDownload(selectedArray.valueAt(i));
            }
        } else {
            loadingDissmiss();
            showToast(getString(R.string.selected_file_empty_tip));
        }
    }

    /**
     * Counts the delete answers received so far in the current batch; it is reset to 0 when the
     * last answer arrives.
     */
    int mNum = 0;

    /**
     * Sends one delete request per selected photo and passes size - 1 as the number of answers to
     * count before refreshing. fileInfoDList is shared by every request and holds the whole
     * selection once the loop ends.
     */
    private void tryToDeleteFiles() {
        SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = pictureAdapter.getSelectedArray();
        List<M2VideoBean.LIST.ALLFile> fileInfoDList = new ArrayList<>();
        if (selectedArray.size() > 0) {
            List<String> filePaths = new ArrayList<>();
            for (int i = 0; i < selectedArray.size(); i++) {
                fileInfoDList.add(selectedArray.valueAt(i));
                filePaths.add(selectedArray.valueAt(i).getFile().getFPATH());
                requsetDelPic(selectedArray.valueAt(i), fileInfoDList, selectedArray.size() - 1);
            }


        }

    }

    private void requsetDelPic(M2VideoBean.LIST.ALLFile fileInfo, List<M2VideoBean.LIST.ALLFile> fileInfoDList, int delPicNum) {
        // Builds the camera's delete command URL, naming the photo by its file name.
        String url = "http://192.168.1.254:80/?custom=1&cmd=4003&str=" + "A%3A%5CCARDV%5CPhoto%5C" + fileInfo.getFile().getNAME();
        HttpRequest localRequest = new HttpRequest<String>(url) {
            @Override
            public Class getTypeClass() {
                return String.class;
            }

            @Override
            public void actionBeforeExecute() {
            }
        };
        localRequest.tag(TAG);
        localRequest.isXml(true);
        // the list is refreshed once every request has answered, whether it failed or not
        localRequest.execute(new RequestCallback<String>() {
            @Override
            public void onError(String message) {
                fileInfoDList.remove(fileInfo);
                // The first delPicNum answers are only counted, and the next one triggers the
                // refresh. Example: 3 photos selected gives delPicNum 2; answers one and two raise
                // mNum to 1 and 2, and the third finds mNum == 2 and refreshes.
                if (mNum < delPicNum) {
                    mNum++;
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On the UI thread this resets the counter, drops every entry deleted on
                        // the device from the live list, leaves edit mode, rebuilds the grid and
                        // publishes the remaining count.
                        mNum = 0;
                        loadingDissmiss();
                        if (!fileInfoDList.isEmpty()) {
                            showToast(getString(R.string.delete_suc));
                        }
                        fileInfoList.removeAll(fileInfoDList);

                        applyEditView(M2PictureListActivity.this, false);
                        Logger.print("setEditView: 啊啊啊啊啊啊啊啊啊啊啊啊2");
                        M2PictureListActivity.reloadData(M2PictureListActivity.this);

                        LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_pic_delete", getFileInfoList(M2PictureListActivity.this) != null ? getFileInfoList(M2PictureListActivity.this).size() + "" : "0"));
                    }
                });
            }

            @Override
            public void onSuccess(String result) {
                Logger.print("setEditView: 1啊啊啊啊啊啊啊啊啊啊啊啊");
                if (mNum < delPicNum) {
                    mNum++;
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNum = 0;
                        loadingDissmiss();
                        showToast(getString(R.string.delete_suc));
                        fileInfoList.removeAll(fileInfoDList);

                        applyEditView(M2PictureListActivity.this, false);
                        Logger.print("setEditView: 1啊啊啊啊啊啊啊啊啊啊啊啊");
                        M2PictureListActivity.reloadData(M2PictureListActivity.this);

                        LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_pic_delete", getFileInfoList(M2PictureListActivity.this) != null ? getFileInfoList(M2PictureListActivity.this).size() + "" : "0"));
                    }
                });
            }
        });
    }

    /**
     * Redraws every cell when the screen comes back to the foreground, so the grid reflects the
     * current list and selection state.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void refreshMediaData() {
    }
}
