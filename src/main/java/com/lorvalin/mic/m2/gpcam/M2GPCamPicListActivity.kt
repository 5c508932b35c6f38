/*
 * Shows a camera's pictures in a three-column grid, grouped under day headers, and lets the user
 * open, select, share or delete them. The picture list arrives through the launching intent, is
 * sorted newest first, and is flattened by loadMoreData into header and picture rows. The adapter,
 * span lookup and decoration all receive that same row list. Events on the "m2_device_piclist" bus
 * drive removal of deleted pictures and the exit from edit mode after a download. A title-bar
 * action switches edit mode on and off.
 */
package com.lorvalin.mic.m2.gpcam

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.event.LiveEventBus
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.media.DensityUtils
import log.Logger
import com.lorvalin.baselibrary.widget.TitleBar
import com.lorvalin.mic.R
import com.lorvalin.mic.common.activity.BaseActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityPictureListBinding
import com.lorvalin.mic.m2.adapter.M2GPCamPictureAdapter
import com.lorvalin.mic.m2.adapter.PictureGPCamSpanSizeLookup
import com.lorvalin.mic.m2.adapter.PictureItemGPCamDecoration
import com.lorvalin.mic.m2.bean.M2GPCamBean
import com.lorvalin.mic.m2.bean.M2GPCamVideoPicItem
import generalplus.com.GPCamLib.CamWrapper
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class M2GPCamPicListActivity : BaseActivity<ActivityPictureListBinding>() {

    private val EXTRA_ALBUM = "EXTRA_ALBUM"
    /**
     * Whether the grid is in selection mode; setEditView changes it and keeps the adapter's flag
     * in step.
     */
    private var isEdit = false
    var TAG = "M2GPCamPicListActivity"
    var allFile = 0
    var mNum = 0
    private var pictureAdapter: M2GPCamPictureAdapter? = null
    private var spanSizeLookup: PictureGPCamSpanSizeLookup? = null
    private var itemDecoration: PictureItemGPCamDecoration? = null
    /**
     * Replaced in initTitle by the intent's list and then kept sorted newest first, which the day
     * grouping in loadMoreData depends on.
     */
    private var fileInfoList: MutableList<M2GPCamBean>? = mutableListOf<M2GPCamBean>()
    private var currentSize = 0

    /**
     * Created in initRecyclerView only when there are pictures, before the first loadMoreData call
     * that parses times with yyyyMMddHHmmss.
     */
    private var dateFormat: SimpleDateFormat? = null
    private var yyyyMMddHHmmss: SimpleDateFormat? = null

    companion object {
        /** GpCamListRefreshHandler 0: the share dialog's confirm, as the lay_share lambda takes it (saveFileToAlbum is empty). */
        @JvmStatic
        fun onSaveResult(v: Void?) {
        }
        /**
         * The list is stored under "databean", the key initTitle reads back and casts to a mutable
         * list.
         */
        fun startSelf(context: Context?, mData: List<M2GPCamBean>) {
            if (context == null) {
                return
            }
            var intent = Intent(context, M2GPCamPicListActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("databean", mData as Serializable)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initAllMembersData(savedInstanceState: Bundle?) {
        // initTitle must run first because it loads fileInfoList, which initRecyclerView checks
        // and loadMoreData reads.
        initTitle()
        initRecyclerView()

        // The observer is bound to this activity's lifecycle, so events are only delivered while
        // it is active.
        val mEventBus = LiveEventBus.getChannel<CommonEvent>("m2_device_piclist")
        mEventBus.observe(this) { event: CommonEvent? ->
            when (event!!.message) {
                "m2_pic_delete2" -> {
                    // The removal runs 500 ms after the event arrives, on the RecyclerView's
                    // message queue.
                    bindView.rvPicture.postDelayed({
                        event as CommonEvent;
                        if ((event.value as M2GPCamBean).name == null) {
                            showToast(getString(R.string.tips_delete_fail_pic))
                            return@postDelayed
                        }
                        // indexOf finds the deleted bean by equals, then the whole grid is rebuilt
                        // from offset 0.
                        val remove =
                            fileInfoList!!.removeAt(fileInfoList!!.indexOf(event.value as M2GPCamBean))
                        loadMoreData(0)
                        // Reports the remaining picture count, as a string, to observers of the
                        // "m2_device" bus.
                        LiveEventBus.get("m2_device").value =
                            CommonEvent(
                                "m2_pic_delete",
                                if (fileInfoList != null) "${fileInfoList!!.size}" else "0"
                            )
                        TAG.also {
                            fileInfoList!!.size
                            remove.toString()
                            fileInfoList!!.indexOf(event.value as M2GPCamBean)
                        }
                    }, 500)
                }
                "DOWMLOAD_SUC_ALL" -> {
                    // Treated as the end of a bulk operation: hides the loading view, shows a
                    // result toast and leaves edit mode.
                    setEdit()
                }
            }
        }
    }

    private fun getPictureWidth(): Int {
        val outMetrics = DisplayMetrics()
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(outMetrics)
        // Subtracts 20 dp and 15 dp from each side, then splits the rest over three columns; for
        // example, 1080 px at density 3 gives (1080 - 120 - 90) / 3 = 290 px.
        val width = outMetrics.widthPixels - DensityUtils.dp2px(20) * 2 - DensityUtils.dp2px(15) * 2
        return width / 3
    }

    // Start of the local day that contains the given time
    private fun getZeroTimeMillis(timeMillis: Long) =
        timeMillis - (timeMillis + TimeZone.getDefault().getOffset(timeMillis)) % (24 * 60 * 60 * 1000)

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Redraws the grid whenever the activity returns to the foreground, such as after coming
        // back from the single-picture screen.
        if (pictureAdapter != null) {
            pictureAdapter!!.notifyDataSetChanged()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getViewBinding() = ActivityPictureListBinding.inflate(layoutInflater)

    private fun initTitle() {
        val data = intent.getSerializableExtra("databean")
        fileInfoList = data as MutableList<M2GPCamBean>
        // Sorts by the time string; with the zero-padded yyyy/MM/dd HH:mm:ss layout, string order
        // matches time order.
        fileInfoList!!.sortByDescending { it.time }
        titleBar.setTitle(R.string.text_nav_menu_pictures)
        editAction = object : TitleBar.ImageAction(R.drawable.ic_nav_right_menu_edit) {
            override fun performAction(view: View) {
                setEditView(!isEdit)
            }
        }
        titleBar.addAction(editAction)
    }

    /**
     * Assigned in initTitle; setEditView removes it in edit mode and adds it back outside edit
     * mode.
     */
    private var editAction: TitleBar.ImageAction? = null

    private fun initRecyclerView() {
        // Three spans per row; the span lookup and decoration get the same row list as the adapter
        // in loadMoreData.
        val gridLayoutManager = GridLayoutManager(this, 3)
        spanSizeLookup = PictureGPCamSpanSizeLookup()
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        bindView.rvPicture.layoutManager = gridLayoutManager
        itemDecoration = PictureItemGPCamDecoration()
        bindView.rvPicture.addItemDecoration(itemDecoration!!)
        pictureAdapter = M2GPCamPictureAdapter(this, getPictureWidth(), 1)
        pictureAdapter!!.setOnItemClickListener(object : M2GPCamPictureAdapter.OnItemClickListener {
            override fun onItemLongClick() {}

            override fun onItemClick(position: Int, media: M2GPCamBean) {
                // Before opening a picture, the camera's pending commands are cleared and
                // streaming is restarted, then playback of that file's index is requested.
                CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
                CamWrapper.getComWrapperInstance().GPCamSendRestartStreaming()
                CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(media.index.toInt())

                M2GPCamPicActivity.startSelf(this@M2GPCamPicListActivity, media, fileInfoList!!)
            }

            override fun onItemSelectChange(position: Int, selected: Boolean) {
                bindView.layAllSelect.isSelected = selected
                // A value of 0 here means nothing is selected, so share and delete are dimmed; any
                // other value is shown as the count in the title.
                if (position == 0) {
                    titleBar.setTitle(R.string.picture_edit)
                    bindView.layShare.isEnabled = false
                    bindView.layShare.alpha = 0.5f
                    bindView.layDelete.isEnabled = false
                    bindView.layDelete.alpha = 0.5f
                } else {
                    titleBar.setTitle(getString(R.string.edit_selected, position))
                    bindView.layShare.isEnabled = true
                    bindView.layShare.alpha = 1f

                    bindView.layDelete.isEnabled = true
                    bindView.layDelete.alpha = 1f
                }
            }
        })
        bindView.rvPicture.adapter = pictureAdapter

        if (fileInfoList != null && fileInfoList!!.size > 0) {
            dateFormat = dateFormat ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            yyyyMMddHHmmss =
                yyyyMMddHHmmss ?: SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            loadMoreData(0)
        }
        refreshMediaData()
    }

    private fun refreshMediaData() {
    }

    /**
     * The loop always walks the whole list from the start, so offset only picks the branch:
     * anything left gives a full rebuild, exactly zero gives an empty grid and a "no more files"
     * toast.
     */
    private fun loadMoreData(offset: Int) {
        if (fileInfoList == null) {
            Logger.error(TAG, "loadMoreData: fileInfoList is null")
            return
        }
        val size = fileInfoList!!.size
        Logger.info(TAG, "-loadMoreData- total size : $size, startOffset = $offset")
        if (size - offset > 0) {
            val medias = mutableListOf<M2GPCamVideoPicItem>()
            fileInfoList!!.let { mediaList ->
                var dayFirstTime: Long = 0
                var index = 0
                for (info in mediaList) {
                    // A date header starts whenever an item lies before the current day's start
                    if (dayFirstTime == 0L || formatDateToLong(info)!! < dayFirstTime) {
                        dayFirstTime = getZeroTimeMillis(formatDateToLong(info)!!)
                        // Header rows carry no bean and hold the day start; picture rows carry the
                        // bean and their position within the day.
                        var itemInfo = M2GPCamVideoPicItem(null, dayFirstTime, 0)
                        medias.add(itemInfo)
                        index = 0
                    }
                    val itemInfo = M2GPCamVideoPicItem(info, 0, index)
                    medias.add(itemInfo)
                    index++
                }
                if (medias.isEmpty()) {
                    bindView.layAllSelect.isEnabled = false
                    bindView.layAllSelect.alpha = 0.5f
                }
                // Records how many pictures the rows were built from.
                currentSize = mediaList.size
            }
            itemDecoration!!.setMediaItemList(medias)
            spanSizeLookup!!.setMediaItemList(medias)
            pictureAdapter!!.setData(medias, fileInfoList!!.size)
        } else if (size - offset == 0) {
            val medias = mutableListOf<M2GPCamVideoPicItem>()
            pictureAdapter!!.setData(medias, fileInfoList!!.size)
            showToast(getString(R.string.no_more_files))
        }
    }


    private fun setEdit() {
        loadingDissmiss()
        showToast(getString(R.string.delete_result_ok))
        setEditView(false)
    }

    /**
     * Entering edit mode starts with share and delete disabled until something is selected, and
     * swaps the back icon for a cancel icon.
     */
    private fun setEditView(isEdit: Boolean) {
        this.isEdit = isEdit
        if (isEdit) {
            bindView.layShare.isEnabled = false
            bindView.layShare.alpha = 0.5f
            bindView.layDelete.isEnabled = false
            bindView.layDelete.alpha = 0.5f
            if (pictureAdapter!!.itemCount == 0) {
                bindView.layAllSelect.isEnabled = false
                bindView.layAllSelect.alpha = 0.5f
            }
            bindView.layAllSelect.isSelected = false
            bindView.layEdit.visibility = View.VISIBLE
            titleBar.setLeftImageResource(R.drawable.ic_nav_left_menu_cancel)
            titleBar.removeAction(editAction)
            titleBar.setTitle(R.string.picture_edit)
        } else {
            // The action is removed before it is added, so the title bar never holds it twice.
            titleBar.removeAction(editAction)
            bindView.layEdit.visibility = View.GONE
            titleBar.setLeftImageResource(R.drawable.ic_nav_left_menu_back)
            titleBar.addAction(editAction)
            titleBar.setTitle(R.string.text_nav_menu_pictures)
        }
        // Updated last, after the title bar and bottom bar already match the new mode.
        pictureAdapter!!.setEdit(isEdit)
    }


    override fun onClick(v: View) {
        when (v.id) {
            com.swipe.R.id.home -> {
                // In edit mode, the home button cancels selection instead of closing the screen.
                if (isEdit) {
                    setEditView(false)
                } else {
                    finish()
                }
            }
            R.id.lay_share -> {
                // Shows a confirmation dialog before sharing.
                val dialog = DownloadConfirmDialog(this@M2GPCamPicListActivity) {
                    fun onResult(v: Void?) {
                        saveFileToAlbum(true)
                    }
                    onResult(null)
                }
                dialog.show()
            }
            R.id.lay_all_select -> {
                pictureAdapter!!.setAllSelect()
            }
            // Deletion also goes through a confirmation dialog.
            R.id.lay_delete -> {
                val dialog =
                    DeleteConfirmDialog(this@M2GPCamPicListActivity) {
                        deleteMedia()
                    }
                dialog.show()
            }
        }
    }

    private fun deleteMedia() {
        // The loading view stays up until an event such as "DOWMLOAD_SUC_ALL" leads to setEdit,
        // which dismisses it.
        loadingShow()
        tryToDeleteFiles()
    }

    // Collects the selected items and their file paths
    private fun tryToDeleteFiles() {
        // The SparseArray is read by index with valueAt, so its keys play no part; an empty
        // selection skips the loop.
        val source: SparseArray<M2GPCamBean> = pictureAdapter!!.selectedArray
        val deleteList: MutableList<M2GPCamBean> = java.util.ArrayList<M2GPCamBean>()
        if (source.size() > 0) {
            val paths = java.util.ArrayList<String>()
            for (i in 0 until source.size()) {
                deleteList.add(source.valueAt(i))
                val path = source.valueAt(i).fpath
                paths.add(path)
            }
        }
    }

    private fun saveFileToAlbum(checked: Boolean) {
    }

    /**
     * Parses the bean's time with the yyyy/MM/dd HH:mm:ss pattern in the default locale and time
     * zone; a ParseException is printed and turns into a null result.
     */
    private fun formatDateToLong(mediaInfo: M2GPCamBean?): Long? {
        var date: Date? = null
        try {
            date = yyyyMMddHHmmss!!.parse(mediaInfo!!.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date?.time
    }

}
