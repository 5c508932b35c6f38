/*
 * Edits camera settings held in the MediaRecord that RealmDeviceUtil returns for
 * "galvolix_info", plus two switches stored through SPUtil. onCreate attaches the
 * app.callback3 listeners to the radio groups and seek bars, then syncViewsWithSettings copies the
 * loaded values into the views; the reset button runs that copy again. The switches get their
 * saved values after their listeners are attached, so restoring them can write the same values
 * back.
 */
package com.lorvalin.mic.digitalcameras

import android.os.Bundle
import app.callback3.GalvoLixSettingSeekListener
import app.callback3.SettingsRadioBoolListener
import app.callback3.SettingsRadioListener
import app.callback3.SettingsSeekListener
import app.harmonize.MediaRecord
import app.media.RealmDeviceUtil
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityGalvolixSettingBinding
import com.lorvalin.mic.util.SPUtil
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import java.util.concurrent.locks.ReentrantLock

class GalvoLixSettingAcitivity : AppActivity<ActivityGalvolixSettingBinding>() {
    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    companion object {
        const val defaultIndex = 0
    }

    private val lock = ReentrantLock()
    lateinit var settingBean: MediaRecord
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        // settingBean must be loaded before syncViewsWithSettings runs at the end of onCreate,
        // which reads it.
        settingBean = RealmDeviceUtil.findGroupById("galvolix_info")
        binding.rgLauoutZhiLiang.setOnCheckedChangeListener(SettingsRadioListener(this))
        binding.rgLauoutShengYin.setOnCheckedChangeListener(SettingsRadioBoolListener(this))
        binding.isbZhiLiang.setOnSeekChangeListener(SettingsSeekListener(this))
        binding.isbJianGe.setOnSeekChangeListener(GalvoLixSettingSeekListener(this))
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvReSet.setOnClickListener {
            // Reset only reapplies settingBean's values to the radio groups and seek bars; the raw
            // and logo switches keep their current state.
            syncViewsWithSettings()
        }

        binding.sbRaw.setOnCheckedChangeListener { _, b ->
            SPUtil.put(this, "digital_raw", b)
        }
        binding.sbLogo.setOnCheckedChangeListener { _, isChecked ->
            SPUtil.put(this, "digital_shuiyin", isChecked)
        }
        syncViewsWithSettings()
        binding.sbRaw.isChecked = SPUtil.get(this, "digital_raw", false) as Boolean
        // The logo switch defaults to on when nothing is stored, and raw defaults to off.
        binding.sbLogo.isChecked = SPUtil.get(this, "digital_shuiyin", true) as Boolean

    }


    fun syncViewsWithSettings() {
        // An extra (picture quality) outside "0", "1" and "2" leaves the radio group as it was.
        when (settingBean.extra) {
            "0" -> {
                binding.rgLauoutZhiLiang.check(R.id.rb_lauout_zhiliang_hao)
            }
            "1" -> {
                binding.rgLauoutZhiLiang.check(R.id.rb_lauout_zhiliang_zhong)
            }
            "2" -> {
                binding.rgLauoutZhiLiang.check(R.id.rb_lauout_zhiliang_jiao)
            }
        }
        binding.rgLauoutShengYin.check(if (settingBean.enabled) R.id.rb_lauout_shengyin_kai else R.id.rb_lauout_shengyin_guan)

        // picTime feeds isbJianGe and picCount feeds isbZhiLiang, each converted to Float because
        // the seek bars take float progress.
        binding.isbJianGe.setProgress(settingBean.value.toFloat())
        binding.isbZhiLiang.setProgress(settingBean.label.toFloat())


    }
}
