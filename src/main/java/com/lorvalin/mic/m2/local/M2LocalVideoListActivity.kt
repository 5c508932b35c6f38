/*
 * Shows the app's saved M2 videos as a two-column grid grouped under day headers, with an edit
 * mode for selecting and deleting them. A background scan run through TaskEngine fills
 * fileInfoList, sorts it and hands it to loadMoreData on the UI thread, which builds the mixed
 * header and video item list shared by the adapter, span lookup and item decoration. The scan runs
 * again on every resume and when a delete event arrives on the LiveDataBus channel. Deletion runs
 * from the confirm dialog through tryToDeleteFiles; files the app cannot write are gathered into
 * dataUri and arrayDel, the user is asked for write consent, and deleteFile removes them once
 * onActivityResult reports approval.
 */
package com.lorvalin.mic.m2.local


import app.event.LiveEventBus
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvalin.baselibrary.widget.TitleBar
import com.lorvalin.mic.R
import com.lorvalin.mic.common.activity.BaseActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityVideoListBinding
import com.lorvalin.mic.m2.adapter.M2VideoAdapter
import com.lorvalin.mic.m2.adapter.VideoItemDecoration
import com.lorvalin.mic.m2.adapter.VideoSpanSizeLookup
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.bean.M2VideoPicItem
import com.lorvalin.mic.m2.util.TaskEngine
import app.callback.DeleteConfirmDialog
import app.callback.ResultCallback
import log.Logger
import app.media2.FileUtils
import app.media.DensityUtils
import app.media.MediaStoreUtil
import app.media.ToastUtil
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class M2LocalVideoListActivity : BaseActivity<ActivityVideoListBinding>() {
    var TAG: String = "M2LocalVideoListActivity"
    private var videoAdapter: M2VideoAdapter? = null
    /**
     * True while the edit bar is shown; it decides whether the home button leaves edit mode or
     * closes the screen.
     */
    private var isEdit: Boolean = false
    var allFile: Int = 0
    private var spanSizeLookup: VideoSpanSizeLookup? = null
    private var itemDecoration: VideoItemDecoration? = null
    /**
     * Written by queryRunnable and read on the UI thread by loadMoreData, the delete paths and
     * item clicks; it stays null until the first scan finds a folder listing.
     */
    private var fileInfoList: MutableList<M2VideoBean.LIST.ALLFile>? = null
    /**
     * Set to the number of videos in the last non-empty build of the grid.
     */
    private var currentSize: Int = 0
    private var dateFormat: SimpleDateFormat? = null
    /**
     * Parses the time strings of videos into epoch milliseconds; it is created in initRecyclerView
     * and must exist before formatDateToLong runs.
     */
    private var yyyyMMddHHmmss: SimpleDateFormat? = null
    /**
     * Scans the movies folder for M2 videos, filters and sorts them, then reloads the grid; it is
     * submitted from both initRecyclerView and onResume.
     */
    private val queryRunnable: Runnable = Runnable {
        val mediaFolder: String = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(me.jessyan.autosize.R.string.app_name), null, null)
        Logger.debug(TAG, "srcPath= $mediaFolder")
        var scanned: MutableList<M2VideoBean.LIST.ALLFile>? = FileUtils.listVideoFiles(mediaFolder, "M2")
        if (scanned != null) {
            scanned = FileUtils.filterByType(scanned, 2)
            // Newest first
            Collections.sort(
                scanned,
                object : Comparator<M2VideoBean.LIST.ALLFile> {
                    override fun compare(
                        o1: M2VideoBean.LIST.ALLFile,
                        o2: M2VideoBean.LIST.ALLFile
                    ): Int {
                        // Compares the time strings with the operands swapped, so a string that
                        // sorts later comes first.
                        return o2.file.time.compareTo(o1.file.time)
                    }
                }
            )
            Logger.debug(TAG, "fileInfoList size= " + scanned!!.size)
            // loadMoreData touches views and the adapter, so it is posted back to the UI thread
            // rather than called from the worker.
            runOnUiThread {
                fileInfoList = scanned
                loadMoreData(0)
            }
        } else {
            Logger.error(TAG, "allDataList is null")
        }
    }
    /**
     * Content URIs that need the user's write consent, rebuilt on each delete attempt and handed
     * to MediaStore.createWriteRequest.
     */
    var dataUri: ArrayList<Uri> = ArrayList()
    private var editAction: TitleBar.ImageAction? = null
    private var orientationBeforeConsent: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * Files paired with dataUri; deleteFile deletes exactly these once consent comes back.
     */
    var arrayDel: MutableList<M2VideoBean.LIST.ALLFile> = ArrayList()

    /**
     * Entering edit mode disables share and delete until onItemSelectChange reports a selection,
     * clears the select-all state and removes the edit action from the title bar. Leaving edit
     * mode hides the bar and puts the action back, and the adapter is told either way.
     */
    private fun setEditView(edit: Boolean) {
        isEdit = edit
        if (edit) {
            bindView!!.layShare.isEnabled = false
            bindView!!.layShare.alpha = (0.5f)
            bindView!!.layDelete.isEnabled = false
            bindView!!.layDelete.alpha = (0.5f)
            // An empty grid leaves nothing to select, so select-all is disabled as well.
            if (videoAdapter!!.itemCount == 0) {
                bindView!!.layAllSelect.isEnabled = false
                bindView!!.layAllSelect.alpha = (0.5f)
            }
            bindView!!.layAllSelect.isSelected = false
            bindView!!.layEdit.visibility = (View.VISIBLE)
            titleBar.setLeftImageResource(R.drawable.ic_exit_edit)
            titleBar.removeAction(editAction)
            titleBar.setTitle(R.string.select_none)
        } else {
            bindView!!.layEdit.visibility = (View.GONE)
            titleBar.setLeftImageResource(R.drawable.title_bar_back_ic)
            titleBar.addAction(editAction)
            titleBar.setTitle(R.string.photo)
        }
        videoAdapter!!.setEdit(edit)
    }

    override fun getViewBinding(): ActivityVideoListBinding
        {
            return ActivityVideoListBinding.inflate(layoutInflater)
        }

    /**
     * The title bar action toggles edit mode, so one tap enters it and the next leaves it.
     */
    private fun initTitle(): kotlin.Unit {
        titleBar.setTitle(R.string.video)
        bindView!!.layMore.visibility = (View.GONE)
        editAction = object : TitleBar.ImageAction(R.drawable.ic_edit_album) {
            public override fun performAction(view: View) {
                setEditView(!isEdit)
            }
        }
        titleBar.addAction(editAction)
    }

    override fun initAllMembersData(savedInstanceState: Bundle?): kotlin.Unit {
        initTitle()
        initRecyclerView()
        // Events are tied to this activity's lifecycle. When a_2.i accepts an event together with
        // the key, the item carried in the event is dropped, the grid is rebuilt and the new count
        // is sent on.
        LiveEventBus.getChannel<CommonEvent>("m2_device_videolist_local").observe(this) { event ->
            if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage(event, "m2_video_delete2_local")) {
                // The 500 ms delay comes before the removal, the rebuild and the broadcast.
                bindView!!.rvVideo.postDelayed(
                    {
                        fileInfoList!!.remove(event!!.value as M2VideoBean.LIST.ALLFile)
                        loadMoreData(0)
                        // Publishes the remaining video count as a string, sending 0 when the list
                        // is null, so listeners of "m2_device_local" can update their own count.
                        LiveEventBus.getChannel<CommonEvent>(
                            "m2_device_local"
                        ).setValue(
                                CommonEvent(
                                    "m2_video_delete_local",
                                    "" + if (fileInfoList != null) fileInfoList!!.size else 0
                                )
                            )
                    }, 500
                )
            }
        }
        bindView!!.layShare.visibility = (View.GONE)
        return
    }

    /**
     * The scan is submitted before the adapter exists, and the grid fills later through
     * queryRunnable. The check on fileInfoList below loads at once only when the list is already
     * filled.
     */
    private fun initRecyclerView(): kotlin.Unit {
        TaskEngine.INSTANCE.submit(queryRunnable)
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(this, 2)
        spanSizeLookup = VideoSpanSizeLookup()
        gridLayoutManager.spanSizeLookup = (spanSizeLookup)
        bindView!!.rvVideo.layoutManager = (gridLayoutManager)
        itemDecoration = VideoItemDecoration()
        bindView!!.rvVideo.addItemDecoration(itemDecoration!!)
        videoAdapter = M2VideoAdapter(
            this,
            getPictureWidth(),
            2
        )
        videoAdapter!!.setOnItemClickListener(object : M2VideoAdapter.OnItemClickListener {
            // An allFileSize of 0 means nothing is selected, so share and delete are dimmed and
            // the plain edit title returns. Any other count shows it in the title, for example 3
            // selected gives the title formatted with 3.
            public override fun onItemSelectChange(allFileSize: Int, isAllSelect: Boolean) {
                bindView!!.layAllSelect.isSelected = (isAllSelect)
                if (allFileSize == 0) {
                    titleBar.setTitle(R.string.select_none)
                    bindView!!.layShare.isEnabled = false
                    bindView!!.layShare.alpha = (0.5f)
                    bindView!!.layDelete.isEnabled = false
                    bindView!!.layDelete.alpha = (0.5f)
                } else {
                    titleBar.setTitle(this@M2LocalVideoListActivity.getString(
                        R.string.select_count,
                        allFileSize
                    ))
                    bindView!!.layShare.isEnabled = true
                    bindView!!.layShare.alpha = (1.0f)
                    bindView!!.layDelete.isEnabled = true
                    bindView!!.layDelete.alpha = (1.0f)
                }
            }

            // The clicked position and the whole list are passed on, and the other screen picks
            // the video from them.
            public override fun onItemClick(position: Int, media: M2VideoBean.LIST.ALLFile) {
                M2LocalVideoActivity.startSelf(this@M2LocalVideoListActivity, position, fileInfoList!!)
            }

            // A long press always enters edit mode and does not toggle it.
            public override fun onItemLongClick() {
                setEditView(true)
            }
        })
        bindView!!.rvVideo.adapter = (videoAdapter)
        if (yyyyMMddHHmmss == null) {
            yyyyMMddHHmmss = SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss",
                Locale.getDefault()
            )
        }
        if (fileInfoList != null && fileInfoList!!.size > 0) {
            if (dateFormat == null) {
                dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            }
            loadMoreData(0)
        }
        refreshMediaData()
    }

    private fun refreshMediaData(): kotlin.Unit {

    }

    /**
     * Each cell's width comes from the screen width in pixels. The result of c_2.b is reduced by
     * twice 15dp and then halved for the two grid columns.
     */
    private fun getPictureWidth(): Int {
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        return (android.support.v4.media.c_2.b(20, 2, displayMetrics.widthPixels) - (DensityUtils.dpToPx(15) * 2)) / 2
    }

    /**
     * Returns 0 when the time string does not parse, so the video is treated as older than any
     * real date in grouping.
     */
    private fun formatDateToLong(alFile: M2VideoBean.LIST.ALLFile): Long {
        var parse: Date?
        try {
            parse = yyyyMMddHHmmss!!.parse(alFile.file.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            parse = null
        }
        return if (parse == null) 0 else parse.time
    }

    /**
     * Rebuilds the entire grid from fileInfoList on every call. startOffset only decides between
     * the full rebuild, which needs more items than the offset, and the empty list with a toast,
     * which needs exactly that many.
     */
    private fun loadMoreData(startOffset: Int): kotlin.Unit {
        if (fileInfoList == null) {
            Logger.error(
                TAG,
                "loadMoreData: fileInfoList is null"
            )
            return
        }
        val originSize: Int = fileInfoList!!.size
        Logger.info(
            TAG,
            "-loadMoreData- total size : $originSize, startOffset = $startOffset"
        )
        // Every caller passes 0, so loadSize is simply the list size. For example, 5 videos give 5
        // and a rebuild, and 0 videos give the empty branch.
        val loadSize: Int = originSize - startOffset
        if (loadSize > 0) {
            val allData: List<M2VideoBean.LIST.ALLFile> =
                fileInfoList!!
            val currentDataList: MutableList<M2VideoPicItem> =
                ArrayList()
            var index: Int = 0
            var firstDay: Long = 0
            var indexInDay: Int = 0
            while (index < allData.size) {
                // A date header item starts each new day
                if (firstDay == 0L || formatDateToLong(allData[index]) < firstDay) {
                    // The list is newest first, so a video earlier than the current day's midnight
                    // opens a new day. For example, videos at day 5 15:00, day 5 09:00 and day 4
                    // 20:00 give a day 5 header, items with day index 0 and 1, then a day 4 header
                    // and an item with index 0.
                    firstDay = getZeroTimeMillis(formatDateToLong(allData[index]))
                    currentDataList.add(
                        M2VideoPicItem(
                            null,
                            firstDay,
                            0
                        )
                    )
                    allData[index].toString()
                    indexInDay = 0
                }
                currentDataList.add(M2VideoPicItem(allData[index], 0, indexInDay))
                currentDataList.size
                indexInDay++
                index++
            }
            // currentDataList can only be empty when fileInfoList is empty, which is already ruled
            // out by loadSize being over 0.
            if (currentDataList.isEmpty()) {
                bindView!!.layAllSelect.isEnabled = false
                bindView!!.layAllSelect.alpha = (0.5f)
            } else {
                bindView!!.layAllSelect.isEnabled = true
                bindView!!.layAllSelect.alpha = (1.0f)
            }
            currentSize = allData.size
            // The decoration, span lookup and adapter all receive the same list instance, so
            // header positions and span sizes stay aligned with the adapter items.
            itemDecoration!!.setMediaItemList(currentDataList)
            spanSizeLookup!!.setMediaItemList(currentDataList)
            videoAdapter!!.setData(currentDataList, fileInfoList!!.size)
        } else if (loadSize == 0) {
            val currentDataList: ArrayList<M2VideoPicItem> =
                ArrayList()
            videoAdapter!!.setData(currentDataList, fileInfoList!!.size)
            showToast(getString(R.string.no_file2))
        }
    }

    // Start of the local day that contains the given time
    private fun getZeroTimeMillis(v: Long): Long {
        // Subtracts the time elapsed since local midnight, using the zone's offset at v. For
        // example, with an offset of 28800000 and v = 100000000, (v + offset) % 86400000 =
        // 42400000, which gives 57600000, the instant that is midnight in local time.
        return v - (v + TimeZone.getDefault().getOffset(v)) % 86400000
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the write consent request started in tryToDeleteFiles.
        if (requestCode == 0) {
            requestedOrientation = orientationBeforeConsent
            when (resultCode) {
                // Approval only deletes on API 30 and above, where the write request exists. A
                // refusal shows a toast and hides the loading dialog, leaving the selection as
                // it is.
                RESULT_OK -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    deleteFile()
                }
                RESULT_CANCELED -> {
                    ToastUtil.showToast(
                        this,
                        getString(R.string.dialog_manage_off)
                    )
                    loadingDissmiss()
                }
            }
        }
    }

    /**
     * Deletes each file in arrayDel through the ContentResolver, using the URI found by its name.
     * A failed delete marks the file's attr as "fail", so the callback keeps it in fileInfoList.
     * The grid is rebuilt after a 500 ms delay.
     */
    fun deleteFile(): kotlin.Unit {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val callback: ResultCallback<M2VideoBean.LIST.ALLFile> = ResultCallback { file ->
                if (file.file.attr != "fail") {
                    fileInfoList!!.remove(file)
                }
            }
            val contentResolver: ContentResolver = getContentResolver()

            for (allConfirmingFiles in arrayDel) {
                val deleteUri: Uri? =
                    MediaStoreUtil.queryMediaUri(this, allConfirmingFiles.file.name, false)
                if (deleteUri != null && contentResolver.delete(deleteUri, null, null) > 0) {
                    callback.onResult(allConfirmingFiles)
                    allConfirmingFiles.toString()
                } else {
                    allConfirmingFiles.file.attr = "fail"
                    callback.onResult(allConfirmingFiles)
                    allConfirmingFiles.toString()
                }
            }
            // The delayed step hides the loading dialog, rebuilds the grid from the trimmed list
            // and leaves edit mode, in that order.
            Handler().postDelayed(
                {
                    loadingDissmiss()
                    loadMoreData(0)
                    setEditView(false)
                }, 500
            )
        }
    }

    fun deleteMedia(): kotlin.Unit {
        tryToDeleteFiles()
    }

    private fun setEdit(): kotlin.Unit {
        setEditView(false)
    }

    private fun saveFileToAlbum(single: Boolean): kotlin.Unit {
        val selectedArray: SparseArray<M2VideoBean.LIST.ALLFile> =
            videoAdapter!!.selectedArray
        allFile = selectedArray.size()
        if (selectedArray.size() > 0) {
            val size: Int = selectedArray.size()
            for (i in 0 until size) {

            }
        }
    }

    /**
     * Each selected file is handled one of two ways. Files that a_2.f accepts are dropped from the
     * list at once, with the new count published for each one. All other files show a toast, and
     * those that exist but cannot be written are queued for a consent request.
     */
    private fun tryToDeleteFiles(): kotlin.Unit {
        val selectedArray: SparseArray<M2VideoBean.LIST.ALLFile> = videoAdapter!!.selectedArray
        // Fresh lists on each attempt, so URIs from an earlier attempt are never deleted again.
        dataUri = ArrayList()
        arrayDel = ArrayList()
        if (selectedArray.size() > 0) {
            var index: Int = 0
            while (index < selectedArray.size()) {
                if (androidx.constraintlayout.core.a_2.deleteLocalFile(selectedArray.valueAt(index))) {
                    fileInfoList!!.remove(selectedArray.valueAt(index))
                    val eventId: String = "m2_device_local"
                    LiveEventBus.getChannel<CommonEvent>(eventId).setValue(
                        CommonEvent(
                            "m2_video_delete_local",
                            "" + if (fileInfoList != null) fileInfoList!!.size else 0
                        )
                    )
                } else {
                    showToast(getString(R.string.galvolix_tip_del_err))
                    val file: File? =
                        selectedArray.valueAt(index).file.getFile()
                    if (file != null && file.exists() && !file.canWrite()) {
                        // Files this app may not write need the user's consent through a write request
                        val name: String = selectedArray.valueAt(index).file.name
                        // The MediaStore row is found by matching the display name against the
                        // file name, and its _id column gives the content URI.
                        val cursor: Cursor? = contentResolver.query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null,
                            MediaStore.Video.Media.DISPLAY_NAME + "=?",
                            arrayOf(name),
                            null
                        )
                        cursor?.moveToFirst()
                        val uri: Uri? = if (cursor != null && cursor.moveToFirst()) {
                            val id: Long = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                            androidx.appcompat.view.b_2.c(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id, cursor)
                        } else {
                            null
                        }
                        if (uri != null) {
                            dataUri.add(uri)
                            arrayDel.add(selectedArray.valueAt(index))
                        }
                    }
                }
                index++
            }
        }
        // When any consent is needed, the refresh waits for onActivityResult and deleteFile.
        // Otherwise, or below API 30, it runs after 500 ms here.
        if (dataUri.size > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The screen is locked to portrait before the system consent dialog is shown.
                orientationBeforeConsent = requestedOrientation
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                startIntentSenderForResult(
                    MediaStore.createWriteRequest(
                        contentResolver,
                        dataUri
                    ).intentSender,
                    0,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
        } else Handler().postDelayed(
            {
                // Same finishing order as in deleteFile: hide loading, rebuild, leave edit mode.
                loadingDissmiss()
                loadMoreData(0)
                setEditView(false)
            }, 500
        )
    }

    /**
     * Stops TaskEngine so queued scans end with the screen.
     */
    public override fun onDestroy() {
        super.onDestroy()
        TaskEngine.INSTANCE.stop()
    }

    /**
     * The home button leaves edit mode first and only closes the screen when edit mode is off.
     * Taps on location_image are ignored.
     */
    public override fun onClick(v: View) {
        if (v.id == com.swipe.R.id.home) {
            if (isEdit) {
                setEdit()
            } else finish()
        } else if (v.id != R.id.location_image) {
            if (v.id == R.id.lay_all_select) {
                videoAdapter!!.setAllSelect()
            } else if (v.id == R.id.lay_delete) {
                // Deletion starts only after the user confirms, and the loading dialog is shown
                // first so the delayed refresh can hide it.
                DeleteConfirmDialog(this) {
                    loadingShow()
                    deleteMedia()
                }.show()
            }
        }
    }

    /**
     * Scans the folder again on each resume, so changes made on other screens show up here.
     */
    public override fun onResume() {
        super.onResume()
        TaskEngine.INSTANCE.submit(queryRunnable)
    }

    companion object {
        // callback2.ResultDispatcher 8 (a file's delete result) and ActionDispatchRunnable 8 (the
        // delayed refresh) reach this screen through these.
        @JvmStatic
        fun onDeleteSuccess(target: M2LocalVideoListActivity, file: M2VideoBean.LIST.ALLFile) {
            if (file.file.attr != "fail") {
                target.fileInfoList!!.remove(file)
            }
        }
        @JvmStatic
        fun dismissLoadingAndRefresh(target: M2LocalVideoListActivity) {
            target.loadingDissmiss()
            target.loadMoreData(0)
            target.setEditView(false)
        }
        private val EXTRA_ALBUM: String = "EXTRA_ALBUM"


        /**
         * Opens this screen with no extras.
         */
        fun startActivity(context: Context) {
            val starter: Intent =
                Intent(context, M2LocalVideoListActivity::class.java)
            context.startActivity(starter)
        }

    }
}
