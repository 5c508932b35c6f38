/*
 * Shows the pictures stored on a connected device in a three-column grid grouped by day, and lets
 * the user select pictures to save into the phone gallery or delete on the device.
 * initRecyclerView loads the list from M2FileManager. loadMoreData turns it into a flat list of
 * day headers and picture items, which is shared by the adapter, the item decoration and the span
 * lookup. Edit mode is switched by setEditView, and adapter selection callbacks enable or disable
 * the bottom buttons. Downloads count down allFile and deletions count up mNum; when the last one
 * finishes, edit mode ends. The activity also listens on the "m2_device_piclist" event channel for
 * deletions made elsewhere, and publishes the remaining picture count on "m2_device".
 */
package com.lorvalin.mic.m2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.support.v4.media.session.d_2;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.view.a_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.m2.adapter.M2PictureAdapter;
import com.lorvalin.mic.m2.adapter.PictureItemDecoration;
import com.lorvalin.mic.m2.adapter.PictureSpanSizeLookup;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoPicItem;
import com.lorvalin.mic.m2.util.ImageDownLoadCallBack;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.M2Util;
import com.lorvalin.mic.R;

import app.media.DensityUtils;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.event.LiveEventBus;
import app.http.BaseRequest;
import app.http.RequestCallback;
import app.media2.CompletionCallback;
import app.media2.DeviceClientHelper;
import app.media2.FileUtils;
import log.Logger;
import loader.LoadCallback;
import reflection.runtime.BitmapLoader;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Also receives ImageDownLoadCallBack results and shows a toast for each one.
 */
public class M2PictureListActivity extends BaseActivity<ActivityPictureListBinding> implements ImageDownLoadCallBack {
    /**
     * Title-bar edit button. It is removed while edit mode is on and added back when edit mode
     * ends, so it appears at most once.
     */
    private TitleBar.ImageAction editAction;
    public String TAG = getClass().getSimpleName();

    /**
     * True while selection mode is on. While it is true the home button leaves edit mode instead
     * of closing the screen.
     */
    private boolean isEdit = false;

    private PictureItemDecoration itemDecoration;
    private PictureSpanSizeLookup spanSizeLookup;
    private M2PictureAdapter pictureAdapter;
    private int currentSize;

    /**
     * Created lazily in initRecyclerView, and only when the list is not empty.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Parses each file's TIME string. It is created in initRecyclerView before the first
     * loadMoreData call, because formatDateToLong relies on it.
     */
    private SimpleDateFormat yyyyMMddHHmmss;
    /**
     * Source list of device pictures. Every rebuild reads from it, deletions remove from it, and
     * the picture viewer receives it.
     */
    private List<M2VideoBean.LIST.ALLFile> fileInfoList = new ArrayList<>();
    /**
     * Countdown of pending downloads. It starts at the selection count, and each success or
     * failure subtracts one; at zero, setEdit closes edit mode.
     */
    public int allFile = 0;
    /**
     * Number of delete responses received so far in the current batch. It is reset to 0 when the
     * last response is handled.
     */
    public int mNum = 0;
    private static final String EXTRA_ALBUM = "EXTRA_ALBUM";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, M2PictureListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityPictureListBinding getViewBinding() {
        return ActivityPictureListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        // The title comes before the RecyclerView because setEditView needs editAction and the
        // adapter to both exist.
        initTitle();
        initRecyclerView();
        // A "m2_pic_delete2" message carries the removed file as its value. After a 500 ms post on
        // the RecyclerView, that file is dropped from the list, the grid is rebuilt, and the new
        // count is published.
        LiveEventBus.<CommonEvent>getChannel("m2_device_piclist").observe(this, new Observer<CommonEvent>() {
            @Override
            public void onChanged(CommonEvent event) {
                if (Objects.requireNonNull(event.getMessage()).equals("m2_pic_delete2")) {
                    bindView.rvPicture.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fileInfoList.remove((M2VideoBean.LIST.ALLFile) event.getValue());
                            loadMoreData(0);
                            LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_pic_delete", fileInfoList != null ? fileInfoList.size() + "" : "0"));
                            fileInfoList.size();
                        }
                    }, 500);
                }
            }
        });
    }


    private void refreshMediaData() {
    }

    /**
     * startOffset is only compared with the list size, so a call with 0 rebuilds the whole grid.
     * Each time a file's time falls before the current group's midnight, a header item (null file,
     * that midnight, index 0) is inserted, and the per-group index restarts at 0. Example: files
     * on day D, day D and day D-1 give header, item 0, item 1, header, item 0. The grouping
     * assumes newest-first order, because a later timestamp stays in the current group.
     */
    private void loadMoreData(final int startOffset) {
        if (fileInfoList == null) {
            Logger.debug(TAG, "loadMoreData: fileInfoList is null");
            return;
        }
        int size = fileInfoList.size();
        Logger.info(TAG, "-loadMoreData- total size : " + size + ", startOffset = " + startOffset);
        List<M2VideoBean.LIST.ALLFile> finalArrays = fileInfoList;
        if (size - startOffset > 0) {
            ArrayList<M2VideoPicItem> mediaItemList = new ArrayList<>();
            long lastDayMillis = 0;
            int index = 0;
            for (M2VideoBean.LIST.ALLFile info : finalArrays) {
                info.toString();
                Long fileTime = formatDateToLong(info);
                if (lastDayMillis == 0 || (fileTime != null && fileTime < lastDayMillis)) {
                    lastDayMillis = getZeroTimeMillis(fileTime != null ? fileTime : 0L);
                    mediaItemList.add(new M2VideoPicItem(null, lastDayMillis, 0));
                    info.toString();
                    index = 0;
                }
                M2VideoPicItem mediaItem = new M2VideoPicItem(info, 0, index++);
                mediaItemList.add(mediaItem);
            }
            if(mediaItemList.isEmpty()){
                bindView.layAllSelect.setEnabled(false);
                bindView.layAllSelect.setAlpha(0.5f);
            }
            // The adapter, decoration and span lookup all receive the same list object, so header
            // positions match across all three.
            currentSize = finalArrays.size();
            itemDecoration.setMediaItemList(mediaItemList);
            spanSizeLookup.setMediaItemList(mediaItemList);
            pictureAdapter.setData(mediaItemList, fileInfoList.size());
        } else if (size - startOffset == 0) {
            ArrayList<M2VideoPicItem> mediaItemList = new ArrayList<>();
            pictureAdapter.setData(mediaItemList, fileInfoList.size());
            showToast(getString(R.string.no_file2));
        }
    }

    /**
     * Subtracts the time elapsed since local midnight, using the zone offset at millis. Example:
     * with an offset of 28,800,000 and millis of 100,000,000, (128,800,000 % 86,400,000) =
     * 42,400,000, so the result is 57,600,000, which is local midnight.
     */
    private long getZeroTimeMillis(long millis) {
        final TimeZone timeZone = TimeZone.getDefault();
        //当前系统时区在该时刻的 dst 偏移
        int dstOff = timeZone.getOffset(millis) - timeZone.getRawOffset();
        //以当前系统时区计算今天已经经历的毫秒数
        long todayRemainMillis = (millis + timeZone.getRawOffset() + dstOff) % (24 * 60 * 60 * 1000L);
        //以当前系统时区算出今天零点的时间戳所在的毫秒数
        long zeroTimeMillis = millis - todayRemainMillis;
        return zeroTimeMillis;
    }

    /**
     * Takes the screen width in pixels, applies c_2.b, subtracts 15 dp on each side, and splits
     * the result across three columns. The value is passed to the adapter as the item size.
     */
    private int getPictureWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return (c_2.b(20, 2, metrics.widthPixels) - DensityUtils.dpToPx(15) * 2) / 3;
    }

    /**
     * Tapping the edit icon flips the current edit state.
     */
    private void initTitle() {
        getTitleBar().setTitle(R.string.photo);
        editAction = new TitleBar.ImageAction(R.drawable.ic_edit_album) {
            @Override
            public void performAction(View view) {
                setEditView(!isEdit);
            }
        };
        getTitleBar().addAction(editAction);
    }

    /**
     * Entering edit mode disables share and delete until onItemSelectChange reports a selection,
     * clears select-all, and disables select-all when there are no items. Leaving edit mode hides
     * the bottom bar and restores the normal icon, title and edit action. Both paths always
     * forward the state to the adapter.
     */
    private void setEditView(boolean edit) {
        this.isEdit = edit;
        if (edit) {
            bindView.layShare.setEnabled(false);
            bindView.layShare.setAlpha(0.5f);
            bindView.layDelete.setEnabled(false);
            bindView.layDelete.setAlpha(0.5f);
            if (pictureAdapter.getItemCount() == 0) {
                bindView.layAllSelect.setEnabled(false);
                bindView.layAllSelect.setAlpha(0.5f);
            }
            bindView.layAllSelect.setSelected(false);
            bindView.layEdit.setVisibility(View.VISIBLE);
            getTitleBar().setLeftImageResource(R.drawable.ic_exit_edit);
            getTitleBar().removeAction(editAction);
            getTitleBar().setTitle(R.string.select_none);
        } else {
            getTitleBar().removeAction(editAction);
            bindView.layEdit.setVisibility(View.GONE);
            getTitleBar().setLeftImageResource(R.drawable.title_bar_back_ic);
            getTitleBar().addAction(editAction);
            getTitleBar().setTitle(R.string.photo);
        }
        pictureAdapter.setEdit(edit);
    }

    /**
     * If loading fails, an empty list is used instead, so the later size checks never see a failed
     * load. spanSizeLookup is assigned inline because loadMoreData feeds it later.
     */
    private void initRecyclerView() {
        try {
            fileInfoList = M2FileManager.Companion.getInstance().getPicFileData();
        } catch (Exception e) {
            fileInfoList = new ArrayList<>();
            e.printStackTrace();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(spanSizeLookup = new PictureSpanSizeLookup());
        bindView.rvPicture.setLayoutManager(layoutManager);
        itemDecoration = new PictureItemDecoration();
        bindView.rvPicture.addItemDecoration(itemDecoration);
        pictureAdapter = new M2PictureAdapter(this, getPictureWidth(), 1);
        pictureAdapter.setOnItemClickListener(new M2PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, M2VideoBean.LIST.ALLFile mediaBean) {
                // Opens the viewer at the tapped index with the full source list.
                M2PictureActivity.Companion.startSelf(M2PictureListActivity.this, index, fileInfoList);
            }

            @Override
            public void onItemLongClick() {
                // A long press enters edit mode directly, whatever the current state.
                setEditView(true);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelectChange(int selectCount, boolean isAll) {
                bindView.layAllSelect.setSelected(isAll);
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
        bindView.rvPicture.setAdapter(pictureAdapter);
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

    @Override
    public void onClick(View v) {
        // The home button first leaves edit mode, and only closes the screen when edit mode is
        // already off.
        if (v.getId() == R.id.home) {
            if (isEdit) {
                setEditView(false);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.lay_share) {
            new DownloadConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    // The loading indicator stays up until the countdown reaches zero, or is
                    // dismissed immediately when nothing is selected.
                    loadingShow();
                    saveFileToAlbum(true);
                }
            }).show();
        } else if (v.getId() == R.id.lay_all_select) {
            pictureAdapter.setAllSelect();
        } else if (v.getId() == R.id.lay_delete) {
            new DeleteConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    deleteMedia();
                }
            }).show();
        }
    }

    /**
     * 逐个下载选定的图片，未选择图片时给出提示
     */
    private void saveFileToAlbum(boolean isStore) {
        // allFile is set before the loop, so every asynchronous callback counts down from the full
        // selection size.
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
     * 下载成功恢复
     */
    private void setEdit() {
        loadingDissmiss();
        showToast(getString(R.string.download_completes));
        setEditView(false);
    }

    /**
     * Saves into the app's Download folder under the device file name. A file that already exists
     * is skipped with a toast. Otherwise the bitmap is fetched from the device URL built from the
     * file info on a new thread, then written to the gallery.
     */
    private void tryToDownload(M2VideoBean.LIST.ALLFile info) {
        DeviceClientHelper.getClient().getAddress();
        String fileName = info.getFile().getNAME();
        String saveUrl = d_2.g(new StringBuilder().append(FileUtils.createDirs(MicroscopeApp.instance.rootPathName, MicroscopeApp.instance.appLabel, "FMedia", "Download")), File.separator, fileName);
        Logger.info("tag", "tryToDownload: saveUrl=" + saveUrl);
        if (new File(saveUrl).exists()) {
            showToast(getString(R.string.saved));
            allFile--;
            if (allFile == 0) {
                setEdit();
            }
        } else {
            Logger.info("tag", "tryToDownload: saveUrl=" + info.toString());
            String url = a_2.g(info, new StringBuilder().append("http://192.168.1.254:80/CARDV/PHOTO/"));

            new Thread(new Runnable() {
                @Override
                public void run() {

                    BitmapLoader.loadBitmap(M2PictureListActivity.this, url, new LoadCallback<Bitmap>() {

                        @Override
                        public void onLoadFail() {
                            showToast(getString(R.string.photo) + "：" + info.getFile().getNAME() + getString(R.string.download_err));
                            // Failures also count down, so a batch with failed items still ends.
                            allFile--;
                            if (allFile == 0) {
                                setEdit();
                            }

                        }


                        @Override
                        public void onLoadSuccess(Bitmap bitmap) {
                            Logger.info("tag", "下载成功");

                            M2Util.saveImageToGallery(M2PictureListActivity.this, bitmap, info.getFile().getNAME(), new CompletionCallback<Boolean>() {
                                @Override
                                @SuppressLint("NotifyDataSetChanged")
                                public void onCompleted(Boolean success) {
                                    // Only a failed gallery save is reported, with a toast that
                                    // names the file.
                                    if (!success) {
                                        showToast(getString(R.string.photo) + "：" + info.getFile().getNAME() + getString(R.string.download_local_fail));
                                        loadingDissmiss();
                                        pictureAdapter.notifyDataSetChanged();
                                    }
                                }
                            });

                            // The countdown moves when the bitmap arrives. It does not wait for
                            // the gallery save callback.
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

    /**
     * 删除媒体文件，如果媒体文件删除完成，必须刷新媒体数据
     */
    private void deleteMedia() {
        loadingShow();
        tryToDeleteFiles();
    }

    /**
     * 删除媒体文件
     */
    private void tryToDeleteFiles() {

        // Sends one delete request per selected picture. All requests share the same list object,
        // which grows as the loop runs.
        SparseArray<M2VideoBean.LIST.ALLFile> selectedArray = pictureAdapter.getSelectedArray();
        ArrayList<M2VideoBean.LIST.ALLFile> fileInfoDList = new ArrayList<>();
        if (selectedArray.size() > 0) {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < selectedArray.size(); i++) {
                fileInfoDList.add(selectedArray.valueAt(i));
                paths.add(selectedArray.valueAt(i).getFile().getFPATH());
                // The size argument is the selection count minus one, so the response that finds
                // mNum already equal to it is the last. Example: with 3 selected, size is 2; the
                // first two responses raise mNum to 1 and 2, and the third finishes the batch.
                requsetDelPic(selectedArray.valueAt(i), fileInfoDList, selectedArray.size() - 1);
            }
        }
    }

    /**
     * 删除媒体
     */
    private void requsetDelPic(M2VideoBean.LIST.ALLFile fileInfo, final List<M2VideoBean.LIST.ALLFile> list, final int size) {
        // Builds the device command URL that deletes this picture.
        String url = a_2.g(fileInfo, c_2.h("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CCARDV%5CPhoto%5C"));

        BaseRequest<String> request = new BaseRequest<String>(url) {
            @Override
            public Class getTypeClass() {
                return String.class;
            }

            @Override
            public void actionBeforeExecute() {

            }
        };
        request.tag(TAG);
        // The response body is treated as XML.
        request.isXml(true);
        request.execute(new RequestCallback<String>() {

            // An error counts the same as a success, so a failed delete still completes the batch,
            // and the file is removed from the local list as well.
            @Override
            public void onError(String e) {
                if (mNum < size) {
                    mNum++;
                } else {
                    // List and view changes are posted to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mNum = 0;
                            loadingDissmiss();
                            showToast(getString(R.string.delete_suc));
                            // All files of the batch are removed at once, then the grid is rebuilt
                            // and the remaining count is published.
                            fileInfoList.removeAll(list);
                            setEditView(false);
                            Logger.debug(TAG, "setEditView: 啊啊啊啊啊啊啊啊啊啊啊啊2");
                            loadMoreData(0);

                            LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_pic_delete", fileInfoList != null ? fileInfoList.size() + "" : "0"));
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final String response) {
                // A success response is counted the same way as an error.
                Logger.debug(TAG, "setEditView: 1啊啊啊啊啊啊啊啊啊啊啊啊");
                if (mNum < size) {
                    mNum++;
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mNum = 0;
                            loadingDissmiss();
                            showToast(getString(R.string.delete_suc));
                            fileInfoList.removeAll(list);
                            setEditView(false);
                            Logger.debug(TAG, "setEditView: 1啊啊啊啊啊啊啊啊啊啊啊啊");
                            loadMoreData(0);

                            LiveEventBus.get("m2_device").setValue(new CommonEvent("m2_pic_delete", fileInfoList != null ? fileInfoList.size() + "" : "0"));
                        }
                    });
                }
            }
        });

    }

    /**
     * Converts the file's TIME string to epoch milliseconds. It returns null when the string
     * cannot be parsed.
     */
    private Long formatDateToLong(M2VideoBean.LIST.ALLFile info) {
        Date date = null;
        try {
            date = yyyyMMddHHmmss.parse(info.getFile().getTIME());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) {
            return null;
        }
        return date.getTime();
    }

    @Override
    public void onDownLoadSuccess(Bitmap bitmap) {

        showToast(getString(R.string.download_success));
    }

    @Override
    public void onDownLoadFailed() {
        showToast(getString(R.string.download_err));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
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
}
