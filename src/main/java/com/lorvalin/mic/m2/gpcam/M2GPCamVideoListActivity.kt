/*
 * Shows a camera's videos, handed over as a serialized list of M2GPCamBean, in a three-column grid
 * grouped under day headers, and lets the user open, select, share or delete them. On creation the
 * list is read from the intent, and loadMoreData turns it into header and video items. The
 * adapter, span lookup and decoration all receive that same item list, so they must always be
 * updated together. Tapping a video tells the camera to stop the current stream and start playback
 * before the player opens. An event bus channel delivers deletions and download completion, and
 * deletions rebuild the grid and report the remaining count on a second channel.
 */
package com.lorvalin.mic.m2.gpcam

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.event.LiveEventBus
import com.lorvalin.baselibrary.widget.TitleBar
import com.lorvalin.mic.R
import com.lorvalin.mic.common.activity.BaseActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityPictureListBinding
import com.lorvalin.mic.m2.adapter.M2GPCamVideoAdapter
import com.lorvalin.mic.m2.adapter.PictureGPCamSpanSizeLookup
import com.lorvalin.mic.m2.adapter.PictureItemGPCamDecoration
import com.lorvalin.mic.m2.bean.M2GPCamBean
import com.lorvalin.mic.m2.bean.M2GPCamVideoPicItem
import com.generalplus.ffmpegLib.ffmpegWrapper
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import generalplus.com.GPCamLib.CamWrapper
import app.util.IntentHelper
import log.Logger
import app.media.DensityUtils
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class M2GPCamVideoListActivity : BaseActivity<ActivityPictureListBinding>() {

    private val EXTRA_ALBUM: String = "EXTRA_ALBUM"

    private var pictureAdapter: M2GPCamVideoAdapter ?= null
    private var itemDecoration: PictureItemGPCamDecoration ?= null
    private var spanSizeLookup: PictureGPCamSpanSizeLookup ?= null
    private var dateFormat: SimpleDateFormat ?= null
    private var yyyyMMddHHmmss: SimpleDateFormat?= null
    private var editAction: TitleBar.ImageAction?= null
    /**
     * Nullable but always set to a Boolean, so the !! reads in onClick and the edit action rely on
     * it never becoming null.
     */
    private var isEdit:Boolean ?= false
    var TAG = M2GPCamVideoListActivity::class.java.simpleName
    var mNum: Int = 0
    private var currentSize = 0;
    /**
     * Holds the source beans read from the "databean" extra in initTitle; deletions remove from it
     * and the grid is rebuilt from it.
     */
    private var fileInfoList: MutableList<M2GPCamBean>? = mutableListOf()
    var allFile:Int = 0

    companion object{
        /** GpCamListRefreshHandler 1: the share dialog's confirm, as the lay_share lambda takes it (saveFileToAlbum is empty). */
        @JvmStatic
        fun onSaveConfirmed(v: Void?) {
        }
        // LiveDataObserverDispatcher 3 hands observed values on through this.
        @JvmStatic
        fun invokeCallback(listener: (Any?) -> Any?, value: Any?) {
            listener.invoke(value)
        }
        /**
         * A null context returns without starting anything. The list is cast straight to
         * Serializable, so callers must pass a serializable List implementation or the cast
         * throws. It travels under the "databean" key that initTitle reads back.
         */
        fun startSelf(context: Context?, mData: List<M2GPCamBean>){
            if(context == null){
                return
            }
            val intent = IntentHelper.newIntent(context, M2GPCamVideoListActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("databean",mData as Serializable)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityPictureListBinding {
        return ActivityPictureListBinding.inflate(layoutInflater)
    }

    private fun initRecyclerView() {
        // Three columns; spanSizeLookup lets header items span the full row while video items take
        // one cell each.
        val layoutManager = GridLayoutManager(this, 3)
        spanSizeLookup = PictureGPCamSpanSizeLookup()
        spanSizeLookup?.let {
            layoutManager.spanSizeLookup = it
        }
        bindView.rvPicture.layoutManager = layoutManager

        val decoration = PictureItemGPCamDecoration()
        itemDecoration = decoration
        bindView.rvPicture.addItemDecoration(decoration)

        // Each cell is sized by getPictureWidth so three fit across the screen after the margins.
        pictureAdapter = M2GPCamVideoAdapter(this,
            getPictureWidth(),
            1
        )
        pictureAdapter?.apply {
            setOnItemClickListener(object : M2GPCamVideoAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, media: M2GPCamBean) {
                    // Order matters: the local stream is stopped and the camera restarts streaming
                    // before playback of the chosen index is requested, and only then does the
                    // player screen open.
                    ffmpegWrapper.naStop()
                    CamWrapper.getComWrapperInstance().GPCamSendRestartStreaming()
                    CamWrapper.getComWrapperInstance().GPCamSendStartPlayback(media.index.toInt())
                    M2GPCamVideoActivity.startSelf(
                        this@M2GPCamVideoListActivity,
                        media
                    )
                }

                override fun onItemLongClick() {

                }

                // A count of zero restores the plain select title and dims share and delete to
                // half alpha. Any positive count shows it in the title and re-enables both
                // buttons.
                override fun onItemSelectChange(currentSize: Int, selected: Boolean) {
                    bindView.layAllSelect.isSelected = selected;
                    if (currentSize == 0){
                        getTitleBar().setTitle(com.lorvalin.mic.R.string.m2_video_select);
                        bindView.layShare.isEnabled = false;
                        bindView.layShare.alpha = 0.5f;
                        bindView.layDelete.isEnabled = false;
                        bindView.layDelete.alpha = 0.5f;
                    }else {
                        getTitleBar().setTitle(getString(
                            com.lorvalin.mic.R.string.m2_gpcam_select,
                            currentSize
                        ));
                        bindView.layShare.isEnabled = true;
                        bindView.layShare.alpha = 1.0f;
                        bindView.layDelete.isEnabled = true;
                        bindView.layDelete.alpha = 1.0f;
                    }
                }
            })
            bindView.rvPicture.adapter = this
        }
        // The time formatter must exist before loadMoreData parses TIME values, so both formatters
        // are created here before the first build.
        if (!fileInfoList.isNullOrEmpty()) {
            if (dateFormat == null) {
                dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            }
            if (yyyyMMddHHmmss == null) {
                yyyyMMddHHmmss = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            }
            val currentPos = 0
            loadMoreData(currentPos)
        }

        refreshMediaData()
    }

    private fun refreshMediaData() {
    }

    /**
     * Builds the grid items, inserting a date header whenever a new day starts.
     *
     * @param currentPos Location of the current data
     */
    private fun loadMoreData(currentPos: Int) {
        // Every call passes 0 as currentPos, so the first branch runs for a non-empty list and the
        // second for an empty one.
        if (fileInfoList == null) {
            Logger.error(TAG, "loadMoreData: fileInfoList is null")
            return
        }
        val mediaListNum: Int = fileInfoList!!.size
        Logger.debug(
            TAG,
            "-loadMoreData- total size : $mediaListNum, startOffset = $currentPos"
        )
        if (mediaListNum - currentPos > 0) {
            val mediaList = fileInfoList!!
            val mediaItemList: MutableList<M2GPCamVideoPicItem?> =
                ArrayList<M2GPCamVideoPicItem?>()
            // Grouping relies on fileInfoList being ordered newest first. A bean earlier than the
            // start of the current header's day opens a new header, so with items at 10:00 and
            // 08:00 of one day and 20:00 of the day before, the result is header, video 0, video
            // 1, header, video 0.
            var lastMediaDate: Long = 0
            var addPicItem = 0
            for (bean in mediaList) {
                if (lastMediaDate == 0L
                    || formatDateToLong(bean)!! < lastMediaDate
                ) {
                    val mediaDate = formatDateToLong(bean)!!
                    lastMediaDate = getZeroTimeMillis(mediaDate)
                    // A header carries no bean, only the day-start millis; addPicItem then
                    // restarts at 0 so each video knows its position within its day.
                    val gpCamVideoPicItem =
                        M2GPCamVideoPicItem(
                            null,
                            lastMediaDate, 0
                        )
                    mediaItemList.add(
                        gpCamVideoPicItem
                    )
                    addPicItem = 0
                }
                val m2GpCamVideoPicItem =
                    M2GPCamVideoPicItem(bean, 0, addPicItem);
                mediaItemList.add(m2GpCamVideoPicItem)
                addPicItem++;
            }
            // Only reachable when the bean list is non-empty, in which case at least one header
            // and one video were added.
            if (mediaItemList.isEmpty()){
                bindView.layAllSelect.isEnabled = false;
                bindView.layAllSelect.alpha = 0.5f;
            }
            currentSize = mediaList.size
            // The decoration, span lookup and adapter get the same list instance so spacing, span
            // and binding agree on which positions are headers.
            itemDecoration!!.setMediaItemList(mediaItemList)
            spanSizeLookup!!.setMediaItemList(mediaItemList)
            pictureAdapter!!.setData(mediaItemList, fileInfoList!!.size)
        }else if (mediaListNum - currentPos == 0) {
            val mediaItemList: MutableList<M2GPCamVideoPicItem?> =
                ArrayList<M2GPCamVideoPicItem?>()
            pictureAdapter!!.setData(mediaItemList, fileInfoList!!.size)
            showToast(getString(R.string.goto_camera))
        }
    }

    /**
     * Parses TIME with the "yyyy/MM/dd HH:mm:ss" pattern in the default locale and returns epoch
     * millis, or null when parsing fails.
     */
    private fun formatDateToLong(bean: M2GPCamBean?): Long? {
        var format: Date?=null
        try {
            format = yyyyMMddHHmmss!!.parse(bean!!.TIME)
        }catch (e: ParseException) {
            e.printStackTrace()
        }
        return format?.time
    }

    // Start of the local day containing the given time
    private fun getZeroTimeMillis(time: Long): Long {
        // Adds the zone's offset in effect at that time to move into local time, drops the part
        // past whole days and subtracts that from the input. With offset 3600000 and time
        // 90000000, (93600000 % 86400000) = 7200000, giving 82800000, which is local midnight.
        return time - (TimeZone.getDefault().getOffset(time) + time) % 86400000
    }

    private fun initTitle() {
        // Must run before initRecyclerView, which only builds the grid when this list is
        // non-empty.
        fileInfoList = intent.getSerializableExtra("databean") as MutableList<M2GPCamBean>
        getTitleBar().setTitle(R.string.m2_video_list);
        // Toggles edit mode; setEditView removes this action while editing and adds it back on
        // exit.
        editAction = object : TitleBar.ImageAction(com.lorvalin.mic.R.drawable.review_selection) {
            override fun performAction(view: View) {
                setEditView(!isEdit!!)
            }
        }
        getTitleBar().addAction(editAction)
    }

    private fun getPictureWidth(): Int {
        val metrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            metrics
        )
        // Subtracts two 20 dp margins and two 15 dp margins from the screen width and splits the
        // rest over three columns. If dpToPx gives 60 and 45, a 1080 px screen yields (1080 - 120
        // - 90) / 3 = 290.
        return (metrics.widthPixels - DensityUtils.dpToPx(20) * 2 - DensityUtils.dpToPx(15) * 2) / 3
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume();
        // Redraws every cell whenever the activity comes back to the foreground.
        if(pictureAdapter !=null){
            pictureAdapter!!.notifyDataSetChanged();
        }
    }


    private fun setEditView(isEdit: Boolean) {
        this.isEdit = isEdit;
        if (isEdit) {
            bindView.layShare.isEnabled = false;
            bindView.layShare.alpha = 0.5f;
            bindView.layDelete.isEnabled = false;
            bindView.layDelete.alpha = 0.5f;
            // With no items there is nothing to select, so select-all is dimmed as well.
            if (pictureAdapter!!.itemCount == 0){
                bindView.layAllSelect.isEnabled = false;
                bindView.layAllSelect.alpha = 0.5f;
            }
            bindView.layAllSelect.isSelected = false;
            bindView.layEdit.visibility = View.VISIBLE;
            getTitleBar().setLeftImageResource(com.lorvalin.mic.R.drawable.close_interface);
            getTitleBar().removeAction(editAction);
            getTitleBar().setTitle(com.lorvalin.mic.R.string.m2_video_select);

        } else {
            // Removing before adding keeps a single copy of the action even when edit mode is left
            // repeatedly.
            getTitleBar().removeAction(editAction);
            bindView.layEdit.visibility = View.GONE;
            getTitleBar().setLeftImageResource(com.lorvalin.mic.R.drawable.icon_back);
            getTitleBar().addAction(editAction);
            getTitleBar().setTitle(com.lorvalin.mic.R.string.m2_video_list);

        }
        // The adapter is told last so its cells switch to selection mode in step with the toolbar.
        pictureAdapter!!.setEdit(isEdit);
    }

    override fun initAllMembersData(savedInstanceState: Bundle?) {
        initTitle();
        initRecyclerView();

        // The observer is bound to this activity's lifecycle. A deletion waits 500 ms before
        // removing the bean, rebuilding the grid from position 0 and publishing the remaining
        // count as a string under "m2_video_delete".
        LiveEventBus.getChannel<CommonEvent>("m2_device_videolist")
             .observe(this) { callBean: CommonEvent ->
                 if (callBean.message.equals("m2_video_delete2")) {
                     bindView.rvPicture.postDelayed({
                         fileInfoList!!.remove(callBean.value as M2GPCamBean)
                         loadMoreData(0)
                         LiveEventBus.get("m2_device").value = CommonEvent("m2_video_delete",
                             if (fileInfoList!=null) fileInfoList!!.size.toString() else "0")
                     }, 500)
                 }else if (callBean.message.equals("DOWMLOAD_SUC_ALL")){
                     setEdit();
                 }
             }

    }

    /**
     * Ends a batch download by hiding the loading view, showing a toast and returning to normal
     * mode.
     */
    private fun setEdit() {
        loadingDissmiss();
        showToast("\u4e0b\u8f7d\u5b8c\u6210")
        setEditView(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View) {
        if (v.id == com.swipe.R.id.home) {
            // While editing, the home button only leaves edit mode; otherwise it closes the
            // screen.
            if (isEdit!!) setEditView(false) else finish()
        }else if (v.id == R.id.lay_share){
            // The confirm callback declares onResult and calls it
            DownloadConfirmDialog(this) { _: Void? ->
                fun onResult(v: Void?) {
                    saveFileToAlbum(true);
                }
                onResult(null)
            }.show();

        }else if (v.id == R.id.lay_all_select){
            // The adapter decides what select-all means and reports the new count through
            // onItemSelectChange.
            pictureAdapter!!.setAllSelect();
        }else if (v.id == R.id.lay_delete){
            DeleteConfirmDialog(this) { _: Void? ->
                fun onResult(v: Void?) {
                    deleteMedia();
                }
                onResult(null)
            }.show();
        }
    }

    private fun saveFileToAlbum(option: Boolean) {
    }

    /**
     * The loading view is shown before the selected files are gathered.
     */
    private fun deleteMedia() {
        loadingShow()
        tryToDeleteFiles();
    }

    private fun tryToDeleteFiles() {
        // Walks the sparse selection by index with valueAt, collecting each selected bean and its
        // FPATH in matching order.
        val selectedArray: SparseArray<M2GPCamBean> = pictureAdapter!!.getSelectedArray()
        val tiemArray = mutableListOf<M2GPCamBean>()
        if (selectedArray.size() > 0) {
            val fpathList = mutableListOf<String>()
            var k = 0
            while (k < selectedArray.size()) {
                tiemArray.add(selectedArray.valueAt(k))
                fpathList.add(selectedArray.valueAt(k).FPATH)
                k++
            }
        }
    }

    fun onDownLoadSuccess(bitmap: Bitmap?) {
        showToast(getString(R.string.download_success))
    }

    fun onDownLoadFailed() {
        showToast(getString(R.string.download_failed))
    }
}
