/*
 * Shows the album's local photos in a six-column grid grouped under date headers, with a select
 * mode for batch actions. A Runnable submitted to TaskEngine turns allFiles into timestamped
 * MediaItemDs entries, groups them into header and item SectionItem rows and hands those rows to
 * the MXPhotoAdapter. That rebuild is queued at start, on each resume once the adapter exists, and
 * whenever the "MX_DEVICE_PICLIST_Local" bus channel reports a save. Toolbar clicks go to listener
 * objects built from this fragment and an integer code, and select-mode changes are posted on the
 * "MX_DSALBUMACTIVIT_SELECT" channel.
 */
package com.lorvalin.mic.ui.mx.fragment


import app.event.LiveEventBus
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.TaskEngine
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import app.mx.album.MXLocalPhotoListener
import bean.MediaItemDs
import app.media.edit.ActivityClickListener
import app.media.edit.AlbumOptionClickListener
import app.media.edit.ViewClickListener
import section.SectionItem
import app.event.DateUtils2
import app.tw2.listener.AlbumClickHandler
import app.telescope.handlers.SurfaceTask
import app.media.DensityUtils
import app.media.ToastUtil

class MXAlbumPhotoLocalFragment : AppFragment<FragmentDsPhotoBinding>() {
    /**
     * Source records for the grid; buildMediaList reads each one's TIME string in "yyyy/MM/dd
     * HH:mm:ss" form.
     */
    @JvmField
    var allFiles: List<M2VideoBean.LIST.ALLFile> = mutableListOf()
    /**
     * Rebuilt from scratch on each pass, and each entry stores its position in allFiles as its
     * index.
     */
    private var mediaItems: List<MediaItemDs>? = null
    /**
     * Flat adapter rows: one header row per run of equal dates, followed by that run's file rows.
     * It must be assigned before the adapter is built from it, which onActivityCreated does.
     */
    private lateinit var items: MutableList<SectionItem>
    @JvmField
    var adapter: MXPhotoAdapter?=null
    @JvmField
    var selectMode = false
    companion object {
        const val REQUEST_CODE_STORAGE = 0
        /** REQUEST_CODE_STORAGE under the name the MX album handlers read. */
        const val INITIAL_SELECTION = REQUEST_CODE_STORAGE

    }
    /**
     * Wraps the rebuild so the lifecycle callbacks and the bus observer can hand it to TaskEngine.
     */
    val refreshTask = Runnable {
        // The photos of the app's MX folder under Pictures, where downloads are saved (as the DS
        // album loads its DS folder); allFiles and the grid change together on the UI thread.
        // A fragment detached meanwhile, or without a view, is left alone.
        val act = activity ?: return@Runnable
        val loaded = app.media2.FileUtils.filterByType(app.media2.FileUtils.listVideoFiles(app.media2.FileUtils.createDirs(Environment.DIRECTORY_PICTURES, act.getString(R.string.app_name), null, null), "MX"), 1)
        act.runOnUiThread {
        if (!isAdded || view == null) return@runOnUiThread
        allFiles = loaded ?: ArrayList()
        buildMediaList()
        }

    }
    fun buildMediaList() {
        mediaItems = mutableListOf()

        for ((i, file) in allFiles.withIndex()){
            val time=file.file.TIME
            // Parses the file's time string into the timestamp that is later turned into a day
            // key.
            var ts = DateUtils2.parseTime(time, "yyyy/MM/dd HH:mm:ss")
            (mediaItems as ArrayList<MediaItemDs>).add(MediaItemDs(file, ts, i))
        }
        // Every entry counts as selectable, and selectedTotal is set to the same full count.
        adapter!!.apply {
            selectableCount = (mediaItems as ArrayList<MediaItemDs>).size
            selectedTotal = (mediaItems as ArrayList<MediaItemDs>).size
        }
        // With no entries, select-all is disabled and dimmed to half opacity.
        if (mediaItems!!.isEmpty()) {
            binding.tvSelectAll.isEnabled = false
            binding.tvSelectAll.alpha = 0.5f
        } else {
            binding.tvSelectAll.isEnabled = true
            binding.tvSelectAll.alpha = 1f
        }
//      按日期分组标题
        val sorted=ArrayList<SectionItem>()

        // Date key of the run being filled; it is null only before the first entry.
        var currentKey: String? = null

        // Groups consecutive entries that share a day key, so the input must already be in date
        // order. Keys A, A, B give [header A, A1, A2, header B, B1], while A, B, A give a second
        // header A.
        for (i in mediaItems!!.indices) {
            val key = DateUtils2.formatRelativeDate(mediaItems!![i].time,"yyyyMMdd",activity)

            LogUtils.d("adasasfafgfa222",mediaItems.toString())

            // The first entry opens the first header, and the equality test below then adds the
            // entry under it.
            if (currentKey == null) {
                sorted.add(SectionItem(true, key))

                currentKey = key
            }

            if (TextUtils.equals(currentKey, key)) {
                sorted.add(SectionItem(false, mediaItems!![i].file))
            } else {
                sorted.add(SectionItem(true, key))
                currentKey = key
                sorted.add(SectionItem(false, mediaItems!![i].file))
            }
        }
        items=sorted

       // Replaces the adapter's rows with the new grouped list and then resets its selection
       // state.
       adapter!!.setNewInstance(items)
        adapter!!.resetSelection()
    }
    /**
     * Flips between browsing and select mode. Entering select mode dims and disables download and
     * delete. Select always shows; the setting bar, select-all and count show only in select mode,
     * and select-all always starts unchecked. The new mode is posted on the bus, and leaving
     * select mode empties the adapter's selected items before the redraw.
     */
    fun toggleSelectMode() {
        selectMode = !selectMode
        if (selectMode){
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f
        }
        binding.layoutSetting.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelect.text =
            if (selectMode) requireActivity().getString(R.string.cancel) else requireActivity().getString(
                R.string.delete
            )
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility =
            if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelectAll.isSelected = false
        binding.tvSelectNum.visibility = if (selectMode) View.VISIBLE else View.GONE
        LiveEventBus.get("MX_DSALBUMACTIVIT_SELECT").value =
            CommonEvent(
                "MX_SELECT",
                selectMode
            )
        adapter?.apply {
            this.selectMode = this@MXAlbumPhotoLocalFragment.selectMode
            if (!selectMode) selectedItems.clear()
            notifyDataSetChanged()
        }
    }
override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        var host = SPUtils.getInstance().getString("MX_IP")
        // Both lists start empty so the adapter can be built from items before any rebuild has
        // run.
        mediaItems = mutableListOf()
        items = mutableListOf()

        // Each click target gets a listener built from this fragment and its own integer code.
        binding.tvSelect.setOnClickListener(AlbumClickHandler(this, 10))
        binding.tvSelectAll.setOnClickListener(ActivityClickListener(this, 5))
        binding.ivDownload.setOnClickListener(AlbumOptionClickListener(this, 2))
        binding.ivDel.setOnClickListener(ViewClickListener(this, 1))
        // Observed with the view as lifecycle owner. A delete message schedules PicDeleteTask
        // on the grid after 500 ms, and a save message queues the rebuild again.
        LiveEventBus.get("MX_DEVICE_PICLIST_Local").observe(viewLifecycleOwner) {
            val event = it as CommonEvent
            val message = event.message
            if (message == "MX_PIC_DELETE2_LOCAL") {
                binding.rv.postDelayed(SurfaceTask(this, event, 10), 500L)
            } else if (message == "MX_PIC_LOCAL_SAVE") {
                TaskEngine.INSTANCE.submit(refreshTask)
            }
        }
        TaskEngine.INSTANCE.submit(refreshTask)
        val manager = GridLayoutManager(requireActivity(), 6)
        binding.rv.layoutManager = manager
        // Built with type 0 and an empty server address; the video page passes 1 and its server
        // IP.
        adapter= MXPhotoAdapter(items, 0, "")
        // transparent spacer below the grid
        val footerView = View(activity)
        footerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(56))
        footerView.setBackgroundColor(Color.parseColor("#00000000"))
        adapter!!.setFooterView(footerView)
        adapter!!.selectListener = (MXLocalPhotoListener(this))
        binding.rv.adapter=adapter
        binding.ivDownload.isEnabled = false
        binding.ivDownload.alpha = 0.5f
    }
@SuppressLint("NewApi", "MissingSuperCall")

//android11的处理结果 也在onActivityResult中
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    super.onActivityResult(requestCode, resultCode, data)

    // Only the storage request code is handled. On Android R and later it toasts whether all-files
    // access is now granted, and on older versions nothing is shown.
    when(requestCode){

        REQUEST_CODE_STORAGE -> {

            //判断有没有权限

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (Environment.isExternalStorageManager()) {

                    ToastUtil.showToast(activity,getString(R.string.返回赋予权限成功))
                    //有权限

                } else {

                    ToastUtil.showToast(activity,getString(R.string.返回赋予权限失败))
                    //无权限

                }

            }

        }

    }

}
    /**
     * Queues a rebuild on each return, but only once onActivityCreated has created the adapter,
     * because the rebuild dereferences it.
     */
    override fun onResume() {
        super.onResume()
        if (adapter!=null){
            TaskEngine.INSTANCE.submit(refreshTask)
        }
    }

}
