/*
 * Shows photos read from MediaStore in a six-column grid with date headers, and lets the user
 * select them for download or deletion. refreshHandler queries MediaStore through TaskEngine,
 * stores the results in files on the UI thread and calls loadMedia, which groups them into
 * SectionItems for DsPhotoAdapter. Reloads are queued at setup, on every resume once the adapter
 * exists, on a "ds_pic_local_save" event, and 500 ms after a confirmed delete result. The
 * selection lives in adapter.selectedFiles. The download and delete buttons only post it on
 * event-bus keys, while onActivityResult deletes filesToDelete through ContentResolver and removes
 * each reported file from the selection.
 */
package com.lorvalin.mic.ds.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.BaseColumns
import android.provider.MediaStore
import android.support.v4.media.c_2
import android.support.v4.media.session.d_2
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.b_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.ResultCallback
import app.album2.DsLocalPhotoItemListener
import bean.MediaItemDs
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.TaskEngine
import com.blankj.utilcode.util.LogUtils
import app.event.DateUtils2
import app.event.LiveEventBus
import section.SectionItem
import app.media.DensityUtils
import app.media.ToastUtil
import app.media2.FileUtils

class DsAlbumPhotoLocalFragment : AppFragment<FragmentDsPhotoBinding>() {
    @JvmField var adapter : DsPhotoAdapter? = null
    private var items : MutableList<SectionItem> = arrayListOf()
    private var mediaItems : List<MediaItemDs> = arrayListOf()
    private var editMode = false
    /**
     * Filled only by refreshHandler from the MediaStore query; loadMedia only reads it.
     */
    @JvmField var files : List<M2VideoBean.LIST.ALLFile> = ArrayList()
    @JvmField var uris = ArrayList<Uri>()
    /**
     * The list that onActivityResult hands to the delete routine after a confirmed request.
     */
    @JvmField var filesToDelete : List<M2VideoBean.LIST.ALLFile> = ArrayList()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mediaItems = arrayListOf()
        items = arrayListOf()
        binding.tvSelect.setOnClickListener {
            toggleEditMode()
        }
        // Works as the same all-or-none toggle, but here the count is a local value that is only
        // displayed.
        binding.tvSelectAll.setOnClickListener {
            if (editMode) {
                with(binding) {
                    tvSelectAll.isSelected = !tvSelectAll.isSelected
                    val selectedCount = if (tvSelectAll.isSelected) {
                        val selectState = true
                        binding.ivDownload.isEnabled = selectState
                        binding.ivDownload.alpha = if (selectState) 1.0f else 0.5f
                        binding.ivDel.isEnabled = selectState
                        binding.ivDel.alpha = if (selectState) 1.0f else 0.5f
                        mediaItems.size

                    } else {
                        binding.ivDownload.isEnabled = false
                        binding.ivDownload.alpha = 0.5f
                        binding.ivDel.isEnabled = false
                        binding.ivDel.alpha = 0.5f
                        0

                    }
                    tvSelectNum.text = selectedCount.toString()
                }
                adapter?.apply {
                    if (binding.tvSelectAll.isSelected) {
                        selectedFiles.clear()
                        setAllSelect()
                    } else {
                       selectedFiles.clear()
                    }

                    notifyDataSetChanged()

                }
            }
        }
        // Observed for the view's lifetime. "ds_pic_delete2_local" re-posts its payload on
        // "ds_selectpic_delete_local" tagged "dsalbumphotolocal" after 500 ms, a different tag
        // from the buttons' "dslocalphoto". "ds_pic_local_save" queues a fresh reload.
        LiveEventBus.getChannel<CommonEvent>("ds_device_piclist_local").observe(viewLifecycleOwner, Observer {
            when (it.message) {
                "ds_pic_delete2_local" -> {
                    binding.rv.postDelayed({
                        LiveEventBus.get("ds_selectpic_delete_local").setValue(CommonEvent(
                            "dsalbumphotolocal",
                            it.value
                        ))
                    },500)

                }
                "ds_pic_local_save" -> {
                    refreshHandler?.let {
                        TaskEngine.INSTANCE.submit(it)
                    }
                }
            }

        })
        binding.ivDownload.setOnClickListener {
            // A null adapter or an empty selection only shows the toast; otherwise the selection
            // goes out on "ds_selectpic" tagged "dslocalphoto".
            adapter?.selectedFiles.let {
                if (it == null || it.size() == 0){
                    ToastUtil.showToast(getActivity(), getString(R.string.ds_selectpic))
                }else{
                    LiveEventBus.get("ds_selectpic").setValue(CommonEvent(
                        "dslocalphoto",
                        it
                    ))
                }
            }
        }

        binding.ivDel.setOnClickListener {
            // Uses the same guard, posting a delete request on "ds_selectpic_delete" instead.
            adapter?.selectedFiles.let {
                if (it == null || it.size() == 0){
                    ToastUtil.showToast(getActivity(), getString(R.string.ds_selectpic))
                }else{
                    LiveEventBus.get("ds_selectpic_delete").setValue(CommonEvent(
                        "dslocalphoto",
                        it
                    ))
                }
            }
        }
        // The first load is queued before the adapter exists. loadMedia dereferences the adapter
        // with !!, so the result must reach the UI thread after the assignment below.
        refreshHandler?.let {
            TaskEngine.INSTANCE.submit(it)
        }
        val layoutManager = GridLayoutManager(requireActivity(), 6)
        binding.rv.layoutManager = layoutManager
        // Created over the still-empty items; the real rows arrive through setNewInstance in
        // loadMedia.
        adapter = DsPhotoAdapter(items,0)

        adapter!!.apply {

            // A transparent 56dp footer pads the end of the grid.
            val footerView = View(getActivity())
            val footerpar = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(56))
            c_2.i(footerView, footerpar, "#00000000")
            setFooterView(footerView)
            listener = DsLocalPhotoItemListener(this@DsAlbumPhotoLocalFragment)

        }
        binding.rv.adapter = adapter
        // Download starts dimmed and disabled until select-all enables it.
        binding.ivDownload.isEnabled = false
        binding.ivDownload.alpha =0.5f
    }

    /**
     * Fetches nothing itself; it only groups whatever refreshHandler last stored in files.
     */
    fun loadMedia() {
        mediaItems = files.mapIndexed { index, allFile ->
            MediaItemDs(
                allFile,
                DateUtils2.parseTime(allFile.file.TIME, "yyyy/MM/dd HH:mm:ss"),
                index
            )
        }.toMutableList()
        adapter!!.apply {
            allCount = mediaItems.size
            newCount = mediaItems.size
            if (mediaItems.isEmpty()) {
                binding.tvSelectAll.isEnabled = false
                binding.tvSelectAll.alpha = 0.5f
            } else {
                binding.tvSelectAll.isEnabled = true
                binding.tvSelectAll.alpha = 1.0f
            }

            // Every date change starts a new header section
            var lastdate : String?=null
            val groupedItems = ArrayList<SectionItem>()
            // Grouping joins only neighbouring items with equal date strings, so dates A, A, B
            // yield two sections. The first item goes through d_2.k, sets lastdate, and then lands
            // as a photo row in the equal-date branch.
            for (index in mediaItems.indices) {
                val item = mediaItems[index]
                val date = DateUtils2.formatRelativeDate(
                    item.time,
                    "yyyyMMdd",
                    getActivity()
                )
                LogUtils.d("adasasfafgfa222", mediaItems.toString())
                if (lastdate==null){
                    d_2.k(true, date, groupedItems)
                    lastdate = date
                }
                if (TextUtils.equals(lastdate,date)){
                    groupedItems.add(SectionItem(false, item.file))
                }else{
                    // A new date adds a header row with that date string before the photo and
                    // moves lastdate on.
                    groupedItems.add(SectionItem(true, date))
                    groupedItems.add(SectionItem(false, item.file))
                    lastdate = date
                }
            }
            // The new rows replace the old ones and the selection is cleared, so a reload after a
            // deletion starts with nothing selected.
            items = groupedItems

            setNewInstance(items)
            clearSelection()
        }
    }

    /**
     * Entering edit mode dims download and delete, and leaving it clears the selection. Either
     * way, select-all resets and the state is broadcast on "ds_dsalbumactivit_select".
     */
    fun toggleEditMode() {
        editMode = !editMode
        if (editMode) {
            binding.ivDownload.isEnabled = false
            binding.ivDownload.alpha = 0.5f
            binding.ivDel.isEnabled = false
            binding.ivDel.alpha = 0.5f

        }
        binding.layoutSetting.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.tvSelect.text =
            if (editMode) requireActivity().getString(R.string.my_cancel) else requireActivity().getString(R.string.my_select)
        binding.tvSelect.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.tvSelectAll.isSelected =false
        binding.tvSelectNum.visibility = if (editMode) View.VISIBLE else View.GONE
        LiveEventBus.get("ds_dsalbumactivit_select").setValue(CommonEvent(
            "ds_select",
            editMode
        ))
        adapter?.apply {
            // The adapter keeps its own flag, which is copied here on each toggle.
            this.editMode = this@DsAlbumPhotoLocalFragment.editMode
            if (!editMode) {
                selectedFiles.clear()
            }
            notifyDataSetChanged()
        }
    }

    // Reloads the local photos off the main thread, then rebuilds the grid
   val refreshHandler = Runnable {
        // The photos of the app's DS folder under Pictures, where downloads are saved. The
        // assignment and loadMedia run together on the UI thread, so files and the grid change in
        // one step.
        val act = activity ?: return@Runnable
        val loaded = FileUtils.filterByType(FileUtils.listVideoFiles(FileUtils.createDirs(Environment.DIRECTORY_PICTURES, act.getString(R.string.app_name), null, null), "DS"), 1)
        act.runOnUiThread {
            if (!isAdded || view == null) return@runOnUiThread
            files = loaded ?: ArrayList()
            loadMedia()
        }
    }


    override fun onResume() {
        super.onResume()
        // The adapter check keeps a resume from queuing a reload before the grid is built; every
        // later resume reloads the list.
        adapter?.let { refreshHandler?.let { it1 -> TaskEngine.INSTANCE.submit(it1) } }
    }

    /**
     * Only request code 0 is handled. On RESULT_OK the deletion runs only at API level R or
     * higher; below that, an OK result does nothing. A cancel restores landscape orientation and
     * shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // Every file the routine reports, whether deleted or marked failed, is removed
                    // from the selection.
                    deleteFileFromGalleryWithPermission(requireActivity(),filesToDelete,
                        object : ResultCallback<M2VideoBean.LIST.ALLFile> {
                            override fun onResult(file: M2VideoBean.LIST.ALLFile) {
                                adapter?.selectedFiles?.let { val i = it.indexOfValue(file); if (i >= 0) it.removeAt(i) }
                            }
                        })
                    // Handler() uses the calling thread's looper. After 500 ms the full MediaStore
                    // reload is queued, which rebuilds the grid and clears the selection.
                    Handler().postDelayed({
                        TaskEngine.INSTANCE.submit(refreshHandler)
                    }, 500)
                    }
                }

                Activity.RESULT_CANCELED -> {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ToastUtil.showToast(getActivity(), getString( R.string.cancle_operation ))
                }
            }
        }
    }
    /**
     * At API level Q or higher, each file is matched to a MediaStore image whose DISPLAY_NAME
     * equals the file's name, and the first match's _ID is used to build the URI passed to
     * ContentResolver.delete. Below Q nothing happens and the callback never fires.
     */
    fun deleteFileFromGalleryWithPermission(
        activity: FragmentActivity, fileList: List<M2VideoBean.LIST.ALLFile>,
        callback: ResultCallback<M2VideoBean.LIST.ALLFile>? = null
    ) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            val contentResolver = activity.contentResolver
            fileList.forEach { file ->
                val name = file.file.name
                val cursors =activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,null,
                    "${MediaStore.Images.Media.DISPLAY_NAME}=?", arrayOf(name),null)
                cursors?.moveToFirst()
                // With no cursor or no matching row there is no URI, and the file is handled as a
                // failure. If two images share the name, only the first row is targeted.
                val uris = if (cursors!=null&&cursors.moveToFirst()){
                    val id = cursors.getLong(cursors.getColumnIndexOrThrow(BaseColumns._ID))
                    b_2.c(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,id,cursors)
                }else{
                    null
                }
                cursors?.close()
                // delete returns the number of rows removed, and any count above zero is success.
                // The callback fires either way; a failure first sets ATTR to "fail", so callers
                // tell the outcomes apart by ATTR.
                if (uris != null && contentResolver.delete(uris, null, null) > 0) {
                    callback?.onResult(file)
                    file.toString()
                } else {
                    file.file.ATTR = "fail"
                    callback?.onResult(file)
                    file.toString()
                }
            }
        }
    }

    // ClickDispatcher kind 11 reads the binding and the edit mode under these names.
    fun requireBinding() = binding
    val isEditMode: Boolean get() = editMode

    companion object {
        const val mediaType = 0
        const val defaultIndex = 0
    }
}
