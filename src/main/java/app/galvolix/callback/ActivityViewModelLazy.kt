/*
 * Returns, each time it is invoked, either the activity's default ViewModelProvider.Factory or its
 * ViewModelStore, depending on kind.
 */
package app.galvolix.callback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ActivityViewModelLazy(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Only these even kinds, 0 to 16, get the factory. Every other value, including 18 or
        // negative numbers, falls through to the store.
        0, 2, 4, 6, 8, 10, 12, 14, 16 -> defaultFactory()
        else -> viewModelStore()
    }

    private fun defaultFactory(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

    private fun viewModelStore(): ViewModelStore = activity.viewModelStore
}
