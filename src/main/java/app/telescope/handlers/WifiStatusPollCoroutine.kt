/*
 * Keeps refreshing the battery indicator for as long as the calling coroutine runs. The loop range
 * is large enough that in practice only cancellation, through delay, ends it.
 * activity.hideDeadline holds the next time a refresh is due.
 */
package app.telescope.handlers

import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import com.example.i4seasoncameralib.cameramanager.CameraManager
import kotlinx.coroutines.delay

suspend fun pollWifiStatus(activity: TelescopeTransparentActivity) {
    (0 until Int.MAX_VALUE).forEach { _ ->
        // 到达检查时间后刷新电量，下次检查推迟 60 秒；无状态信息时本轮不等待
        if (System.currentTimeMillis() >= activity.nextBatteryCheckTime) {
            if (CameraManager.getInstance().getWifiCameraStatusInfo() == null) {
                activity.nextBatteryCheckTime = System.currentTimeMillis() + 60 * 1000
                return@forEach
            }
            // Any non-zero isCharge counts as charging.
            val isCharging = CameraManager.getInstance().getWifiCameraStatusInfo().isCharge != 0
            activity.updateBatteryIcon(value =
                CameraManager.getInstance().getWifiCameraStatusInfo().battery,
                isCharge = isCharging
            )
            activity.nextBatteryCheckTime = System.currentTimeMillis() + 60 * 1000
        }
        delay(1000L)
    }
}
