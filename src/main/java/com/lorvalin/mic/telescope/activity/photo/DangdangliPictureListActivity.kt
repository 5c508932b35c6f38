/*
 * Shows the photos stored for one device as a three-column grid grouped under per-day headers, and
 * lets the user select several of them to act on. initAllMembersData styles the screen, builds the
 * grid and adapter, loads once through refreshMediaData, then listens on the "MEDIA" channel of
 * LiveDataBus so that add, delete and move events reload the list after a short delay.
 * refreshMediaData turns the Realm query into a flat list of header and media SectionItems for
 * PictureNewAdapter. The adapter's selectedItems, keyed by adapter position, is the state shared
 * by onClick, setEditView and the refresh, and setEditView switches between browsing and selection
 * mode.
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
import app.album.Album
import model.IndexedMedia
import model.MediaItem2
import section.SectionItem
import com.lorvalin.baselibrary.widget.TitleBar
import com.lorvalin.mic.common.activity.BaseActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityPictureListBinding
import com.lorvalin.mic.telescope.adapter.album.PictureNewAdapter
import com.lorvalin.mic.R
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.event.DateUtils2
import app.media.ui.PictureListEditAction
import app.media.ui.PictureSelectionListener
import io.realm.Realm
import java.io.File
import java.util.ArrayList
import java.util.Collections
import log.Logger
import me.jessyan.autosize.internal.CustomAdapt
import app.statusbar.StatusBarUtil
import app.media.DensityUtils
import app.media.MediaFileUtils
import app.media.RealmDeviceUtil
import app.media.ToastUtil

/**
 * The adapter must exist before refreshMediaData or setEditView runs, because both dereference it
 * with !!, so initAllMembersData creates it before the first load.
 */
class DangdangliPictureListActivity : BaseActivity<ActivityPictureListBinding>(), CustomAdapt {
    /**
     * Query result of the latest refresh; reversed in place right after items is built from it.
     */
    var medias: MutableList<MediaItem2> = mutableListOf()
    /**
     * Each media paired with its createTime and its position in query order; reversed before the
     * day grouping so the grid shows the query order backwards.
     */
    private var items: MutableList<IndexedMedia> = mutableListOf()
    /**
     * Read from the EXTRA_ALBUM extra; refreshMediaData requires it to be non-null and only loads
     * photos when its type is 1, otherwise the grid stays empty.
     */
    private var album: Album? = null
    private var adapter: PictureNewAdapter? = null
    private var selectAction: TitleBar.ImageAction? = null
    private var adapterData: MutableList<SectionItem> = mutableListOf()
    /**
     * Taken from the "wifiName" extra; it scopes the Realm query and forms the key under which the
     * photo count is saved.
     */
    var deviceID: String? = null
    /**
     * Mirrors adapter.editMode and decides whether the back button leaves selection mode or closes
     * the screen.
     */
    @JvmField
    var editMode = false

    /**
     * Casts the base class's bindView to the binding that getViewBinding inflates, so the two must
     * name the same binding type.
     */
    private val binding: ActivityPictureListBinding
        get() = bindView as ActivityPictureListBinding

    override fun getViewBinding(): ActivityPictureListBinding {
       return ActivityPictureListBinding.inflate(layoutInflater)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun initAllMembersData(savedInstanceState: Bundle?) {
        items = ArrayList()
        adapterData = ArrayList()
        album = intent.getSerializableExtra("EXTRA_ALBUM") as Album?
        deviceID=intent.getStringExtra("wifiName")
        titleBar.setTitle(R.string.pic)
        titleBar.setTitleSize(20f)
        titleBar.centerText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        titleBar.setTitleBackground(R.color.bg_wihte)
        titleBar.setLeftImageResource(R.drawable.ic_back_black)
        StatusBarUtil.setStatusBarColor2(this, 0, 0)
        StatusBarUtil.setLightStatusBar(this)
        binding.layoutMain.setBackgroundResource(R.color.bg_wihte)
        binding.ivAll.setImageResource(R.drawable.ic_yes_black)
        binding.ivDel.setImageResource(R.drawable.ic_del_black)
        binding.ivDownload.setImageResource(R.drawable.ic_download_black)
        binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        binding.tvDel.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        binding.tvDownload.setTextColor(ContextCompat.getColor(this, R.color.text_black))

        selectAction = PictureListEditAction(this, R.drawable.ic_edit_selection_black)
        titleBar.addAction(selectAction)
        binding.layShare.visibility = View.GONE
        val colum=3
        val layoutManager = GridLayoutManager(this,colum)
        binding.rvPicture.setLayoutManager(layoutManager)

        // Item width: screen width minus the side margins and item spacing, split across the columns
        val realityWidth =
            (DensityUtils.getScreenWidth() - DensityUtils.dp2px(20) * 2 - DensityUtils.dp2px(15) * 2) / colum
        // With a 1080 px screen at density 3 the cell width is (1080 - 120 - 90) / 3 = 290 px,
        // which the adapter receives as its item width.
        adapter = PictureNewAdapter(adapterData, realityWidth)
        // The adapter reports selection changes back to this activity through the listener, which
        // drives the bottom bar state.
        adapter!!.selectChangeListener = PictureSelectionListener(this)
        binding.rvPicture.setAdapter(adapter)
        // Initial load; it runs after the adapter is attached so setNewInstance has a target.
        refreshMediaData()


        // The observer is bound to this activity's lifecycle, and each matching event schedules a
        // reload 500 ms later on the RecyclerView's message queue instead of reloading at once.
        LiveEventBus.get("MEDIA")
            .observe(this, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // Every event on this channel is cast to CommonEvent, so posting any other
                    // type here throws.
                    when ((t as CommonEvent).getMessage()) {
                        "EVENT_ADD_PIC","EVENT_MEDIA_DELETE"," ","EVENT_MOVE_MEDIA"-> binding.rvPicture.postDelayed(
                            { refreshMediaData() },
                            500
                        )
                    }
                }

            })
    }



    /**
     * With AndroidAutoSize's CustomAdapt, the layout is scaled against a design width of 375 dp.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }


    override fun getSizeInDp(): Float {
        return 375f
    }



    override fun onClick(v: View) {
        // Back first leaves selection mode and only closes the screen when not selecting.
        if (v.id == R.id.home) {
            if (editMode) {
                setEditView(false)
            } else {
                finish()
            }
        } else {
            if (v.id == R.id.lay_delete) {


                // After confirmation, each selected media is deleted along with its file.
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

                        // The toast fires on the last loop pass, so an empty selection shows
                        // nothing.
                        if (i == selectedItems.size() - 1) {
                            ToastUtil.showToast(this,getString(R.string.completed))
                        }
                    }
                    LiveEventBus.get("MEDIA")
                        .postValue(CommonEvent("EVENT_MEDIA_DELETE"))
                }.show()

            } else if (v.id == R.id.lay_all_select) {

                // Select every media item, or clear the selection when all are already selected
                val pictureAdapter = adapter!!
                // spanCount holds the total media count, not a column count. With 5 photos over 2
                // days, data has 7 entries, the loop stores 5 positions and 5 == 5 marks
                // everything selected, so a second tap clears it.
                if (pictureAdapter.selectedItems.size() == pictureAdapter.spanCount) {
                    pictureAdapter.selectedItems.clear()
                } else {
                    val size = pictureAdapter.data.size
                    for (i in 0 until size) {
                        val item = pictureAdapter.data[i] as SectionItem
                        if (!item.isHeader) {
                            pictureAdapter.selectedItems.put(i, item.t as MediaItem2)
                        }
                    }
                }
                // The listener gets the new count and whether all media are selected so the bottom
                // bar can update.
                val listener = pictureAdapter.selectChangeListener
                if (listener != null) {
                    (listener as PictureSelectionListener).onSelectChanged(
                        pictureAdapter.selectedItems.size(),
                        pictureAdapter.selectedItems.size() == pictureAdapter.spanCount
                    )
                }
                pictureAdapter.notifyDataSetChanged()

            } else if (v.id == R.id.lay_more) {

                // After confirmation, each selected media is removed through
                // RealmDeviceUtil.deleteMedia and its file is deleted when present, then an
                // EVENT_MEDIA_DELETE event makes the observer above reload the grid.
                DownloadConfirmDialog(this) {
                    val medias: MutableList<MediaItem2> = ArrayList()
                    val selectedItems = adapter!!.selectedItems
                    for (i in 0 until selectedItems.size()) {
                        medias.add(selectedItems.valueAt(i)!!)
                        // medias.get(i) is the item added in the same pass, since both grow one
                        // entry per iteration.
                        RealmDeviceUtil.deleteFileByName(medias.get(i).fileName)
                    }
                    for(i in medias){
                        val file = File(i.path)
                        if (file.exists()) {
                            file.delete()
                            Logger.log("Tag", "删除了一个"+i.path)
                        }
                    }
                    titleBar.setTitle(R.string.select_item)
                    LiveEventBus.get("MEDIA")
                        .postValue(CommonEvent("EVENT_MEDIA_DELETE"))
                }.show()
            }
        }
    }

    override fun onDestroy() {
        Realm.getDefaultInstance().close()
        super.onDestroy()
    }


    /**
     * Rebuilds the whole grid from Realm; called on start and after bus events, so it must leave
     * selection state consistent with the new positions.
     */
    fun refreshMediaData() {
        medias = mutableListOf()
        if (album!!.type == 1) {
            medias = RealmDeviceUtil.findFilesByWifiAndType(deviceID, 1)

            val count = medias.size
            // The stored count is the number of rows the query returned before any reversal.
            RealmDeviceUtil.setAlbumCount(deviceID + "Photo", count)
        }
        items = mutableListOf()
        var index = 0
        for (media in medias) {
            items.add(IndexedMedia(media, media.time, index++))
        }
        adapter!!.totalCount = items.size
        // spanCount is set to the media count because the select-all check compares the selection
        // size against it.
        adapter!!.spanCount = adapter!!.totalCount
        if (items.isEmpty()) {

            binding.layAllSelect.isEnabled = false
            binding.layAllSelect.alpha = 0.5f
        } else {
            binding.layAllSelect.isEnabled = true
            binding.layAllSelect.alpha = 1f
        }
        Collections.reverse(items)
        Collections.reverse(medias)
        // Insert a header item before the media of each day
        val data: MutableList<SectionItem> = ArrayList()
        var previousSectionTitle: String? = null
        // Items from days A, A, B give [header A, m1, m2, header B, m3], so media positions are 1,
        // 2 and 4 and selection keys skip the header slots.
        for (i in items.indices) {
            val sectionTitle =
                DateUtils2.formatRelativeDate(items[i].time, "yyyyMMdd", this)
            // The first item always opens a section; the equality check below then finds the same
            // title and adds the media without a second header.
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
        adapter!!.setNewInstance(adapterData)
        // Drop any selection made on the previous data
        val pictureAdapter = adapter!!
        // Positions saved in selectedItems refer to the old list, so in selection mode they are
        // cleared and the listener told that nothing is selected.
        if (pictureAdapter.editMode) {
            pictureAdapter.selectedItems.clear()
            val listener = pictureAdapter.selectChangeListener
            if (listener != null) {
                (listener as PictureSelectionListener).onSelectChanged(0, false)
            }
        }
        pictureAdapter.spanCount = pictureAdapter.totalCount
        pictureAdapter.notifyDataSetChanged()
    }

    /**
     * Switches between browsing and selection mode and keeps the adapter's flag in step with
     * editMode.
     */
    fun setEditView(edit: Boolean) {
        editMode = edit
        if (editMode) {
            // Share and delete start disabled until the selection listener reports a selection.
            binding.layShare.isEnabled = false
            binding.layShare.alpha = 0.5f
            binding.layDelete.isEnabled = false
            binding.layDelete.alpha = 0.5f
            // Select-all is disabled when the adapter holds no rows, headers included.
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
            titleBar.setTitle(R.string.pic)
        }
        titleBar.centerText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        adapter!!.editMode = editMode
        // Leaving selection mode drops the selection so it does not reappear on the next entry.
        if (!editMode) {
            adapter!!.selectedItems.clear()
        }
        adapter!!.notifyDataSetChanged()
    }

}
