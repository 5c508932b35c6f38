/*
 * A white status panel with an image, a message and an action label. It switches between an
 * empty-content state, a no-network state and a caller-supplied image and text. Layout attributes
 * set the top padding, first image and first text once, at construction. checkStatus reads the
 * active network to choose between the first two states, and the action label is visible only in
 * the no-network state.
 */
package com.lorvalin.mic.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import click.DebouncedClickListener
import com.lorvalin.mic.R

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mDescIv: ImageView
    private val mDescTv: TextView
    private val mActionBtn: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.status_view, this, true)
        mDescIv = findViewById<ImageView>(R.id.status_view_desc_iv)!!
        mDescTv = findViewById<TextView>(R.id.status_view_desc_tv)!!
        mActionBtn = findViewById<TextView>(R.id.status_view_action_tv)!!
        // Top padding defaults to the dp80 dimension unless top_padding is set; only the top edge
        // is replaced, and the other three edges keep their current values.
        var padding = resources.getDimensionPixelOffset(R.dimen.dp80)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusView)
            padding = ta.getDimensionPixelOffset(R.styleable.StatusView_top_padding, padding)
            val drawable = ta.getDrawable(R.styleable.StatusView_desc_drawable)
            if (drawable != null) {
                mDescIv.setImageDrawable(drawable)
            }
            val desc = ta.getString(R.styleable.StatusView_desc_text)
            // An empty desc_text is treated like a missing one, so the layout's own text stays.
            if (!desc.isNullOrEmpty()) {
                mDescTv.text = desc
            }
            ta.recycle()
        }
        setPadding(paddingLeft, padding, paddingRight, paddingBottom)
        setBackgroundColor(Color.WHITE)
        // Only showNoNetworkView shows this label; a click just hides it again.
        mActionBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mActionBtn.visibility = View.GONE
            }
        })
    }

    /**
     * Does nothing when isNetworkOk is false. Any active network with capabilities counts as
     * usable whatever its transport, so wifi, cellular and others all lead to the empty view. A
     * null defaultDesc becomes an empty string, which showEmptyView replaces with its placeholder.
     */
    fun checkStatus(isNetworkOk: Boolean, defaultDesc: CharSequence? = null) {
        if (isNetworkOk) {
            val connectivity =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            // 2 = wifi, 1 = cellular; TYPE_DUMMY means no usable network
            val netType = if (connectivity != null) {
                try {
                    val network = connectivity.activeNetwork
                    if (network != null) {
                        val capabilities = connectivity.getNetworkCapabilities(network)
                        when {
                            capabilities == null -> ConnectivityManager.TYPE_DUMMY
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                            else -> ConnectivityManager.TYPE_BLUETOOTH
                        }
                    } else ConnectivityManager.TYPE_DUMMY
                } catch (e: Throwable) {
                    // An exception while querying counts as no network, so the no-network message
                    // is shown instead of the error propagating.
                    e.printStackTrace()
                    ConnectivityManager.TYPE_DUMMY
                }
            } else ConnectivityManager.TYPE_DUMMY
            if (netType != ConnectivityManager.TYPE_DUMMY) {
                showEmptyView(defaultDesc ?: "")
            } else {
                showNoNetworkView()
            }
        }
    }

    private fun showNoNetworkView() {
        mDescTv.text = "出错了，请检查网络..."
        mActionBtn.visibility = View.VISIBLE
    }

    fun showEmptyView(info: CharSequence) {
        mActionBtn.visibility = View.GONE
        mDescTv.text = if (info.isEmpty()) "唉，这里还没有内容…" else info
    }

    /**
     * The image set here remains after later showEmptyView or showNoNetworkView calls, because
     * those change only the text and the label.
     */
    fun showCustomStatus(drawable: Drawable, info: CharSequence) {
        mActionBtn.visibility = View.GONE
        mDescIv.setImageDrawable(drawable)
        mDescTv.text = info
    }
}
