/*
 * Keyed LiveData event bus: one MutableLiveData per channel name, made on first use and kept for
 * the life of the process, so a value set or posted on "DOWMLOAD" reaches every observer of
 * "DOWMLOAD" that was added before it was set (an observer never receives an older value). get,
 * with and channel are the same lookup; getChannel is the typed form. From Java the
 * lookups are static (LiveEventBus.get("K")) and also reachable as LiveEventBus.INSTANCE.get("K")
 * or LiveEventBus.Holder.INSTANCE.get("K"); Kotlin uses LiveEventBus.get("K") or the Holder path.
 */
package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object LiveEventBus {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    private class Channel : MutableLiveData<Any>() {
        private var sets = 0
        private val wrappers = HashMap<Observer<in Any>, Observer<in Any>>()
        override fun setValue(value: Any?) { sets++; super.setValue(value) }
        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
            val from = sets
            val wrapper = Observer<Any> { if (sets > from) observer.onChanged(it) }
            wrappers[observer] = wrapper
            super.observe(owner, wrapper)
        }
        override fun observeForever(observer: Observer<in Any>) {
            val from = sets
            val wrapper = Observer<Any> { if (sets > from) observer.onChanged(it) }
            wrappers[observer] = wrapper
            super.observeForever(wrapper)
        }
        override fun removeObserver(observer: Observer<in Any>) {
            val wrapper = wrappers.remove(observer) ?: observer.also { o -> wrappers.values.remove(o) }
            super.removeObserver(wrapper)
        }
    }

    @JvmStatic
    @Synchronized
    fun get(key: String): MutableLiveData<Any> = bus.getOrPut(key) { Channel() }

    @JvmStatic
    fun with(key: String): MutableLiveData<Any> = get(key)

    @JvmStatic
    fun channel(key: String): MutableLiveData<Any> = get(key)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getChannel(key: String): MutableLiveData<T> = get(key) as MutableLiveData<T>

    class Holder {
        companion object {
            @JvmField
            val INSTANCE: LiveEventBus = LiveEventBus
        }
    }
}
