/*
 * Shows the photos in picFiles as a date-sectioned six-column grid with a selection mode,
 * mirroring TW2AlbumPhotoFragment. Unlike that fragment, it loads through taskRunnable submitted
 * to TaskEngine. onActivityCreated wires the buttons, subscribes to "TW2_device_piclist_local" and
 * submits the load task, and only then builds the adapter. refreshList is not called here and
 * reads picFiles as last assigned, so it needs both picFiles and the adapter set beforehand.
 * onActivityResult handles request code 0: on success it deletes the entries in permissionList,
 * and on either outcome it posts a PhotoLocalLoadTask after 500 ms.
 */
package com.lorvalin.mic.tw2.fragment


import app.event.LiveEventBus
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.utils.MediaFileUtils
import app.media.DensityUtils
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.TaskEngine
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.c
import com.bumptech.glide.d_2
import app.events.CommonEventHandler
import app.album.callbacks.LocalPhotoItemListener
import app.album.callbacks.PhotoLocalActionClickListener
import app.album.callbacks.PhotoLocalCallback
import app.album.callbacks.PhotoLocalLoadTask
import bean.MediaItemDs
import app.telescope.handlers.LiveDataObserver
import section.SectionItem

class TW2AlbumPhotoLocalFragment : AppFragment<FragmentDsPhotoBinding>() {
    @JvmField var selectMode = false

    var items: ArrayList<SectionItem> = arrayListOf()

    @JvmField var adapter: TW2PhotoAdapter? = null
    var mediaItems: ArrayList<MediaItemDs> = arrayListOf()
    @JvmField var picFiles: MutableList<M2VideoBean.LIST.ALLFile> = arrayListOf()

    @JvmField var pendingFiles: ArrayList<Uri> = arrayListOf()
    /**
     * The list passed to MediaFileUtils.deleteUris once request 0 returns RESULT_OK.
     */
    @JvmField var permissionList: ArrayList<M2VideoBean.LIST.ALLFile> = arrayListOf()


    fun refreshList() {
        // Rebuilds from the current picFiles without fetching anything, and dereferences adapter
        // with !!, so it must not run before onActivityCreated creates the adapter.
        mediaItems = arrayListOf()

        var pos = 0

        for (mf in picFiles) {
            val timestamp = d_2.parseDateTime(mf.file.time)
            mediaItems.add(MediaItemDs(mf, timestamp, pos++))
        }

        adapter!!.totalCount = mediaItems.size
        adapter!!.fileCount = mediaItems.size

        if (mediaItems.isEmpty()) {
            binding.tvSelectAll.isEnabled = false
            binding.tvSelectAll.alpha = 0.5f
        } else {
            binding.tvSelectAll.isEnabled = true
            binding.tvSelectAll.alpha = 1f
        }

        // Flatten the items into date headers followed by their photos
        val newItems: ArrayList<SectionItem> = arrayListOf()
        var lastTitle: String? = null

        for (info in mediaItems.indices) {
            val title = d_2.formatDateLabel(mediaItems[info].time, activity!!)
            LogUtils.d("adasasfafgfa222", mediaItems.toString())

            // The grouping matches the device fragment: the first item opens a header, and a new
            // header is added only when the title changes from the previous item.
            if (lastTitle == null) {
                lastTitle = title
                newItems.add(SectionItem(true, title))
            }
            if (TextUtils.equals(lastTitle, title)) {
                newItems.add(SectionItem(false, mediaItems[info].file))
            } else {
                newItems.add(SectionItem(true, title))
                newItems.add(SectionItem(false, mediaItems[info].file))
                lastTitle = title
            }
        }
        newItems.let {
            items = newItems
            adapter!!.setNewInstance(newItems)
        }
        // Clears any selection and reports a count of zero, because the rebuilt list replaces the
        // rows it referred to.
        adapter!!.let {
            if (it.inSelectMode) {
                it.selectedFiles.clear()
                it.listener?.onItemSelectChange(0, false)
            }
            it.totalCount = it.fileCount
            it.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // Below API R an OK result does nothing. Inside, the nested Q check always holds
                // because R is the later level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaFileUtils.deleteUris(
                            requireActivity(),
                            permissionList, true, PhotoLocalCallback(this, 1)
                        )
                        // Posted on a Handler created on the calling thread, so the task runs 500
                        // ms later on that thread's looper, using code 2.
                        Handler().postDelayed(PhotoLocalLoadTask(this, 2), 500)
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Landscape is forced again on cancel as well, then the dialog_manage_off string
                // goes to c.n and a task with code 1 is posted.
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                c.n(activity, getString(R.string.dialog_manage_off))
                Handler().postDelayed(PhotoLocalLoadTask(this, 1), 500)
            }
        }
    }


    /**
     * A single task instance is shared by onActivityCreated and onResume.
     */
    val taskRunnable = PhotoLocalLoadTask(this, 0)

    fun toggleSelectMode() {
        selectMode = !selectMode

        // As in the device fragment, entering select mode disables download and delete until
        // something re-enables them.
        if (selectMode) {
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f
        }

        binding.layoutSetting.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelect.text =
            if (selectMode) requireActivity().getString(R.string.galvolix_album_select_no) else requireActivity().getString(
                R.string.galvolix_album_select
            )
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.tvSelectAll.isSelected = false
        binding.tvSelectNum.visibility = if (selectMode) View.VISIBLE else View.GONE
        LiveEventBus.get("ds_dsalbumactivit_select")
            .setValue(CommonEvent("ds_select", selectMode))

        adapter?.let {
            it.inSelectMode = selectMode
            if (!selectMode)
                it.selectedFiles.clear()
            it.notifyDataSetChanged()
        }

    }

    //<editor-fold desc="Override">

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mediaItems = arrayListOf()
        items = arrayListOf()

        binding.tvSelect.setOnClickListener(PhotoLocalActionClickListener(this, 0))
        binding.tvSelectAll.setOnClickListener(PhotoLocalActionClickListener(this, 1))
        binding.ivDownload.setOnClickListener(PhotoLocalActionClickListener(this, 2))
        binding.ivDel.setOnClickListener(PhotoLocalActionClickListener(this, 3))

        // Observed with the fragment's view as lifecycle owner, so delivery follows this view.
        LiveEventBus.get("TW2_device_piclist_local")
            .observe(viewLifecycleOwner, LiveDataObserver(CommonEventHandler(5, this), 15))
        // Submitted before the adapter below is assigned, so any refresh it triggers must not
        // reach refreshList until the adapter exists.
        TaskEngine.INSTANCE.submit(taskRunnable)

        val layoutManager: GridLayoutManager = GridLayoutManager(requireActivity(), 6)
        binding.rv.layoutManager = layoutManager
        // The adapter gets mode 0 here, whereas the device album fragment passes 1.
        adapter = TW2PhotoAdapter(items, 0)
        val view: View = View(activity)
        val layoutParams: LinearLayout.LayoutParams? = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(56)
        )
        view.layoutParams = layoutParams
        view.setBackgroundColor(Color.parseColor("#00000000"))
        adapter!!.setFooterView(view)
        adapter!!.listener = LocalPhotoItemListener(this)
        binding.rv.adapter = adapter
        // Download starts dimmed and disabled before any select mode is entered.
        binding.ivDownload.isEnabled = false
        binding.ivDownload.alpha = 0.5f
    }

    override fun onResume() {
        super.onResume()
        // onActivityCreated runs before the first onResume, so the adapter is already set then and
        // the load is submitted a second time on first display.
        if (adapter != null) TaskEngine.INSTANCE.submit(taskRunnable)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
    //</editor-fold>
}
