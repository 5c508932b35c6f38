/*
 * Maps the connected Wi-Fi network's RSSI (dBm) to a coarse level from 0 (strongest) to 3,
 * returning the default 3 if reading the connection info throws.
 */
package com.lorvalin.mic.m2.util

import android.content.Context
import android.net.wifi.WifiManager
import com.blankj.utilcode.util.LogUtils

object WifiCheckUtils {
    /**
     * 检测wifi强度
     * @return 信号等级：0 最强，1、2 依次减弱；未检测、信号更弱或出错时为 3
     */
    fun checkWifiLevle(context: Context, isShowLog: Boolean): Int {
        var level = 3
        try {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val w = wifiManager.connectionInfo
            //接收到的信号强度(平均RSSI = 平均接收信号强度指示器)
            val mWifiStrength = w.rssi
            run {
                if (mWifiStrength in -50..0) {
                    //信号强度非常好
                    level = 0
                } else if (mWifiStrength >= -70 && mWifiStrength < -49) {
                    // For example, an RSSI of -60 gives level 1; -50 already matched the first
                    // range, and anything below -80 or above 0 keeps 3.
                    level = 1
                } else if (mWifiStrength >= -80 && mWifiStrength < -69) {
                    level = 2
                }
                if (isShowLog) LogUtils.d("TAG", "==-->WiFi信号强度$level")
            }
        } catch (e: Exception) {
            return level
        }
        return level
    }

}
