/*
 * Builds an object picked by the integer type when invoked: a playing handler, a TestImpHandler,
 * or a full-size ImagesViewerView. Any other type returns value unchanged. The value must match
 * the class the chosen type casts to, or the cast throws ClassCastException.
 */
package app.telescope.handlers

import android.view.ViewGroup
import app.origin.model.ConfigWrapper
import app.viewer.ImagesViewerView
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity
import com.draggable.library.extension.ImagesViewerActivity
import telescope.ui.TestImpHandler

/**
 * 通用 Lazy 工厂，根据 type 创建不同对象。
 * @param type 创建类型，用于区分不同 Lazy 对象
 * @param value 可选，外部传入的对象（如 activity、view 等）
 */
class TelescopeLazyFactory(private val type: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> TelescopePlayingHandler(value as TelescopePlayingActivity)
        1 -> TestImpHandler(value as TelescopeTextImpActivity)
        2 -> {
            ImagesViewerView(value as ImagesViewerActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The listener wraps this same factory, so it keeps a reference to the factory and
                // its value.
                setActionListener(ConfigWrapper(this@TelescopeLazyFactory))
            }
        }
        else -> value // 默认返回传入的值
    }
}
