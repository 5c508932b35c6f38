/*
 * Shows the videos held by M2FileManager as a two-column grid grouped under per-day header rows,
 * and lets the user select videos to pass to M2DownloadActivity or to delete from the device over
 * HTTP. Setup builds the grid and, if any files exist, sends a request with par "2" whose success
 * calls loadMoreData. loadMoreData turns fileInfoList into header and item rows that the adapter,
 * span lookup and item decoration all share. Edit mode, switched by setEditView, controls the
 * bottom action bar and the adapter's selection state. Every deletion, from this screen or
 * reported on the event bus, removes entries from fileInfoList, rebuilds the rows and publishes
 * the remaining count on the "m2_device" channel.
 */
package com.lorvalin.mic.dashcam;


import app.event.LiveEventBus;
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

import net.rentarex.HttpRequest;
import net.rentarex.RequestCallback;
import dialogs.ConfirmDialog;
import app.callback.ResultCallback;
import loadcallback.BitmapLoadCallback;
import log.Logger;
import bitmaploader.CallbackHolder;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import app.media.DensityUtils;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.jieli.util.DeviceManager;
import com.lorvalin.mic.jieli.util.FileInfoComparator;
import com.lorvalin.mic.jieli.util.MediaFileInfo;
import com.lorvalin.mic.jieli.util.MediaFileUtils;
import com.lorvalin.mic.m2.adapter.M2VideoAdapter;
import com.lorvalin.mic.m2.adapter.VideoItemDecoration;
import com.lorvalin.mic.m2.adapter.VideoSpanSizeLookup;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoPicItem;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;
import com.lorvalin.mic.m2.util.download.DownloadInfo;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class M2VideoListActivity extends BaseActivity<ActivityVideoListBinding> {
    /**
     * Used as the tag on every HTTP request this screen sends.
     */
    public String TAG = getClass().getSimpleName();
    private static final String EXTRA_ALBUM = "EXTRA_ALBUM";
    /**
     * Holds the last value passed to setEditView; the home button and the title-bar edit action
     * read it to decide whether to leave edit mode or enter it.
     */
    private boolean isEdit = false;
    private TitleBar.ImageAction editAction;
    private M2VideoAdapter videoAdapter;
    /**
     * Source of every grid row: sorted once in initRecyclerView, shrunk by deletions, and passed
     * whole to M2VideoActivity on item click.
     */
    private List<M2VideoBean.LIST.ALLFile> fileInfoList;
    private VideoItemDecoration itemDecoration;
    private VideoSpanSizeLookup spanSizeLookup;
    private int currentSize;            //当前列表的大小
    /**
     * Created only in initRecyclerView when the list is non-empty; formatDateToLong needs
     * yyyyMMddHHmmss to be set before loadMoreData runs.
     */
    private SimpleDateFormat dateFormat,yyyyMMddHHmmss;
    int allFile = 0;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, M2VideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityVideoListBinding getViewBinding() {
        return ActivityVideoListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        initTitle();
        initRecyclerView();
        // Registered with this activity as owner; it handles a finished batch download and a
        // single deletion reported from elsewhere.
        LiveEventBus.get("m2_device_videolist").observe(this, new Observer<CommonEvent>() {
            @Override
            public void onChanged(CommonEvent event) {
                switch (event.getMessage()){
                    // A finished batch download only leaves edit mode, through setEdit, which also
                    // shows the completion toast.
                    case "DOWMLOAD_SUC_ALL"://下载完成调用
                        setEdit();
                        break;
                    case "m2_video_delete2"://删除完成调用
                        // After 500 ms the reported file is removed with List.remove, which
                        // matches by equals, so the event value must equal an entry or the list
                        // and the published count stay unchanged.
                        bindView.rvVideo.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fileInfoList.remove((M2VideoBean.LIST.ALLFile) event.getValue());
                                loadMoreData(0);
                                // The remaining count is sent as a string, or "0" when there is no
                                // list.
                                LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_video_delete", fileInfoList!=null?"" +fileInfoList.size():"0"));
                            }
                        }, 500);
                        break;
                }
            }
        });
    }

    private void initTitle() {
        getTitleBar().setTitle(R.string.video);
        bindView.layMore.setVisibility(View.GONE);
        editAction = new TitleBar.ImageAction(R.drawable.ic_edit_album) {
            @Override
            public void performAction(View view) {
                // Toggles edit mode; in edit mode setEditView removes this action, so in practice
                // it only enters it.
                setEditView(!isEdit);
            }
        };
        getTitleBar().addAction(editAction);
    }

    private void initRecyclerView() {
        // Sorted in place before any rows are built; loadMoreData opens a new day header whenever
        // a file's time drops below the current day's midnight, so this order decides how rows
        // group.
        fileInfoList= M2FileManager.Companion.getInstance().getVideoFileData();
        if(fileInfoList!=null&&fileInfoList.size()>0) {
            Collections.sort(fileInfoList, new FileInfoComparator());
        }
        int spanCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        // Kept in a field because loadMoreData hands every rebuilt row list to it.
        layoutManager.setSpanSizeLookup(spanSizeLookup = new VideoSpanSizeLookup());
        bindView.rvVideo.setLayoutManager(layoutManager);
        itemDecoration = new VideoItemDecoration();
        bindView.rvVideo.addItemDecoration(itemDecoration);
        // Cells get the width computed by getPictureWidth.
        videoAdapter = new M2VideoAdapter(this, getPictureWidth(), 1);
        videoAdapter.setOnItemClickListener(new M2VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, M2VideoBean.LIST.ALLFile fileInfo) {
                M2VideoActivity.Companion.startSelf(M2VideoListActivity.this, position,fileInfoList);
            }

            @Override
            public void onItemLongClick() {
                setEditView(true);
            }

            @Override
            public void onItemSelectChange(int selectCount, boolean isAllSelect) {
                bindView.layAllSelect.setSelected(isAllSelect);
                if (selectCount == 0) {
                    getTitleBar().setTitle(R.string.select_none);
                    bindView.layShare.setEnabled(false);
                    bindView.layShare.setAlpha(0.5f);
                    bindView.layDelete.setEnabled(false);
                    bindView.layDelete.setAlpha(0.5f);
                } else {
                    getTitleBar().setTitle(getString(R.string.select_count, selectCount));
                    bindView.layShare.setEnabled(true);
                    bindView.layShare.setAlpha(1f);
                    bindView.layDelete.setEnabled(true);
                    bindView.layDelete.setAlpha(1f);
                }
            }
        });
        bindView.rvVideo.setAdapter(videoAdapter);

        // With data present the formatters are created and a request with par "2" is sent; its
        // success calls loadMoreData(0), while its error only shows the Wi-Fi toast and leaves the
        // grid empty.
        if(fileInfoList!=null&&fileInfoList.size()>0) {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            }
            if (yyyyMMddHHmmss == null) {
                yyyyMMddHHmmss = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            }
            returnMovieRecord("2");
        }
        refreshMediaData();
    }

    @Override
    public void onClick(View v) {
        // In edit mode the home button leaves edit mode instead of closing the screen.
        if (v.getId() == com.lorvalin.baselibrary.R.id.home) {
            if (isEdit) {
                setEditView(false);
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.lay_share) {
            new ConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    // Runs after the user confirms; the share button is enabled only while at
                    // least one file is selected.
                    SparseArray<M2VideoBean.LIST.ALLFile> allSelectFile = videoAdapter.getSelectedArray();
                    ArrayList<DownloadInfo> downloadFiles = new ArrayList<>();
                    if (allSelectFile.size() > 0) {
                        for (int i = 0; i < allSelectFile.size(); i++) {
                            // Each selected file becomes a DownloadInfo with a device URL built
                            // from its NAME and with SIZE parsed as a long, so SIZE must be a
                            // decimal number.
                            String path="http://192.168.1.254:80/CARDV/MOVIE/" + allSelectFile.valueAt(i).getFile().getNAME();
                            downloadFiles.add(new DownloadInfo(path,
                                    "",
                                    allSelectFile.valueAt(i).getFile().getNAME(),
                                    Long.parseLong(allSelectFile.valueAt(i).getFile().getSIZE())));
                        }
                    }
                    M2DownloadActivity.Companion.startSelf(M2VideoListActivity.this, downloadFiles,"video");
                }
            }, 1).show();
        } else if (v.getId() == R.id.lay_all_select) {
            videoAdapter.setAllSelect();
        } else if (v.getId() == R.id.lay_delete) {
            new ConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    deleteMedia();
                }
            }, 0).show();
        }
    }

    /**
     * Sends the delete request for one file; all calls in a batch share the same fileInfoDList and
     * delPicNum, and mNum counts the answers so that only the last answer updates the UI.
     */
    private void requsetDelVideo(M2VideoBean.LIST.ALLFile fileInfo,List<M2VideoBean.LIST.ALLFile> fileInfoDList,int delPicNum) {
        HttpRequest delpicRequest = new HttpRequest("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CCARDV%5CMovie%5C"+fileInfo.getFile().getNAME()) {
            @Override
            public Class getTypeClass() {
                return String.class;
            }

            @Override
            public void actionBeforeExecute() {

            }
        };
        delpicRequest.tag(TAG);
        delpicRequest.isXml(true);
        delpicRequest.execute(new RequestCallback<String> () {
            public void onSuccess(String bean) {
                Logger.print("setEditView: 1啊啊啊啊啊啊啊啊啊啊啊啊");
                // Example: with three files selected, delPicNum is 2; the first two answers raise
                // mNum to 1 and then 2, and the third finds mNum not below 2 and finishes the
                // batch.
                if (mNum<delPicNum){
                    mNum++;
                    return;
                }
                // The final answer resets mNum for the next batch, removes every file of the batch
                // from fileInfoList, leaves edit mode, rebuilds the rows and publishes the new
                // count.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNum = 0;
                        loadingDissmiss();
                        showToast(getString(fileInfoDList.size() > delPicNum ? R.string.delete_suc : R.string.check_wifilink));
                        fileInfoList.removeAll(fileInfoDList);
                        setEditView(false);
                        loadMoreData(0);
                        LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_video_delete", fileInfoList!=null?"" +fileInfoList.size():"0"));
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // An error answer counts toward the batch the same way as a success, so the batch
                // still completes; the file that failed is kept in the list.
                fileInfoDList.remove(fileInfo);
                if (mNum<delPicNum){
                    mNum++;
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNum = 0;
                        loadingDissmiss();
                        showToast(getString(R.string.check_wifilink));
                        fileInfoList.removeAll(fileInfoDList);
                        setEditView(false);
                        Logger.print("setEditView: 啊啊啊啊啊啊啊啊啊啊啊啊2");
                        loadMoreData(0);
                        LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_video_delete", fileInfoList!=null?"" +fileInfoList.size():"0"));
                    }
                });
            }
        });
    }
    /**
     * Number of answers received so far in the current delete batch; it returns to 0 when the last
     * answer is handled.
     */
    int mNum = 0;
    /**
     * Shows the loading view and sends a request with the given par. For par "1" the screen
     * finishes whether the request succeeds or fails; for any other par the loading view is
     * dismissed and either the rows are rebuilt or the Wi-Fi toast is shown.
     */
    private void returnMovieRecord(String par){
        loadingShow();
        HttpRequest devVideoRequest = new HttpRequest("http://192.168.1.254:80/?custom=1&cmd=3001&par="+par) {
            @Override
            public Class<M2CommonBean> getTypeClass() {
                return M2CommonBean.class;
            }

            @Override
            public void actionBeforeExecute() {

            }
        };
        devVideoRequest.tag(TAG);
        devVideoRequest.isXml(true);
        devVideoRequest.execute(new RequestCallback<M2CommonBean>() {
            @Override
            public void onSuccess(M2CommonBean bean) {
                if (par.equals("1")) {
                    loadingDissmiss();
                    finish();
                }else{
                    loadingDissmiss();
                    loadMoreData(0);
                }
            }
            @Override
            public void onError(String msg) {
                if (par.equals("1")) {
                    loadingDissmiss();
                    finish();
                }else{
                    loadingDissmiss();
                    showToast(getString(R.string.check_wifilink));
                }
            }
        });
    }


    private void deleteMedia() {
        tryToDeleteFiles();
    }

    private void saveFileToAlbum(boolean sel) {
        SparseArray<M2VideoBean.LIST.ALLFile> allSelectFile = videoAdapter.getSelectedArray();
        allFile = allSelectFile.size();
        if (allSelectFile.size() > 0) {
            for (int i = 0; i < allSelectFile.size(); i++) {
            }
        }
    }



    private void tryToDownload(MediaFileInfo fileInfo) {
        final String curDeviceAddress = DeviceManager.getInstance().getAddress();
        final String portraitFileName = MediaFileUtils.buildIndexedName( fileInfo);
        final String saveUrl = MediaFileUtils.makeDirectories(MicroscopeApp.instance.rootPathName, MicroscopeApp.instance.title, (fileInfo != null && "1".equals(fileInfo.mediaType)) ? "RMedia" : "FMedia", "Download") + File.separator + portraitFileName;
        Logger.print("tryToDownload: saveUrl=" +  saveUrl);
        if (new File(saveUrl).exists()) {
            showToast(getString(R.string.saved));
        } else {
            Logger.print("tryToDownload: saveUrl=" + fileInfo.toString());
            final String url = MediaFileUtils.buildUrl( curDeviceAddress, fileInfo.fileName);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    CallbackHolder.loadBitmap(M2VideoListActivity.this, url, new BitmapLoadCallback<Bitmap>() {
                        @Override
                        public void onLoadFail() {
                            allFile--;
                            if (allFile == 0) {
                                setEdit();
                            }
                        }

                        @Override
                        public void onLoadSuccess(Bitmap bm) {
                            Logger.print("下载陈宫");
                            M2Util.saveImageToGallery(M2VideoListActivity.this, bm, fileInfo.displayName);
                            allFile--;
                            if (allFile == 0) {
                                setEdit();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    private void refreshMediaData() {

    }

    /**
     * start only decides which branch runs: a positive remainder rebuilds the rows from the whole
     * list, zero shows an empty grid with a toast, and a negative remainder does nothing.
     */
    private void loadMoreData(int start) {
        if(fileInfoList==null){
            Logger.print("loadMoreData: fileInfoList is null");
            return;
        }
        int fileInfoSize= fileInfoList.size();
        Logger.print("-loadMoreData- total size : " +fileInfoSize + ", startOffset = " + start);
        int pageSize = fileInfoSize-start;
        List<M2VideoBean.LIST.ALLFile> downData;
        if (pageSize > 0) {
            long preDateAdded = 0;
            // The whole list is used, not the part after start.
            downData = fileInfoList;
            ArrayList<M2VideoPicItem> mediaItemList = new ArrayList<>();
            int index = 0;
            for (M2VideoBean.LIST.ALLFile fileInfo : downData) {
                fileInfo.toString();
                // formatDateToLong returns null when TIME does not parse; such a file joins the
                // current group.
                Long fileTime = formatDateToLong(fileInfo);
                // a new day starts: insert a date header item
                if (preDateAdded == 0 || (fileTime != null && fileTime < preDateAdded)) {
                    // Example: for files at 20:00 and 09:00 of one day and 23:00 of the day
                    // before, the first opens a header at its day's midnight, the second stays
                    // above that midnight and joins the group, and the third falls below it and
                    // opens a new header.
                    preDateAdded = getZeroTimeMillis(fileTime != null ? fileTime : 0L);
                    // A header row carries no file, only the day's midnight in milliseconds.
                    mediaItemList.add(new M2VideoPicItem(null, preDateAdded, 0));
                    // index restarts for each day, numbering the items within their group.
                    index = 0;
                    fileInfo.toString();
                }

                mediaItemList.add(new M2VideoPicItem(fileInfo, 0, index++));
                mediaItemList.size();
            }
            if (mediaItemList.isEmpty()){
                bindView.layAllSelect.setEnabled(false);
                bindView.layAllSelect.setAlpha(0.5f);
            }
            currentSize = downData.size();
            // The decoration, the span lookup and the adapter all get the same row list, so they
            // agree on which position is a header.
            itemDecoration.setMediaItemList(mediaItemList);
            spanSizeLookup.setMediaItemList(mediaItemList);
            videoAdapter.setData(mediaItemList, mediaItemList.size());
        } else if (pageSize == 0) {
            ArrayList<M2VideoPicItem> mediaItemList = new ArrayList<>();
            videoAdapter.setData(mediaItemList, fileInfoList.size());
            showToast(getString(R.string.no_file2));
        }
    }

    private void setEditView(boolean edit) {
        isEdit = edit;
        if (edit) {
            // Share and delete stay disabled until onItemSelectChange reports a selection.
            bindView.layShare.setEnabled(false);
            bindView.layShare.setAlpha(0.5f);
            bindView.layDelete.setEnabled(false);
            bindView.layDelete.setAlpha(0.5f);
            if (videoAdapter.getItemCount() == 0){
                bindView.layAllSelect.setEnabled(false);
                bindView.layAllSelect.setAlpha(0.5f);
            }
            bindView.layAllSelect.setSelected(false);
            bindView.layEdit.setVisibility(View.VISIBLE);
            getTitleBar().setLeftImageResource(R.drawable.ic_exit_edit);
            getTitleBar().removeAction(editAction);
            getTitleBar().setTitle(R.string.select_none);
        } else {
            // Removing the action before adding it back keeps the title bar from ever holding two
            // edit actions.
            getTitleBar().removeAction(editAction);
            bindView.layEdit.setVisibility(View.GONE);
            getTitleBar().setLeftImageResource(R.drawable.title_bar_back_ic);
            getTitleBar().addAction(editAction);
            getTitleBar().setTitle(R.string.video);
        }
        // The adapter is told last, after the surrounding views match the new mode.
        videoAdapter.setEdit(edit);
    }

    /**
     * Parses TIME as "yyyy/MM/dd HH:mm:ss" in the default time zone and returns epoch
     * milliseconds, or null when parsing fails.
     */
    private Long formatDateToLong(M2VideoBean.LIST.ALLFile device) {
        Date date = null;
        try {
            date = yyyyMMddHHmmss.parse(device.getFile().getTIME());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        }
        return date.getTime();
    }

    private long getZeroTimeMillis(long time) {
        // Example: with an offset of +8 h (28,800,000 ms) and time 36,000,000 (10:00 UTC on day
        // zero), (36,000,000 + 28,800,000) % 86,400,000 is 64,800,000, so the result is
        // -28,800,000, the local midnight at the start of that day.
        return time - (time + TimeZone.getDefault().getOffset(time)) % (1000 * 60 * 60 * 24);
    }

    private int getPictureWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // Screen width minus two 20 dp margins and two 15 dp gaps, split over two columns; if
        // dpToPx returns 60 and 45, a 1080-pixel screen gives (1080 - 120 - 90) / 2 = 435.
        return (metrics.widthPixels - DensityUtils.dpToPx(20) * 2 - DensityUtils.dpToPx(15) * 2) / 2;
    }

    /**
     * Sends one delete request per selected file. fileInfoDList grows during the loop, but the
     * last answer can only come after the last request, which is sent after the last file is
     * added, so the finishing code always sees every selected file.
     */
    private void tryToDeleteFiles() {
        SparseArray<M2VideoBean.LIST.ALLFile> allSelectFile = videoAdapter.getSelectedArray();
        List<M2VideoBean.LIST.ALLFile> fileInfoDList=new ArrayList<>();
        if (allSelectFile.size() > 0) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < allSelectFile.size(); i++) {
                fileInfoDList.add(allSelectFile.valueAt(i));
                arrayList.add(allSelectFile.valueAt(i).getFile().getFPATH());
                requsetDelVideo(allSelectFile.valueAt(i),fileInfoDList,allSelectFile.size()-1);
            }
        }
    }
    /**
     * Shows the download-complete toast and returns to normal mode.
     */
    private void setEdit() {
        showToast(getString(R.string.download_completes));
        setEditView(false);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once: it sends a request with par "1", and the screen
        // finishes when that request succeeds or fails.
        returnMovieRecord("1");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
