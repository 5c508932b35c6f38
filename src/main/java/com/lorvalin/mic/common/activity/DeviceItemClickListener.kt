/*
 * Routes a tap on a device tile to the screen for that device, choosing by the exact deviceWifi
 * string of the tapped DeviceBean.
 */
package com.lorvalin.mic.common.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.DeviceBean
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity
import com.lorvalin.mic.ds.activity.DsDeviceActivity
import com.lorvalin.mic.m2.MicDeviceM2Activity
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity
import com.lorvalin.mic.xht.activity.DeviceActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import app.util.IntentHelper

/**
 * One instance serves both tap and long press on the device list adapter.
 */
class DeviceItemClickListener(private val activity: DeviceMainAvtivity) :
    OnItemClickListener, OnItemLongClickListener
    {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // The cast holds because every item in the adapter's list is a DeviceBean, including the
        // add tile.
        onClickId(adapter.getItem(position) as DeviceBean)
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {

        // Returning false leaves long presses unconsumed, so they do nothing here.
        return false
    }
    private fun onClickId(deviceBean: DeviceBean) {
        val a: Context = activity

        val deviceWifi = deviceBean.deviceWifi
        // Comparisons are exact and case-sensitive; DDL-M1, DDLM1 and wifi_camera_ all open
        // MainActivity, and a name matching no branch causes no navigation.
        if(deviceWifi=="DDL-S1")
        {
            a.startActivity(IntentHelper.newIntent(a, DeviceActivity::class.java))
        }else if(deviceWifi=="DDL-M1"){
            a.startActivity(Intent(a, MainActivity::class.java))

        }else if(deviceWifi=="DDLM1")
        {
            a.startActivity(Intent(a, MainActivity::class.java))

        }else if(deviceWifi=="wifi_camera_")
        {

            a.startActivity(Intent(a, MainActivity::class.java))

        }else if(deviceWifi=="DDL-TW")
        {
            a.startActivity(IntentHelper.newIntent(a, TelescopeDeviceActivity::class.java))
        }else if(deviceWifi=="DDL-TW1 Pro")
        {
            a.startActivity(IntentHelper.newIntent(a, TelescopeDeviceProActivity::class.java))
        }else if(deviceWifi=="DDL-M2")
        {
            MicDeviceM2Activity.startSelf(a)
        }else if(deviceWifi=="DDL-DT1")
        {
            a.startActivity(IntentHelper.newIntent(a, GalvoLixDeviceActivity::class.java))
        }else if(deviceWifi=="DDL-DS1")
        {
            a.startActivity(IntentHelper.newIntent(a, DsDeviceActivity::class.java))
        }else if(deviceWifi=="DDL-TW2")
        {
            a.startActivity(IntentHelper.newIntent(a, TW2DeviceActivity::class.java))
        }else if(deviceWifi=="DDL-MX")
        {
            a.startActivity(IntentHelper.newIntent(a, MxDeviceActivity::class.java))
        }else if(deviceWifi==a.getString(R.string.main_add))
        {
            // This is the tile refreshDeviceList appends with the localized main_add text, so the
            // match follows the current locale's string.
            a.startActivity(IntentHelper.newIntent(a, AddDeviceActivity::class.java))
        }

    }
}
