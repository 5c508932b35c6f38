/*
 * Shows the videos listed by M2FileManager as a two-column grid grouped under per-day headers, and
 * lets the user select entries to download or to delete them on the device over HTTP. Startup
 * sorts the list, sends a record request with par 2 and, once it answers, loadMoreData turns
 * fileInfoList into header and file items shared by the adapter, the span lookup and the item
 * decoration. Edit mode, switched only by setEditView, gates the share, delete and select-all
 * controls. Deletions and bus events both end by rebuilding the items and posting the remaining
 * count on "m2_device", while back sends par 1 and finishes on either outcome.
 */
package com.lorvalin.mic.m2;


import app.event.LiveEventBus;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.media2.DeviceClientHelper;
import app.media2.FileEntry;
import app.media2.FileTimeComparator;
import app.media2.FileUtils;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.media.DensityUtils;
import app.http.BaseRequest;
import app.http.RequestCallback;
import reflection.runtime.BitmapLoader;
import loader.LoadCallback;
import log.Logger;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.m2.adapter.M2VideoAdapter;
import com.lorvalin.mic.m2.adapter.VideoItemDecoration;
import com.lorvalin.mic.m2.adapter.VideoSpanSizeLookup;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoPicItem;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class M2VideoListActivity extends BaseActivity<ActivityVideoListBinding> {

    /**
     * Used both as the log tag and as the tag on every request this screen sends.
     */
    public String TAG = getClass().getSimpleName();
    private static final String EXTRA_ALBUM = "EXTRA_ALBUM";

    private M2VideoAdapter videoAdapter;
    private VideoSpanSizeLookup spanSizeLookup;
    private VideoItemDecoration itemDecoration;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat yyyyMMddHHmmss;
    private TitleBar.ImageAction editAction;
    /**
     * Only setEditView writes this; the edit action and the home button read it to decide which
     * way to toggle.
     */
    private boolean isEdit = false;

    /**
     * Set to the full list size after each rebuild; nothing in this class reads it back.
     */
    private int currentSize;//当前图片加载到的个数

    /**
     * Source of every rebuild: taken from M2FileManager and sorted in place, shrunk by deletions,
     * and handed whole to M2VideoActivity when an item is clicked.
     */
    private List<M2VideoBean.LIST.ALLFile> fileInfoList;

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, M2VideoListActivity.class);
        context.startActivity(starter);
    }


    @Override
    public ActivityVideoListBinding getViewBinding() {
        return ActivityVideoListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        initTitle();
        initRecyclerView();

        // On "m2_device_videolist", "DOWMLOAD_SUC_ALL" leaves edit mode with a saved toast, and
        // "m2_video_delete2" carries one deleted ALLFile as its value.
        LiveEventBus.<CommonEvent>getChannel("m2_device_videolist").observe(this, new Observer<CommonEvent>() {
            @Override
            public void onChanged(CommonEvent event) {

                if( Objects.requireNonNull(event).getMessage().equals("DOWMLOAD_SUC_ALL")){
                    setEdit();
                }else if( Objects.requireNonNull(event).getMessage().equals("m2_video_delete2") ){
                    // After a 500 ms delay the entry is removed by equals, the grid is rebuilt
                    // from offset 0 and the new count is posted, the same ending a batch delete
                    // uses.
                    bindView.rvVideo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fileInfoList.remove((M2VideoBean.LIST.ALLFile) event.getValue());
                            loadMoreData(0);

                            // The count travels as a string, and is "0" when the list is null.
                            LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_video_delete", fileInfoList != null ? c_2.h("").append(fileInfoList.size()).toString() : "0"));
                        }
                    },500);
                }
            }
        });
    }



    private void initTitle() {
        getTitleBar().setTitle(R.string.video);
        bindView.layMore.setVisibility(View.GONE);

        // While editing, setEditView removes this action, so only the close icon on home can leave
        // edit mode.
        editAction = new TitleBar.ImageAction(R.mipmap.ic_m2_edit) {
            @Override
            public void performAction(View view) {
                setEditView(!isEdit);
            }
        };
        getTitleBar().addAction(editAction);
    }


    //列表
    private void initRecyclerView() {
        refreshMediaData();

        List<M2VideoBean.LIST.ALLFile> fileInfoLists = M2FileManager.Companion.getInstance().getVideoFileData();
        fileInfoList=fileInfoLists;

        // Grouping in loadMoreData starts a new day header only when an entry is older than the
        // current day's midnight, so it needs this order to run newest first.
        if( fileInfoList != null && fileInfoList.size() > 0 ){
            Collections.sort(fileInfoList, new FileTimeComparator());
        }

        int SPAN_COUNT = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        spanSizeLookup = new VideoSpanSizeLookup();
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        bindView.rvVideo.setLayoutManager(layoutManager);
        itemDecoration = new VideoItemDecoration();
        bindView.rvVideo.addItemDecoration(itemDecoration);

        // Each cell gets the width from getPictureWidth so two columns fill the screen.
        videoAdapter = new M2VideoAdapter(this,getPictureWidth(),1);
        videoAdapter.setOnItemClickListener(new M2VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,M2VideoBean.LIST.ALLFile bean) {
                M2VideoActivity.Companion.startSelf(M2VideoListActivity.this,position,fileInfoList);
            }

            @Override
            public void onItemLongClick() {
                // A long press enters edit mode but never leaves it.
                setEditView(true);
            }

            @Override
            public void onItemSelectChange(int selectCount, boolean isSelectAll) {
                bindView.layAllSelect.setSelected(isSelectAll);
                // With nothing selected the title returns to select-all and share and delete are
                // disabled and dimmed; any count re-enables both and puts the count in the title.
                if (selectCount == 0){
                    getTitleBar().setTitle(R.string.selectAll);
                    bindView.layShare.setEnabled(false);
                    bindView.layShare.setAlpha(0.5f);
                    bindView.layDelete.setEnabled(false);
                    bindView.layDelete.setAlpha(0.5f);
                } else {
                    getTitleBar().setTitle(getString(R.string.selectTitle,selectCount));
                    bindView.layShare.setEnabled(true);
                    bindView.layShare.setAlpha(1.0f);
                    bindView.layDelete.setEnabled(true);
                    bindView.layDelete.setAlpha(1.0f);
                }
            }
        });

        bindView.rvVideo.setAdapter(videoAdapter);


        // The formatters are created only here and only for a non-empty list; formatDateToLong
        // needs yyyyMMddHHmmss, so loadMoreData must not run on entries before this block.
        if( fileInfoList != null && fileInfoList.size() > 0 ){
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            }

            if (yyyyMMddHHmmss == null) {
                yyyyMMddHHmmss = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            }

            // Par 2 marks the request sent on opening; its success is what first fills the grid.
            returnMovieRecord("2");
        }
    }


    private void refreshMediaData() {
    }



    /**
     * Rebuilds the whole adapter from fileInfoList; any offset below the total walks every file,
     * so the parameter only selects between rebuilding and the no-more branch.
     */
    private void loadMoreData(int currentSize) {
        if (fileInfoList == null) {
            Logger.d(TAG, "loadMoreData: fileInfoList is null");
            return;
        }

        long time = 0;
        int total = fileInfoList.size();
        int size = total;
        Logger.i(TAG, "-loadMoreData- total size : " + total + ", startOffset = " + currentSize);
        // Example: 5 files with offset 0 gives 0 < 5, so the full grouped list is built.
        if (currentSize < size) {
            int indexInGroup = 0;
            size -= currentSize;

            List<M2VideoBean.LIST.ALLFile> files = fileInfoList;
            List<M2VideoPicItem> mediaItemList = new ArrayList<>();
            // Two files from one day and one from the day before produce header, file 0, file 1,
            // header, file 0, with indexInGroup restarting at 0 under each header.
            for (int i = 0; i < files.size(); i++) {
                M2VideoBean.LIST.ALLFile fileEntry = files.get(i);
                M2VideoPicItem mediaItem = null;
                fileEntry.toString();
                Long fileTime = formatDateToLong(fileEntry);

                //当时间不一样或者循环第一次时，创建下标为0的对象
                if(time==0 || (fileTime != null && fileTime<time) ){
                    // The header's time is the local midnight of this entry, which becomes the
                    // threshold the next entries are compared against.
                    time = getZeroTimeMillis(fileTime != null ? fileTime : 0L);
                    mediaItem = new M2VideoPicItem(null, time, 0);
                    mediaItemList.add(mediaItem);
                    indexInGroup=0;

                    fileEntry.toString();
                }

                //填充时间标签下面的数据
                mediaItem = new M2VideoPicItem(fileEntry, 0, indexInGroup);
                // File items carry time 0 and their position within the day, so only header items
                // hold a time.
                mediaItemList.add(mediaItem);

                size = mediaItemList.size();
                indexInGroup++;
            }



            if (mediaItemList.isEmpty()) {
                bindView.layAllSelect.setEnabled(false);
                bindView.layAllSelect.setAlpha(0.5f);
            }


            this.currentSize = fileInfoList.size();
            // The same list object goes to the decoration, the span lookup and the adapter, so all
            // three agree on which positions are headers.
            itemDecoration.setMediaItemList(mediaItemList);
            spanSizeLookup.setMediaItemList(mediaItemList);
            videoAdapter.setData(mediaItemList, mediaItemList.size());


        } else if (size == currentSize) {
            List<M2VideoPicItem> mediaItemList = new ArrayList<>();
            videoAdapter.setData(mediaItemList, fileInfoList.size());
            showToast(getString(R.string.commonNoMore));
        }
    }


    /**
     * Countdown of pending downloads: saveFileToAlbum sets it and each tryToDownload callback
     * decrements it, leaving edit mode when it reaches zero.
     */
    public int allFile = 0;
    private void saveFileToAlbum(boolean isVideo) {
        SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = videoAdapter.getSelectedArray();
        allFile = selectedArray.size();
        if (selectedArray.size() > 0) {
            for (int i = 0; i < selectedArray.size(); i++) {

            }
        }
    }

    /**
     * Example with an offset of 8 h (28,800,000 ms) and curTime 100,000,000: 128,800,000 minus
     * its remainder 42,400,000 by a day is 86,400,000, and removing the offset gives 57,600,000,
     * local midnight of that day.
     */
    private long getZeroTimeMillis(long curTime) {
        TimeZone timeZone = TimeZone.getDefault();
        long offset = timeZone.getOffset(curTime);
        long time = curTime;
        time += offset;
        return time - time % AlarmManager.INTERVAL_DAY - offset;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home) {
            // In edit mode the home button shows the close icon, so it exits selection instead of
            // going back.
            if (isEdit) {
                setEditView(false);
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.lay_delete) {

            // Deletion runs only after the dialog reports confirmation.
            new DeleteConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    deleteMedia();
                }
            }).show();

        } else if (v.getId() == R.id.lay_share) {
            // Confirming builds one DownloadInfo per selected entry and opens the download screen
            // with the "video" type.
            new DownloadConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = videoAdapter.getSelectedArray();
                    ArrayList<DownloadInfo> list = new ArrayList<>();
                    if (selectedArray.size() > 0) {
                        for (int i = 0; i < selectedArray.size(); i++) {
                            StringBuilder builder = c_2.h("http://192.168.1.254:80/CARDV/MOVIE/");
                            String url = androidx.appcompat.view.a_2.g(selectedArray.valueAt(i), builder);

                            // SIZE goes through Long.parseLong, so a non-numeric size throws
                            // NumberFormatException here.
                            list.add(new DownloadInfo(url, "", selectedArray.valueAt(i).getFile().getNAME(), Long.parseLong(selectedArray.valueAt(i).getFile().getSIZE())));
                        }
                    }

                    // The download screen opens even when the list is empty.
                    M2DownloadActivity.Companion.startSelf(M2VideoListActivity.this, list, "video");

                }
            }).show();


        } else if (v.getId() == R.id.lay_all_select) {
            videoAdapter.setAllSelect();
        }
    }

    /**
     * Entering edit mode disables share and delete until onItemSelectChange reports a selection,
     * swaps in the close icon and hides the edit action; leaving restores the back icon, the
     * action and the title.
     */
    private void setEditView(boolean isEdit) {
        this.isEdit = isEdit;
        if (isEdit) {
            bindView.layShare.setEnabled(false);
            bindView.layShare.setAlpha(0.5f);
            bindView.layDelete.setEnabled(false);
            bindView.layDelete.setAlpha(0.5f);

            // An empty adapter also disables select-all; this method never re-enables it.
            if (videoAdapter.getItemCount() == 0) {
                bindView.layAllSelect.setEnabled(false);
                bindView.layAllSelect.setAlpha(0.5f);
            }
            bindView.layAllSelect.setSelected(false);

            bindView.layEdit.setVisibility(View.VISIBLE);
            getTitleBar().setLeftImageResource(R.mipmap.icon_close);
            getTitleBar().removeAction(editAction);
            getTitleBar().setTitle(R.string.selectAll);
        } else {

            // Removing before adding keeps exactly one edit action on the bar whichever mode came
            // before.
            getTitleBar().removeAction(editAction);
            bindView.layEdit.setVisibility(View.GONE);

            getTitleBar().setLeftImageResource(R.mipmap.icon_back);
            getTitleBar().addAction(editAction);
            getTitleBar().setTitle(R.string.video);
        }
        // The adapter is told last, after the controls reflect the new mode.
        videoAdapter.setEdit(isEdit);
    }

    private int getPictureWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int spanCount = 2;
        // The result is the screen-derived width from c_2.b minus two 15 dp margins, split over
        // the 2 columns.
        return (c_2.b(20, 2, dm.widthPixels) - DensityUtils.dpToPx(15) * 2) / spanCount;
    }

    @Override
    public void onBackPressed() {
        // Back never calls super; finishing happens only in the callbacks of the par 1 request.
        returnMovieRecord("1");
    }


    private void deleteMedia() {
        tryToDeleteFiles();
    }

    private void setEdit() {
        showToast(getString(R.string.mediaSaveCompleted));
        setEditView(false);
    }

    /**
     * Parses TIME as yyyy/MM/dd HH:mm:ss in the default locale and time zone and returns epoch
     * milliseconds, or null when parsing fails.
     */
    private Long formatDateToLong(M2VideoBean.LIST.ALLFile fileInfo) {
        Date date = null;
        try {
            date = yyyyMMddHHmmss.parse(fileInfo.getFile().getTIME());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        } else {
            return date.getTime();
        }
    }

    /**
     * Sends one delete request per selected entry; the list passed is shared and filled as the
     * loop goes, and the last response removes everything it holds, except the entries whose delete failed.
     */
    private void tryToDeleteFiles() {
        SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = videoAdapter.getSelectedArray();
        List<M2VideoBean.LIST.ALLFile> fileInfoDList = new ArrayList<>();
        if (selectedArray.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < selectedArray.size(); i++) {
                fileInfoDList.add(selectedArray.valueAt(i));
                list.add(selectedArray.valueAt(i).getFile().getFPATH());

                // dPnum is the last index, so with 3 selected it is 2 and the third response to
                // arrive finishes the batch.
                requsetDelVideo(selectedArray.valueAt(i),fileInfoDList,selectedArray.size()-1);
            }
        }


    }

    /**
     * Saves one device entry to the gallery: the local path only checks for an earlier copy, the
     * image is fetched from the device address on port 8080, and each outcome counts down allFile.
     */
    private void tryToDownload(FileEntry fileInfo) {
        String address = DeviceClientHelper.getClient().getAddress();
        String fileName = FileUtils.buildDisplayName(fileInfo);
        StringBuilder builder = new StringBuilder();
        MicroscopeApp app = MicroscopeApp.instance;
        // Media type "1" saves under "RMedia", anything else under "FMedia", inside a "Download"
        // folder.
        String saveUrl = android.support.v4.media.session.d_2.g(builder.append(FileUtils.createDirs(app.rootPathName, app.appLabel,
                fileInfo != null && "1".equals(fileInfo.cameraFlag) ? "RMedia" : "FMedia", "Download")), File.separator, fileName);
        Logger.i("tag", "tryToDownload: saveUrl=" + saveUrl);
        // An existing copy only shows a toast and does not decrement allFile.
        if (new File(saveUrl).exists()) {
            showToast(getString(R.string.saved));
        } else {
            Logger.i("tag", c_2.h("tryToDownload: saveUrl=").append(fileInfo.toString()).toString());
            String url = FileUtils.buildHttpUrl(address, 8080, fileInfo.path);
            // The bitmap load is started from a new thread rather than the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BitmapLoader.loadBitmap(M2VideoListActivity.this, url, new LoadCallback<Bitmap>() {
                        @Override
                        public void onLoadFail() {
                            // Failures count down like successes, so the batch still ends when
                            // every file has answered.
                            if (--allFile == 0) {
                                setEdit();
                            }
                        }

                        @Override
                        public void onLoadSuccess(Bitmap bitmap) {
                            Logger.i("tag", "\u4e0b\u8f7d\u9648\u5bab");
                            M2Util.saveImageToGallery(M2VideoListActivity.this, bitmap, fileInfo.fileName);
                            if (--allFile == 0) {
                                setEdit();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Counts delete responses in the current batch; it is reset to 0 when the batch finishes.
     */
    public int mNum=0;
    //删除视频接口
    private void requsetDelVideo(M2VideoBean.LIST.ALLFile fPATH,List<M2VideoBean.LIST.ALLFile> fileInfoDList,int dPnum) {
        // Builds the delete command URL from the fixed prefix and this entry, and expects an XML
        // response.
        String Url = androidx.appcompat.view.a_2.g(fPATH, c_2.h("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CCARDV%5CMovie%5C"));
        BaseRequest<String> request = new BaseRequest<String>(Url) {
            @Override
            public Class getTypeClass() {
                return String.class;
            }

            @Override
            public void actionBeforeExecute() {

            }
        };
        request.tag(TAG);
        request.isXml(true);

        request.execute(new RequestCallback<String>() {
            @Override
            public void onError(String error) {
                // Errors and successes advance the same counter, so a batch finishes after every
                // request has answered whatever the outcome.
                fileInfoDList.remove(fPATH);
                if( mNum < dPnum ){
                    mNum++;
                }else{
                    M2VideoListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mNum=0;
                            loadingDissmiss();
                            showToast(getString(R.string.commonOperativeError));
                            // Entries are removed by equals, then the grid is rebuilt from offset
                            // 0 and the new count is posted to "m2_device".
                            fileInfoList.removeAll(fileInfoDList);
                            setEditView(false);
                            Logger.d(TAG,"setEditView: \u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a2");
                            loadMoreData(0);
                            LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_video_delete", fileInfoList != null ? c_2.h("").append(fileInfoList.size()).toString() : "0"));
                        }
                    });
                }
            }

            @Override
            public void onSuccess(String data) {
                Logger.d(TAG,"setEditView: 1\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a");
                if( mNum < dPnum ){
                    mNum++;
                }else{
                    M2VideoListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mNum=0;
                            loadingDissmiss();
                            showToast(getString(R.string.delete_successful));
                            fileInfoList.removeAll(fileInfoDList);
                            setEditView(false);
                            loadMoreData(0);
                            LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_video_delete", fileInfoList != null ? c_2.h("").append(fileInfoList.size()).toString() : "0"));
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the record command with the given par and shows the loading indicator until it
     * answers; every callback branch dismisses it.
     */
    private void returnMovieRecord(String pcar) {
        loadingShow();
        String Url = "http://192.168.1.254:80/?custom=1&cmd=3001&par=" + pcar;
        BaseRequest<M2CommonBean> request = new BaseRequest<M2CommonBean>(Url) {
            @Override
            public Class<M2CommonBean> getTypeClass() {
                return M2CommonBean.class;
            }

            @Override
            public void actionBeforeExecute() {

            }
        };
        request.tag(TAG);
        request.isXml(true);
        request.execute(new RequestCallback<M2CommonBean>() {
            @Override
            public void onError(String error) {
                // Par 1 comes only from back and finishes on either outcome; any other value
                // rebuilds the grid on success or shows an error toast.
                if( pcar.equals("1")){
                    loadingDissmiss();
                    finish();
                }else{
                    loadingDissmiss();
                    showToast(getString(R.string.commonOperativeError));
                }
            }

            @Override
            public void onSuccess(M2CommonBean detailData) {
                if( pcar.equals("1")){
                    loadingDissmiss();
                    finish();
                }else{
                    loadingDissmiss();
                    loadMoreData(0);
                }
            }
        });
    }


}
