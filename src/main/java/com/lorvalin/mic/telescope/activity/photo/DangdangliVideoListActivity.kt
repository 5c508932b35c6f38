/*
 * Shows one device's videos as a two-column grid grouped under per-day headers and lets the user
 * select several of them to act on. initAllMembersData styles the title bar, builds the grid and
 * VideoNewAdapter, loads once through refreshMediaData, then listens on the "MEDIA" channel of
 * LiveDataBus to reload after deletes and moves. refreshMediaData queries Realm for type 2 media,
 * saves the count and builds the header and media SectionItems. The adapter's selectedItems, keyed
 * by adapter position, is shared by onClick, setEditView and the refresh, and the confirm dialogs
 * in onClick work on that selection.
 */
package com.lorvalin.mic.telescope.activity.photo


import app.event.LiveEventBus
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import model.IndexedMedia
import model.MediaItem2
import section.SectionItem
import com.lorvalin.baselibrary.widget.TitleBar
import com.lorvalin.mic.common.activity.BaseActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityVideoWyjListBinding
import com.lorvalin.mic.telescope.adapter.album.VideoNewAdapter
import com.lorvalin.mic.R
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.event.DateUtils2
import app.media.ui.VideoListEditAction
import app.media.ui.VideoSelectionListener
import io.realm.Realm
import java.io.File
import java.util.ArrayList
import java.util.Collections
import me.jessyan.autosize.internal.CustomAdapt
import app.statusbar.StatusBarUtil
import app.media.DensityUtils
import app.media.MediaFileUtils
import app.media.RealmDeviceUtil
import app.media.ToastUtil

/**
 * The adapter is created in initAllMembersData before any refresh or mode switch, since those
 * dereference it with !!.
 */
class DangdangliVideoListActivity : BaseActivity<ActivityVideoWyjListBinding>(), CustomAdapt {

    /**
     * Each video paired with its createTime and its position in query order; reversed before
     * grouping so the grid shows the query order backwards.
     */
    @JvmField
    var items: MutableList<IndexedMedia> = mutableListOf()
    private var adapter: VideoNewAdapter? = null
    private var selectAction: TitleBar.ImageAction? = null
    @JvmField
    var adapterData: MutableList<SectionItem> = mutableListOf()

    /**
     * Mirrors adapter.editMode and decides whether back leaves selection mode or finishes the
     * activity.
     */
    @JvmField
    var editMode = false
    /**
     * Taken from the "wifiName" extra; it scopes the video query and the key for the saved count.
     */
    private var deviceID: String? = null

    /**
     * Casts the base class's bindView to the binding type inflated in getViewBinding.
     */
    private val binding: ActivityVideoWyjListBinding
        get() = bindView as ActivityVideoWyjListBinding

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getViewBinding(): ActivityVideoWyjListBinding {
        return ActivityVideoWyjListBinding.inflate(layoutInflater)
    }

    override fun initAllMembersData(savedInstanceState: Bundle?) {
        deviceID=intent.getStringExtra("wifiName")
        adapterData = ArrayList()
        titleBar.setTitle(R.string.video)
        titleBar.centerText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        titleBar.setTitleBackground(R.color.bg_wihte)
        titleBar.setLeftImageResource(R.drawable.ic_back_black)
        StatusBarUtil.setStatusBarColor2(this, 0, 0)
        StatusBarUtil.setLightStatusBar(this)
        binding.ivAll.setImageResource(R.drawable.ic_yes_black)
        selectAction = VideoListEditAction(this, R.drawable.ic_edit_selection_black)
        titleBar.addAction(selectAction)
        binding.layShare.visibility = View.GONE
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvVideo.setLayoutManager(layoutManager)
        // Item width: screen width minus the side margins and item spacing, split across the two columns
        val realityWidth =
            (DensityUtils.getScreenWidth() - DensityUtils.dp2px(20) * 2 - DensityUtils.dp2px(15)) / 2
        // With a 1080 px screen at density 3 each cell is (1080 - 120 - 45) / 2 = 457 px after
        // integer division, passed to the adapter as the item width.
        adapter = VideoNewAdapter(adapterData, realityWidth)
        // Selection changes flow back to this activity through the listener to update the bottom
        // bar.
        adapter!!.selectChangeListener = VideoSelectionListener(this)
        binding.rvVideo.setAdapter(adapter)
        // First load runs only after the adapter is attached to the RecyclerView.
        refreshMediaData()
        // Bound to this activity's lifecycle; matching events schedule a reload 500 ms later, and
        // every event here is cast to CommonEvent.
        LiveEventBus.get("MEDIA")
            .observe(this, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    when ((t as CommonEvent).getMessage()) {
                        "EVENT_VIDEO_DELETE"," ","EVENT_MOVE_MEDIA" -> binding.rvVideo.postDelayed(
                            { refreshMediaData() },
                            500
                        )
                    }
                }

            })
    }



    override fun onClick(v: View) {
        // Back first leaves selection mode and only finishes when not selecting.
        if (v.id == R.id.home) {
            if (editMode) {
                setEditView(false)
            } else {
                finish()
            }
        } else {
            if (v.id == R.id.lay_delete) {

                // After confirmation each selected video is deleted along with its file, then
                // EVENT_VIDEO_DELETE is posted to reload; the toast appears on the last pass, so
                // none shows for an empty selection.
                DeleteConfirmDialog(this) {
                    val medias: MutableList<MediaItem2> = ArrayList()
                    val selectedItems = adapter!!.selectedItems
                    for (i in 0 until selectedItems.size()) {
                        val mediaEntity = selectedItems.valueAt(i)
                        RealmDeviceUtil.deleteFileByName(mediaEntity!!.fileName)
                        val file = File(mediaEntity.path)
                        if (file.exists()) {
                            file.delete()
                        }

                        if (i == selectedItems.size() - 1) {
                            ToastUtil.showToast(this,getString(R.string.completed))
                        }
                    }
                    LiveEventBus.get("MEDIA")
                        .postValue(CommonEvent("EVENT_VIDEO_DELETE"))
                }.show()
            } else if (v.id == R.id.lay_all_select) {
                // Select every media item, or clear the selection when all are already selected
                val videoAdapter = adapter!!
                // spanCount holds the video count, so with 4 videos all selected the tap clears
                // the map; otherwise every non-header position is stored with its MediaItem2.
                if (videoAdapter.selectedItems.size() == videoAdapter.spanCount) {
                    videoAdapter.selectedItems.clear()
                } else {
                    val size = videoAdapter.data.size
                    for (i in 0 until size) {
                        val item = videoAdapter.data[i] as SectionItem
                        if (!item.isHeader) {
                            videoAdapter.selectedItems.put(i, item.t as MediaItem2)
                        }
                    }
                }
                // The listener receives the selection size and whether every video is selected.
                val listener = videoAdapter.selectChangeListener
                if (listener != null) {
                    (listener as VideoSelectionListener).onSelectChanged(
                        videoAdapter.selectedItems.size(),
                        videoAdapter.selectedItems.size() == videoAdapter.spanCount
                    )
                }
                videoAdapter.notifyDataSetChanged()
            } else if (v.id == R.id.lay_more) {


                // After confirmation each selected video is removed through
                // RealmDeviceUtil.deleteMedia and its file deleted if present, then
                // EVENT_VIDEO_DELETE is posted, which this screen's own observer turns into a
                // reload.
                DownloadConfirmDialog(this) {
                    val medias: MutableList<MediaItem2> = ArrayList()
                    val selectedItems = adapter!!.selectedItems
                    for (i in 0 until selectedItems.size()) {
                        medias.add(selectedItems.valueAt(i)!!)
                        // medias.get(i) is the entry added in the same iteration, so index and
                        // selection stay aligned.
                        RealmDeviceUtil.deleteFileByName(medias.get(i).fileName)
                    }
                    for(i in medias){
                        val file = File(i.path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    titleBar.setTitle(R.string.select_item)
                    LiveEventBus.get("MEDIA")
                        .postValue(CommonEvent("EVENT_VIDEO_DELETE"))
                }.show()
            }
        }
    }

    override fun onDestroy() {
        Realm.getDefaultInstance().close()
        super.onDestroy()
    }

    /**
     * Rebuilds the grid from Realm on start and after bus events, always querying type 2 for the
     * current device.
     */
    fun refreshMediaData() {
        val medias: MutableList<MediaItem2> =
            RealmDeviceUtil.findFilesByWifiAndType(deviceID, 2)
        val count = medias.size
        // The count is saved under deviceID followed by "Video", using the full query size.
        RealmDeviceUtil.setAlbumCount(deviceID + "Video", count)

        items = mutableListOf()
        var index = 0
        for (media in medias) {
            items.add(IndexedMedia(media, media.time, index++))
        }
        adapter!!.totalCount = items.size
        // spanCount carries the total video count used by the select-all comparison.
        adapter!!.spanCount = adapter!!.totalCount
        if (items.isEmpty()) {
            binding.layAllSelect.isEnabled = false
            binding.layAllSelect.alpha = 0.5f
        } else {
            binding.layAllSelect.isEnabled = true
            binding.layAllSelect.alpha = 1f
        }
        Collections.reverse(items)
        // Insert a header item before the media of each day
        val data: MutableList<SectionItem> = ArrayList()
        var previousSectionTitle: String? = null
        // Videos from days A, B, B give [header A, v1, header B, v2, v3]; a header is added only
        // when the day title changes.
        for (i in items.indices) {
            val sectionTitle =
                DateUtils2.formatRelativeDate(items[i].time, "yyyyMMdd", this)
            if (previousSectionTitle == null) {
                data.add(SectionItem(true, sectionTitle))
                previousSectionTitle = sectionTitle
            }
            if (TextUtils.equals(previousSectionTitle, sectionTitle)) {
                data.add(SectionItem(false, items[i].media))
            } else {
                data.add(SectionItem(true, sectionTitle))
                data.add(SectionItem(false, items[i].media))
                previousSectionTitle = sectionTitle
            }
        }
        adapterData = data
        adapter!!.setNewInstance(data)
        // Drop any selection made on the previous data
        val videoAdapter = adapter!!
        // Old selection keys point at positions in the replaced list, so in selection mode they
        // are cleared and the listener told the count is zero.
        if (videoAdapter.editMode) {
            videoAdapter.selectedItems.clear()
            val listener = videoAdapter.selectChangeListener
            if (listener != null) {
                (listener as VideoSelectionListener).onSelectChanged(0, false)
            }
        }
        videoAdapter.spanCount = videoAdapter.totalCount
        videoAdapter.notifyDataSetChanged()
    }



    /**
     * Switches between browsing and selection mode; the adapter's editMode is updated last so the
     * redraw sees the new state.
     */
    fun setEditView(edit: Boolean) {
        editMode = edit
        if (editMode) {
            // Share, delete and more start disabled until a selection is reported through the
            // listener.
            binding.layShare.isEnabled = false
            binding.layShare.alpha = 0.5f
            binding.layDelete.isEnabled = false
            binding.layDelete.alpha = 0.5f
            binding.layMore.isEnabled = false
            binding.layMore.alpha = 0.5f
            if (adapter!!.itemCount == 0) {
                binding.layAllSelect.isEnabled = false
                binding.layAllSelect.alpha = 0.5f
            }

            binding.layAllSelect.isSelected = false
            binding.layEdit.visibility = View.VISIBLE
            titleBar.setLeftImageResource(R.drawable.ic_back_gray)
            titleBar.removeAction(selectAction)
            titleBar.setTitle(R.string.select_item)
        } else {
            binding.layEdit.visibility = View.GONE
            titleBar.setLeftImageResource(R.drawable.ic_back_black)
            titleBar.addAction(selectAction)
            titleBar.setTitle(R.string.video)
        }
        titleBar.centerText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        adapter!!.editMode = editMode
        // Leaving selection mode clears the selection so the next entry starts empty.
        if (!editMode) {
            adapter!!.selectedItems.clear()
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * With AndroidAutoSize's CustomAdapt, the layout is scaled against a 375 dp design width.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }


    override fun getSizeInDp(): Float {
        return 375f
    }
}
