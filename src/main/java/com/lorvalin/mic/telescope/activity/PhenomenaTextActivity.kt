/*
 * Builds a phenomenon page at runtime from a PhenomenaBean.DataBean passed in the intent extra
 * "bean". initData reads the bean, sets the title bar text to its name, then appends views to
 * binding.layoutAdd in one of two arrangements chosen by isMore. With isMore, four images
 * alternate with two text blocks, and each image opens a different ARouter route when tapped.
 * Otherwise a single text block is followed by one image whose size depends on isLandscape. The
 * order of the addView calls is the order the children are appended, so reordering them reorders
 * the page.
 */
package com.lorvalin.mic.telescope.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppTitleBarActivity
import com.lorvalin.mic.databinding.ActivityPhenomenaTextBinding
import com.lorvalin.mic.router.RouterHub
import com.lorvalin.mic.telescope.bean.PhenomenaBean
import app.media.AppUtils
import app.media.DensityUtils

class PhenomenaTextActivity : AppTitleBarActivity<ActivityPhenomenaTextBinding>() {

    /**
     * Assigned only in initData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBean: PhenomenaBean.DataBean
    override fun getTitleInfo(): CharSequence? = ""

    override fun isLightMode(): Boolean = false

    override fun isNeedStatusBar(): Boolean = true

    override fun initData() {
        super.initData()
        // The cast throws if the "bean" extra is absent or not a PhenomenaBean.DataBean, so
        // callers must always pass it.
        dataBean = intent.getSerializableExtra("bean") as PhenomenaBean.DataBean
        setBgColor()
        (titleBar?.mMainTitleTv)!!.text = dataBean.name

        // isMore selects the long image-and-text layout; false selects the single text plus single
        // image layout.
        if (dataBean.isMore) {
            /**
             * 图片/介绍式显示
             */
            val imageView1 = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(143)
                )
                // Only top padding is set, so each view is spaced 15dp below the previous one.
                setPadding(0, DensityUtils.dpToPx(15), 0, 0)
                setImageResource(AppUtils.getDrawableId(dataBean.img, this@PhenomenaTextActivity))
                setOnClickListener { v ->
                    /**
                     * 跳转图片查找星
                     */
                    ARouter.getInstance()
                        .build(RouterHub.TELESCOPE_PHENOMENA_IMAGE)
                        .navigation()
                }
            }
            // Each addView appends the view as the last child of layoutAdd.
            binding.layoutAdd.addView(imageView1)

            // Text views get no explicit layoutParams, so addView applies the parent's default
            // params.
            val textTv2 = TextView(this).apply {
                textSize = 16f
                setTextColor(ContextCompat.getColor(this@PhenomenaTextActivity, R.color.F4F4F4))
                text = dataBean.value
                // Adds 3 extra pixels between lines with a multiplier of 1, leaving normal spacing
                // otherwise unchanged.
                setLineSpacing(3f, 1f)
                setPadding(0, DensityUtils.dpToPx(15), 0, 0)
            }
            binding.layoutAdd.addView(textTv2)

            val imageView2 = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(158)
                )
                setPadding(0, DensityUtils.dpToPx(15), 0, 0)
                setImageResource(AppUtils.getDrawableId(dataBean.img_one, this@PhenomenaTextActivity))
                setOnClickListener { v ->
                    /**
                     * 跳转到详细介绍的页面
                     */
                    ARouter.getInstance()
                        .build(RouterHub.TELESCOPE_PHENOMENA_DETAIL)
                        .withInt("index", DEFAULT_INDEX)
                        .navigation()
                }
            }
            binding.layoutAdd.addView(imageView2)

            val textTv3 = TextView(this).apply {
                textSize = 16f
                setTextColor(ContextCompat.getColor(this@PhenomenaTextActivity, R.color.F4F4F4))
                text = dataBean.value_two
                setPadding(0, DensityUtils.dpToPx(15), 0, 0)
                setLineSpacing(3f, 1f)
            }
            binding.layoutAdd.addView(textTv3)

            // Setting padding before layoutParams has no effect on the result; both are applied
            // before the view is added.
            val imageView3 = ImageView(this).apply {

                setPadding(0, DensityUtils.dpToPx(15), 0, 0)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(158)
                )
                // imageView3 and imageView4 both open the same collect route, differing only in
                // the image they show.
                setImageResource(AppUtils.getDrawableId(dataBean.img_two, this@PhenomenaTextActivity))
                setOnClickListener { v ->
                    /**
                     * 跳转图片查找
                     */
                    ARouter.getInstance()
                        .build(RouterHub.TELESCOPE_PHENOMENA_IMAGE_COLLECT)
                        .navigation()
                }
            }
            binding.layoutAdd.addView(imageView3)

            val imageView4 = ImageView(this).apply {
                setPadding(0, DensityUtils.dpToPx(15), 0, 0)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(158)
                )
                setImageResource(AppUtils.getDrawableId(dataBean.img_three, this@PhenomenaTextActivity))
                setOnClickListener {
                    /**
                     * 跳转图片查找
                     */
                    ARouter.getInstance()
                        .build(RouterHub.TELESCOPE_PHENOMENA_IMAGE_COLLECT)
                        .navigation()
                }
            }
            binding.layoutAdd.addView(imageView4)
        } else {
            // Captured before the apply block, where the name text would refer to the TextView's
            // own property.
            val text = dataBean.value

            /**
             * 横屏和竖屏显示的图片尺寸
             */
            val imgWidth: Int
            val imgHeight: Int

            // Landscape images fill the width at 143dp tall; portrait images are a fixed 121dp by
            // 160dp box.
            if (dataBean.isLandscape) {
                imgWidth = LinearLayout.LayoutParams.MATCH_PARENT
                imgHeight = DensityUtils.dpToPx(143)
            } else {
                imgWidth = DensityUtils.dpToPx(121)
                imgHeight = DensityUtils.dpToPx(160)
            }

            val textTv1 = TextView(this).apply {
                textSize = 16f
                setTextColor(ContextCompat.getColor(this@PhenomenaTextActivity, R.color.F4F4F4))
                setLineSpacing(3f, 1f)
                // Unlike the isMore layout, this text has 15dp padding both above and below, which
                // spaces the following image since that image has no padding.
                setPadding(0, DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15))
                this.text = text
            }
            binding.layoutAdd.addView(textTv1)

            val imageView1 = ImageView(this).apply {
                // Uses the orientation-dependent size chosen above.
                layoutParams = LinearLayout.LayoutParams(imgWidth, imgHeight)
                setImageResource(AppUtils.getDrawableId(dataBean.img, this@PhenomenaTextActivity))
                setOnClickListener {
                    /**
                     * 图片展示
                     */
                    ARouter.getInstance()
                        .build(RouterHub.TELESCOPE_PHENOMENA_IMAGE_SHOW)
                        .navigation()

                }
            }
            binding.layoutAdd.addView(imageView1)
        }
    }

    companion object {
        /**
         * Index passed to the detail route from the second image in the isMore layout.
         */
        const val DEFAULT_INDEX = 0
    }
}
