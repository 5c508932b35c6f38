/*
 * Shows an album screen with the number of pictures and videos stored in an "M2" folder, under a
 * folder named after the app, inside the public Pictures and Movies directories. initData first
 * wires the two tiles to the video and picture list screens. It then scans both folders once to
 * fill the counts. Finally it observes the "m2_device_local" channel so that other screens can
 * overwrite either count after a delete. Each scan filters the listing returned by FileUtils.f by
 * extension and writes the number of matches into its label.
 */
package com.lorvalin.mic.m2.local

import android.content.Context
import android.os.Environment
import android.view.View
import androidx.lifecycle.Observer
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppTitleBarActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityM2AlbumBinding
import com.blankj.utilcode.util.FileUtils
import app.event.LiveEventBus
import me.jessyan.autosize.internal.CustomAdapt
import app.util.IntentHelper
import java.io.File
import java.util.Locale

/**
 * As a CustomAdapt, the screen tells AutoSize to scale its layout against a 375dp-wide design
 * width.
 */
class M2LocalAlbumActivity : AppTitleBarActivity<ActivityM2AlbumBinding>() ,CustomAdapt {
    companion object {
        // ClickRouter 20 and ChangeDispatcher 3 reach this screen through these.
        @JvmStatic
        fun onViewClick(target: M2LocalAlbumActivity, v: View) {
            // The tile's own listener, set in initData.
            listOf(target.binding.layRoot, target.binding.layRoot2).find { it.id == v.id }?.callOnClick()
        }
        @JvmStatic
        fun dispatchObservedEvent(listener: (Any?) -> Any?, value: Any?) {
            listener.invoke(value)
        }
        fun startSelf(context: Context?) {
            // A null context is ignored without starting anything.
            if (context == null) {
                return
            }
            context.startActivity(IntentHelper.createIntent(context, M2LocalAlbumActivity::class.java))
        }
    }

    override fun getTitleInfo(): CharSequence? =
        "M2"
    override fun isLightMode(): Boolean =
        true
    override fun isNeedStatusBar(): Boolean =
        true

    override fun isBaseOnWidth(): Boolean = true

    override fun getSizeInDp(): Float = 375f

    override fun initData() {
        super.initData()
        // layRoot opens the video list and layRoot2 opens the picture list, which matches tvCount
        // for videos and tvCount2 for pictures.
        binding.layRoot.setOnClickListener { v: View? ->
            M2LocalVideoListActivity.startActivity(this)
        }

        binding.layRoot2.setOnClickListener {
            M2LocalPictureListActivity.startActivity(this)
        }
        requestPictureList()
        requestVideoList()
        // The event value is cast to String, so a poster must send the new count as text. Any
        // other message on this channel is ignored.
        LiveEventBus.getChannel<CommonEvent>("m2_device_local").observe(this, Observer<CommonEvent> { event ->
            when(event.message) {
                "m2_pic_delete_local" ->{
                    binding.tvCount2.text = event.value as String
                }
                "m2_video_delete_local" ->{
                    binding.tvCount.text = event.value as String
                }
            }
        })
    }

    private var mCameraType = 0
    /**
     * The All lists keep the raw listing. The other two only collect extension matches, which the
     * scan methods append without clearing first.
     */
    var listFilesInDirPicAll: List<File> = ArrayList()
    var listFilesInDirPic: MutableList<File> = ArrayList<File>()
    var listFilesInDirVideoAll: List<File> = ArrayList()
    var listFilesInDirVideo: MutableList<File> = ArrayList<File>()
    //jpg,png
    private fun requestPictureList() {
        var dirFile = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
            .absoluteFile
        // For example, this gives Pictures/<app_name>/M2.
        dirFile = File(dirFile, getString(R.string.app_name) + "/M2")
        listFilesInDirPicAll = FileUtils.listFilesInDir(dirFile, false)
        for (file in listFilesInDirPicAll) {
            if (!file.name.contains(".")) continue
            // The test lowercases everything from the first dot onward, so "IMG.001.JPG" becomes
            // ".001.jpg" and counts as a picture.
            if (file.name.substring(file.name.indexOf(".")).lowercase(Locale.getDefault())
                    .endsWith(".png") || file.name.substring(file.name.indexOf(".")).lowercase(
                    Locale.getDefault()
                ).endsWith(
                    ".jpg"
                )
            ) {
                listFilesInDirPic.add(file)
            }
        }
        // The label gets plain digits, so three matches show as "3".
        binding.tvCount2.setText(listFilesInDirPic.size.toString() + "")
    }
    //avi,mp4,mov
    fun requestVideoList() {
        var dirFile = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MOVIES
        )
            .absoluteFile
        // Uses the same folder name as the picture scan, but under Movies.
        dirFile = File(dirFile, getString(R.string.app_name) + "/M2")
        listFilesInDirVideoAll = FileUtils.listFilesInDir(dirFile, false)
        for (file in listFilesInDirVideoAll) {
            if (!file.name.contains(".")) continue
            // Accepts .mov, .avi and .mp4 in any case, so "clip.MP4" yields ".mp4" and matches.
            if (file.name.substring(file.name.indexOf(".")).lowercase(Locale.getDefault())
                    .endsWith(".mov") || file.name.substring(
                    file.name.indexOf(".")
                ).lowercase(Locale.getDefault()).endsWith(
                    ".avi"
                ) ||
                file.name.substring(file.name.indexOf(".")).lowercase(Locale.getDefault())
                    .endsWith(".mp4")
            ) {
                listFilesInDirVideo.add(file)
            }
        }
        binding.tvCount.setText(listFilesInDirVideo.size.toString() + "")
    }
}
