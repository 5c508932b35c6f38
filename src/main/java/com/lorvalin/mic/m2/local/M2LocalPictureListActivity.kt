/*
 * Shows the M2 pictures saved on the device in a three-column grid grouped under day headers, with
 * an edit mode for selecting and deleting them. On start the title and grid are set up and a
 * background task lists and sorts the files, then posts back to the UI thread to build one
 * header-plus-item list that the adapter, item decoration and span lookup all share. Deleting goes
 * through a confirmation dialog and, for files this app cannot write, a MediaStore write request
 * whose answer arrives in onActivityResult and runs the real deletes. fileInfoList is the shared
 * state that the query fills and that deletes and bus events shrink before the grid is rebuilt,
 * and each count change is posted on the event bus.
 */
package com.lorvalin.mic.m2.local


import app.event.LiveEventBus
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.callback.ResultCallback
import app.media.DensityUtils
import app.media.MediaStoreUtil
import app.media.ToastUtil
import app.media2.FileUtils
import com.lorvalin.baselibrary.widget.TitleBar
import com.lorvalin.mic.R
import com.lorvalin.mic.common.activity.BaseActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityPictureListBinding
import com.lorvalin.mic.m2.adapter.M2PictureAdapter
import com.lorvalin.mic.m2.adapter.PictureItemDecoration
import com.lorvalin.mic.m2.adapter.PictureSpanSizeLookup
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.bean.M2VideoPicItem
import com.lorvalin.mic.m2.util.TaskEngine
import log.Logger
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class M2LocalPictureListActivity : BaseActivity<ActivityPictureListBinding>() {

    var TAG = "M2LocalPictureListActivity"
    /**
     * Handed to TaskEngine so that listing files does not run inside initRecyclerView on the UI
     * thread.
     */
    private val queryRunnable = Runnable { queryMediaFiles() }
    private var isEdit = false
    private var editAction: TitleBar.ImageAction? = null
    private var itemDecoration: PictureItemDecoration? = null
    private var spanSizeLookup: PictureSpanSizeLookup? = null
    private var pictureAdapter: M2PictureAdapter? = null
    /**
     * Null until queryMediaFiles has run; it holds only the type-1 items, newest first, and every
     * rebuild of the grid reads it whole.
     */
    private var fileInfoList: MutableList<M2VideoBean.LIST.ALLFile>? = null
    private var currentSize = 0
    private var dateFormat: SimpleDateFormat? = null
    /**
     * Created in initRecyclerView before any rebuild can run, since formatDateToLong dereferences
     * it with !!.
     */
    private var yyyyMMddHHmmss: SimpleDateFormat? = null
    /**
     * dataUri and arrayDel are filled together by tryToDeleteFiles and read by deleteFile once the
     * user grants the write request.
     */
    var dataUri = ArrayList<Uri>()
    var allFile = 0

    var arrayDel = mutableListOf<M2VideoBean.LIST.ALLFile>()

    fun deleteMedia() {
        tryToDeleteFiles()
    }

    /**
     * Parses TIME as "yyyy/MM/dd HH:mm:ss" into epoch milliseconds; a value that does not parse
     * yields 0 instead of throwing.
     */
    private fun formatDateToLong(file: M2VideoBean.LIST.ALLFile): Long {
        var res: Date? = null
        var date: Long
        try {
            res = yyyyMMddHHmmss!!.parse(file.file.TIME)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (null == res) {
            date = 0
        } else {
            date = res.time
        }
        return date
    }

    /**
     * Screen width minus a 20 dp margin on each side and two 15 dp gaps, split over three columns;
     * with 1080 px width and dpToPx(20)=60, dpToPx(15)=45 this gives (1080-120-90)/3 = 290 px.
     */
    private fun getPictureWidth(): Int {
        val dm = DisplayMetrics()
        val windowManager =
            getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth: Int = dm.widthPixels - DensityUtils.dpToPx(20) * 2

        val pictureWidth =
            (screenWidth - 2 * DensityUtils.dpToPx(
                15
            )) / 3;
        return pictureWidth;
    }

    /**
     * Rounds down to local midnight using the zone's offset at that time, daylight saving included;
     * with offset 28,800,000 and input 100,000,000 the remainder is 128,800,000 % 86,400,000 =
     * 42,400,000, giving 57,600,000.
     */
    private fun getZeroTimeMillis(paramLong: Long): Long {
        return paramLong -
                (TimeZone.getDefault().getOffset(paramLong) + paramLong) % 86400000L
    }

    /**
     * The query is submitted first, but its result is posted back with runOnUiThread and so runs
     * only after this method has attached the adapter and created the date format.
     */
    private fun initRecyclerView() {
        TaskEngine.INSTANCE.submit(queryRunnable)
        val layoutManager = GridLayoutManager(this, 3)
        spanSizeLookup = PictureSpanSizeLookup()
        layoutManager.spanSizeLookup = spanSizeLookup
        bindView!!.rvPicture.layoutManager = layoutManager
        itemDecoration = PictureItemDecoration()
        bindView!!.rvPicture.addItemDecoration(itemDecoration!!)
        pictureAdapter = M2PictureAdapter(this, getPictureWidth(), 2)
        pictureAdapter!!.setOnItemClickListener(object :
            M2PictureAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int,
                media: M2VideoBean.LIST.ALLFile
            ) {
                // The viewer gets the adapter position together with the whole current file list.
                M2LocalPictureActivity.startSelf(
                    this@M2LocalPictureListActivity,
                    position,
                    fileInfoList
                )
            }

            // The title shows the selected count, and share and delete stay disabled while nothing
            // is selected.
            override fun onItemSelectChange(size: Int, isSelectedAll: Boolean) {
                bindView!!.layAllSelect.isSelected = isSelectedAll
                val TAG = TAG;

                if (size == 0) {
                    titleBar.setTitle(R.string.album_select)
                    bindView!!.layShare.isEnabled = false
                    bindView!!.layShare.alpha = 0.5f
                    bindView!!.layDelete.isEnabled = false
                    bindView!!.layDelete.alpha = 0.5f
                }else{
                    titleBar.setTitle(
                        getString(R.string.album_select_video, size))
                    bindView!!.layShare.isEnabled = true
                    bindView!!.layShare.alpha = 1f
                    bindView!!.layDelete.isEnabled = true
                    bindView!!.layDelete.alpha = 1f
                }
            }

            override fun onItemLongClick() {
                setEditView(true)
            }
        })
        bindView!!.rvPicture.adapter = pictureAdapter
        if (yyyyMMddHHmmss == null) {
            yyyyMMddHHmmss =
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        }
        // The grid is built here only if the list is already filled; otherwise loadFirstPage
        // builds it when the query posts back.
        val fileInfoList = fileInfoList
        if (null != fileInfoList) {
            if (fileInfoList.size > 0) {
                if (dateFormat == null) {
                    dateFormat =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                }
                loadMoreData(0)
            }
        }
        refreshMediaData()
    }

    private fun initTitle() {
        titleBar.setTitle(R.string.main_album_m2)
        // The edit icon toggles edit mode; setEditView removes it from the bar while editing.
        editAction = object : TitleBar.ImageAction(R.drawable.btn_mini_edit_small_selector) {
            override fun performAction(view: View) {
                setEditView(!isEdit)
            }
        }
        titleBar.addAction(editAction)

        bindView!!.layShare.visibility = View.GONE

    }

    /**
     * Rebuilds the whole grid from fileInfoList each time; startOffset only decides between
     * building, clearing with a toast, or doing nothing. Items at day D 15:00, D 09:00 and D-1
     * 20:00 become header D, items at positions 0 and 1, header D-1, and an item at position 0.
     */
    private fun loadMoreData(startOffset: Int) {
        val fileInfoList = fileInfoList
        if (null == fileInfoList) {
            Logger.e(TAG, "loadMoreData: fileInfoList is null")
        } else {
            val totalSize = fileInfoList.size

            Logger.i(
                TAG,
                "-loadMoreData- total size : $totalSize, startOffset = $startOffset"
            )
            val diffSize = totalSize - startOffset
            if (diffSize > 0) {
                val readSubDataList = fileInfoList
                val dataList = arrayListOf<M2VideoPicItem>()
                var lastTime: Long = 0
                var position = 0
                for (videoItem in readSubDataList) {
                    // a new day header starts the group of each earlier date
                    if (lastTime == 0L || formatDateToLong(videoItem) < lastTime) {
                        // The header holds the local midnight of the item's day, so any later item
                        // of that day is not earlier and stays in the group.
                        lastTime = getZeroTimeMillis(formatDateToLong(videoItem))
                        dataList.add(
                            M2VideoPicItem(
                                null, lastTime,
                                0
                            )
                        )
                        // Positions count from zero again inside each day group.
                        position = 0
                    }
                    dataList.add(
                        M2VideoPicItem(
                            videoItem,
                            0,
                            position++
                        )
                    )
                    val TAG = TAG
                }
                if (dataList.isEmpty()) {
                    bindView!!.layAllSelect.isEnabled = false
                    bindView!!.layAllSelect.alpha = 0.5f
                }
                currentSize = readSubDataList.size
                // Decoration, span lookup and adapter receive the same list, so headers and items
                // line up in all three.
                itemDecoration!!.setMediaItemList(dataList)
                spanSizeLookup!!.setMediaItemList(dataList)
                pictureAdapter!!.setData(dataList, fileInfoList.size)
            } else if (diffSize == 0) {
                val dataList = arrayListOf<M2VideoPicItem>()

                pictureAdapter!!.setData(dataList, fileInfoList.size)
                showToast(getString(R.string.recycler_view_no_more_data))
            }
        }
    }

    private fun refreshMediaData() {

    }

    /**
     * Stores the selection count in allFile; with nothing selected only a toast is shown.
     */
    private fun saveFileToAlbum(m2SavaFlag: Boolean) {
        val array = pictureAdapter!!.selectedArray
        allFile = array.size()
        if (allFile > 0) {
            val len = allFile

            for (index in 0 until len) {

            }

        } else {
            showToast(getString(R.string.toast_download_select))
        }
    }

    /**
     * Entering edit mode disables share and delete until the selection callback enables them,
     * swaps the back icon for a cancel icon and hides the edit action; leaving restores the bar,
     * and the adapter is told last.
     */
    private fun setEditView(isEdit: Boolean) {
        this.isEdit = isEdit
        if (isEdit) {
            bindView!!.layShare.isEnabled = false
            bindView!!.layShare.alpha = 0.5f
            bindView!!.layDelete.isEnabled = false
            bindView!!.layDelete.alpha = 0.5f
            if (pictureAdapter!!.itemCount == 0) {
                bindView!!.layAllSelect.isEnabled = false
                bindView!!.layAllSelect.alpha = 0.5f
            }
            bindView!!.layAllSelect.isSelected = false
            bindView!!.layEdit.visibility = View.VISIBLE
            titleBar.setLeftImageResource(R.drawable.btn_mini_cancel_small_selector)
            titleBar.removeAction(editAction)
            titleBar.setTitle(R.string.album_select)
        } else {
            bindView!!.layEdit.visibility = View.GONE
            titleBar.setLeftImageResource(R.drawable.btn_back_selector)
            titleBar.addAction(editAction)
            titleBar.setTitle(R.string.main_album_m2)
        }
        pictureAdapter!!.setEdit(isEdit)
    }

    /**
     * In edit mode the home button cancels editing instead of closing the screen.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.home) {
            if (isEdit) {
                setEditView(false)
            } else {
                finish()
            }
        } else if (view.id == R.id.lay_share) {
            DownloadConfirmDialog(this,
                ResultCallback<Void?> { saveFileToAlbum(true) }).show()
        } else if (view.id == R.id.lay_all_select) {
            pictureAdapter!!.setAllSelect()
        } else if (view.id == R.id.lay_delete) {
            DeleteConfirmDialog(this,
                ResultCallback<Void?> {
                    // The loading indicator shown here is dismissed by onTryDeleteFinished,
                    // onDeleteFinished or onDeleteRefreshed, whichever ends the delete.
                    loadingShow()
                    deleteMedia()
                }).show()
        }
    }

    /**
     * Walks the adapter's selection: files already gone from storage are dropped from the list and
     * the new count is posted; writable files still present are deleted and dropped the same way;
     * the rest get a toast, and those not writable are looked
     * up in MediaStore images by display name so their content URIs can be collected in dataUri
     * and arrayDel.
     */
    private fun tryToDeleteFiles() {
        val array = pictureAdapter!!.selectedArray
        dataUri = ArrayList()
        arrayDel = ArrayList<M2VideoBean.LIST.ALLFile>()
        if (array.size() > 0) {
            for (i in 0 until array.size()) {
                val file: File = array.valueAt(i).file.getFile()

                if (!file.exists() || (file.canWrite() && file.delete())) {
                    fileInfoList!!.remove(array.valueAt(i))
                    LiveEventBus.get(
                        "m2_device_local"
                    ).value = CommonEvent(
                        "m2_pic_delete_local",
                        if (fileInfoList != null) fileInfoList!!.size.toString() + "" else "0"
                    )
                } else {
                    showToast(getString(R.string.toast_delete_file_with_selected_content_can_not_be_access))
                    if (file != null && file.exists()) {
                        if (!file.canWrite()) {
                            // files this app cannot write need the user's consent through MediaStore
                            val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            val selection = MediaStore.Images.Media.DISPLAY_NAME + "=?"
                            val selectionArgs =
                                arrayOf(array.valueAt(i).file.NAME)
                            val cursor =
                                contentResolver.query(
                                    mediaUri, null, selection, selectionArgs,
                                    null
                                )
                            if (null != cursor) {
                                cursor.moveToFirst()
                            }
                            var uri: Uri? =
                                null
                            if (null != cursor && cursor.moveToFirst()) {
                                val imageId: Long =
                                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                                uri = ContentUris.withAppendedId(mediaUri, imageId)
                            }
                            cursor?.close()
                            if (uri != null) {
                                dataUri.add(uri)
                                arrayDel.add(array.valueAt(i))
                            }
                        }
                    }
                }
            }
        }
        // With URIs collected on API 30 and above, createWriteRequest asks the user for consent
        // under request code 0, answered in onActivityResult; with none collected, or below API 30,
        // the screen is refreshed after 500 ms.
        if (dataUri.size > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                startIntentSenderForResult(
                    MediaStore.createWriteRequest(contentResolver, dataUri).intentSender,
                    0, null,
                    0, 0, 0, null
                )
            }
        } else {
            Handler().postDelayed({ onTryDeleteFinished() }, 500)
        }
    }

    /**
     * On API 29 and above, each file kept for deletion is looked up again by name through
     * MediaStoreUtil and deleted through the resolver; zero deleted rows marks it "fail" so
     * removeFailedFile keeps it in the list. The refresh follows 500 ms later.
     */
    fun deleteFile() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        } else {
            val mUpdateData =
                ResultCallback<M2VideoBean.LIST.ALLFile> { result ->
                    removeFailedFile(result)
                }
            val mResolver = contentResolver
            for (file in arrayDel) {
                val file_name = file.file.NAME
                val uri = MediaStoreUtil.queryMediaUri(this, file_name, true)
                val deleteRet = if (uri == null) 0 else mResolver.delete(uri, null, null)
                if (deleteRet > 0) {
                    mUpdateData.onResult(file)
                    val TAG = TAG
                } else {
                    file.file.ATTR = "fail"
                    mUpdateData.onResult(file)
                    val TAG = TAG
                }
            }
            Handler().postDelayed({ onDeleteFinished() }, 500)
        }
    }

    /**
     * Despite its name, this removes from the list only files not marked "fail", i.e. those whose
     * delete succeeded.
     */
    private fun removeFailedFile(file: M2VideoBean.LIST.ALLFile) {
        if (file.file.ATTR == "fail") {
            return
        }
        fileInfoList!!.remove(file)
    }

    /**
     * Rebuilds the grid from the trimmed list and leaves edit mode.
     */
    private fun onTryDeleteFinished() {
        loadingDissmiss()
        loadMoreData(0)
        setEditView(false)
    }


    public override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The title goes first because it creates editAction, which setEditView adds and removes. The
     * observer is bound to this activity's lifecycle.
     */
    override fun initAllMembersData(savedInstanceState: Bundle?) {


        initTitle()
        initRecyclerView()
        val obData = LiveEventBus.getChannel<CommonEvent>("m2_device_piclist_local")
        val obServer: Observer<CommonEvent> = Observer<CommonEvent> { commonEvent ->
            if ("m2_pic_delete2_local" == commonEvent.message) {
                bindView!!.rvPicture.postDelayed({
                    fileInfoList!!.remove(commonEvent.value as M2VideoBean.LIST.ALLFile)
                    loadMoreData(0)
                    LiveEventBus.get("m2_device_local")
                        .value = CommonEvent(
                        "m2_pic_delete_local",
                        if (fileInfoList != null) fileInfoList!!.size.toString() + "" else "0"
                    )
                }, 500)
            }
        }
        obData.observe(this, obServer)


    }

    /**
     * Runs on the TaskEngine thread. The type-1 subset is filtered and sorted here, then handed to
     * fileInfoList on the UI thread.
     */
    private fun queryMediaFiles() {
        val srcPath =
            FileUtils.createDirs(Environment.DIRECTORY_PICTURES, this.getString(R.string.app_name), null, null)
        val TAG = TAG
        Logger.d(TAG, "srcPath= $srcPath")
        val TAG2 = TAG
        Logger.d(TAG2, "srcPath= $srcPath")

        val allDataList = FileUtils.listVideoFiles(srcPath, "M2")
        if (null != allDataList) {
            val photoList = FileUtils.filterByType(allDataList, 1)

            // newest first
            Collections.sort(photoList) { o1, o2 ->
                o2.file.TIME.compareTo(
                    o1.file.TIME
                )
            }
            val TAG3 = TAG
            Logger.d(TAG3, "fileInfoList size= " + photoList.size)
            // Grid updates must happen on the UI thread, so the first build is posted there.
            runOnUiThread {
                fileInfoList = photoList
                loadFirstPage()
            }
        } else {
            Logger.e(TAG, "allDataList is null")
        }
    }

    private fun loadFirstPage() {

        loadMoreData(0)
    }

    override fun getViewBinding(): ActivityPictureListBinding {
       return ActivityPictureListBinding.inflate(layoutInflater)
    }

    /**
     * Request code 0 matches the write request from tryToDeleteFiles; approval runs the deletes
     * and refusal shows a toast and refreshes after 500 ms.
     */
    public override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)

        if (i == 0) {
            when (i2) {
                Activity.RESULT_OK -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    deleteFile()
                }
                Activity.RESULT_CANCELED -> {
                    ToastUtil.showToast(this, getString(R.string.toast_delete_fail))
                    Handler().postDelayed({ onDeleteRefreshed() }, 500)
                }
                else -> {
                }
            }
        }
    }

    private fun onDeleteFinished() {
        loadingDissmiss()
        loadMoreData(0)
        setEditView(false)
    }

    /**
     * Redraws the unchanged list and leaves edit mode; no file was removed on this path.
     */
    private fun onDeleteRefreshed() {
        loadingDissmiss()
        refreshMediaData()
        pictureAdapter!!.notifyDataSetChanged()
        setEditView(false)
    }


    companion object {
        // Java dispatchers (album ResultDispatcher 8, DeferredAction 8, SwitchRunnable 9,
        // ActionResultCallback2 6, LiveDataObserverDispatcher) reach this screen through these.
        @JvmStatic
        fun removeFailedFile(target: M2LocalPictureListActivity, file: M2VideoBean.LIST.ALLFile) = target.removeFailedFile(file)
        @JvmStatic
        fun onDeleteFinished(target: M2LocalPictureListActivity) = target.onDeleteFinished()
        @JvmStatic
        fun onTryDeleteFinished(target: M2LocalPictureListActivity) = target.onTryDeleteFinished()
        @JvmStatic
        fun saveSelectedToAlbum(target: M2LocalPictureListActivity, v: Void?) = target.saveFileToAlbum(true)
        @JvmStatic
        fun invokeCallback(listener: (Any?) -> Any?, value: Any?) {
            listener.invoke(value)
        }
        private const val EXTRA_ALBUM = "EXTRA_ALBUM"
        /**
         * Opens the list screen with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                   M2LocalPictureListActivity::class.java
                )
            )
        }
    }
}
