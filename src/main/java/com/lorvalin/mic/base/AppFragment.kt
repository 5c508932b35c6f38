/*
 * Base fragment that builds its view from the view binding class given as its type argument and
 * keeps it in binding, so subclasses can use it once onCreateView has returned.
 */
package com.lorvalin.mic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.priridex.base.app.BaseFragment
import java.lang.reflect.ParameterizedType

open class AppFragment<T : ViewBinding> : BaseFragment() {
    lateinit var binding: T
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with false, so
        // the view is not attached to container; the fragment manager attaches the returned root
        // itself.
        binding =
            (javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments.let {
                val type = it[0] as Class<T>
                type.getDeclaredMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, layoutInflater, container, false) as T
            }
        return binding.root
    }
}
