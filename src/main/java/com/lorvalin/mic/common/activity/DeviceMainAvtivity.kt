/*
 * Home screen that lists saved DeviceBean records from Realm in a two-column grid, with one "add"
 * placeholder entry after them. onCreate wires the adapter and click handlers, gets the
 * AppUpdateManager, creates the movie directories and starts an update-info request. onResume
 * reloads the list each time the screen returns. A double back press sets exitApp, and onDestroy
 * then ends the process.
 */
package com.lorvalin.mic.common.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.callback2.CallbackRouter
import app.callback2.PlaybackListener
import app.callback2.UpdateResultHandler
import app.click.CallbackDispatcher
import app.click.ClickDispatcher3
import app.click.ClickRouter
import app.media.AppUtils
import app.media.DensityUtils
import app.media.RealmDeviceUtil
import app.ui.ClickHandler
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.adapter.DeviceListAdapter
import com.lorvalin.mic.common.adapter.SpaceItemDecoration
import com.lorvalin.mic.common.bean.DeviceBean
import com.lorvalin.mic.databinding.ActivityDeviceMainBinding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.appupdate.d_2
import com.google.android.play.core.appupdate.r_2
import com.google.android.play.core.tasks.TaskExecutors
import io.realm.Realm
import io.realm.RealmQuery
import me.jessyan.autosize.internal.CustomAdapt
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executor

@Suppress("DEPRECATION")
class DeviceMainAvtivity : AppActivity<ActivityDeviceMainBinding>(), CustomAdapt {
    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Rebuilds deviceList from Realm and toggles between the grid with its corner add button and
     * the empty-state add button, depending on whether any device exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadDevices() {

        //查询更新设备列表数据
        val realm = RealmDeviceUtil.getRealm()
        realm.j()
        // Replaces deviceList with the result of S over a RealmQuery of DeviceBean, cast to
        // ArrayList.
        deviceList = realm.S(RealmQuery(realm, DeviceBean::class.java).d()) as ArrayList<DeviceBean>
        if (deviceList.size > 0) {
            mRecyclerAdapter.setNewInstance(deviceList)
            mRecyclerAdapter.notifyDataSetChanged()
            deviceList.size
            binding.rvData.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.VISIBLE
            binding.ivAddnone.visibility = View.GONE
            device.deviceWifi = getString(R.string.device_main_add)
            device.device = getString(R.string.device_main_add)
            device.deviceName = getString(R.string.device_main_add)
            // After the saved devices go to the adapter, the placeholder device is appended last;
            // its three text fields carry device_main_add. Because device is one field reused on
            // every call, each reload appends the same object.
            deviceList.add(deviceList.size, device)
        } else {
            // With no saved devices, only ivAddnone stays visible.
            binding.ivAddnone.visibility = View.VISIBLE
            binding.rvData.visibility = View.GONE
            binding.ivAdd.visibility = View.GONE
        }
        mRecyclerAdapter.notifyDataSetChanged()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result for request 9001 shows the device_main_update message.
        if (requestCode == this.requestCode && resultCode == RESULT_CANCELED) {
            showToast(getString(R.string.device_main_update))
        }
    }

    private var lastBackPressTime = 0L
    private var exitApp = false
    override fun onBackPressed() {
        // The first press, or any press more than 2000 ms after the last hint, shows the exit
        // hint. For example, a hint at 10000 ms followed by a press at 11500 ms exits, while a
        // press at 12500 ms shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast(resources.getString(R.string.device_main_exit))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // Marks a deliberate exit so onDestroy knows to end the process.
            exitApp = true
            super.onBackPressed()
        }
    }

    lateinit var mRecyclerAdapter: DeviceListAdapter
    private var deviceList: ArrayList<DeviceBean> = ArrayList()
    private var device = DeviceBean()
    @JvmField
    val requestCode = 9001
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Two columns, with 23 dp converted to pixels for the SpaceItemDecoration between cells.
        val gr: GridLayoutManager =
            GridLayoutManager(this, 2)
        binding.rvData.layoutManager = gr
        val spacing = DensityUtils.dpToPx(23)
        val spaceItemDecoration = SpaceItemDecoration(spacing)
        binding.rvData.addItemDecoration(spaceItemDecoration)
        mRecyclerAdapter = DeviceListAdapter(deviceList)
        binding.rvData.adapter = mRecyclerAdapter
        mRecyclerAdapter.setOnItemClickListener(CallbackRouter(this, 0))


        mRecyclerAdapter.setOnItemLongClickListener(PlaybackListener(this))
        //检查更新
        val updateManagerHolder = synchronized(d_2::class.java) {
            if (d_2.a == null) {
                val context: Context = applicationContext ?: this
                d_2.a = r_2(com.google.android.play.core.appupdate.i_2(context))
            }
            d_2.a
        }
        appUpdateManager = updateManagerHolder.a.a() as AppUpdateManager

        binding.ivAdd.setOnClickListener(ClickDispatcher3(this, 2))
        binding.ivAddnone.setOnClickListener(ClickRouter(this, 2))
        binding.ivSettings.setOnClickListener(ClickHandler(this, 2))

        // The app movie directory and the Movies directory are each created only when absent.
        val appDirText = AppUtils.moviesAppDir
        val appDir = File(appDirText)
        val movieDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).path)
        movieDir.exists().toString()
        if (!movieDir.exists()) {
            movieDir.mkdirs()
        }
        appDir.exists()
        appDir.path
        if (!appDir.exists()) {
            appDir.mkdirs()
        }

        //apk升级
        val appUpdateInfoTask = appUpdateManager!!.getAppUpdateInfo()
        val updateListener = CallbackDispatcher(UpdateResultHandler(this), 1)
        val executor: Executor = TaskExecutors.MAIN_THREAD
        appUpdateInfoTask.b.a(n6.h_2(executor, updateListener))
        appUpdateInfoTask.d()
        com.blankj.utilcode.util.LogUtils.i("APK升级    appUpdateInfo.updateAvailability()")

    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm instance returned by Realm.V().
        val realm = Realm.V()
        realm.close()
        // Only a double back press sets exitApp, so ordinary destruction, such as a configuration
        // change, leaves the process running.
        if (exitApp) {
            android.os.Process.killProcess(android.os.Process.myPid()) // 获取PID
            System.exit(0)
        }

    }

    /**
     * Reloading here keeps the grid current after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        loadDevices()
    }

    /**
     * For AutoSize, layouts are scaled so the screen width counts as 375 dp.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    companion object constants {
        const val DEFAULT_VALUE = 0

        /** Called when the splash countdown ends: opens the device list. */
        fun handleExit(activity: Activity) {
            activity.startActivity(Intent(activity, DeviceMainAvtivity::class.java))
        }

        /** Starts the immediate update flow for an update the check reported (request code 9001). */
        @JvmStatic
        fun startUpdateFlow(activity: DeviceMainAvtivity, appUpdateInfo: AppUpdateInfo) {
            try {
                (activity.appUpdateManager as b_2).b(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, activity.requestCode)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }

    }

}
