/*
 * Produces a new object on each call from a fixed type code, so an ObjectFactory can stand in for
 * any () -> Any supplier.
 */
package factories

import android.os.Bundle
import android.util.SparseArray
import android.util.SparseIntArray
import java.util.ArrayList

/**
 * 按类型创建对象的工厂
 */
class ObjectFactory(private val type: Int) : () -> Any {
    companion object {
        val SPARSE_INT_ARRAY = ObjectFactory(2)
        val SPARSE_ARRAY = ObjectFactory(3)
        val LIST = ObjectFactory(4)
        val LIST_DEFAULT = ObjectFactory(5)
    }

    /**
     * Codes 4, 5 and any unknown code all give an empty ArrayList. Codes 0 and 1 have no shared
     * companion instance.
     */
    override fun invoke(): Any = when (type) {
        0 -> Bundle()
        2 -> SparseIntArray()
        3 -> SparseArray<Any>()
        4 -> ArrayList<Any>()
        5 -> ArrayList<Any>()
        else -> ArrayList<Any>()
    }
}
