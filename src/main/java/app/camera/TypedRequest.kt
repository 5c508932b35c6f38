/*
 * Defines an HTTP request whose reply type is chosen by typeName: codes 0 through 7 all parse to
 * M2CommonBean, any other code yields a plain String, and the pre-execute hook does nothing.
 */
package app.camera

import com.lorvalin.mic.m2.bean.M2CommonBean
import net.rentarex.HttpRequest

class TypedRequest(url: String?, private val typeName: Int) : HttpRequest(url) {
    override fun getTypeClass(): Class<*> {
        return when (typeName) {
            0 -> M2CommonBean::class.java
            1 -> M2CommonBean::class.java
            2 -> M2CommonBean::class.java
            3 -> M2CommonBean::class.java
            4 -> M2CommonBean::class.java
            5 -> M2CommonBean::class.java
            6 -> M2CommonBean::class.java
            7 -> M2CommonBean::class.java
            else -> String::class.java
        }
    }

    override fun actionBeforeExecute() {

    }
}
