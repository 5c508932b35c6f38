/*
 * Builds Handlers whose messages are asynchronous where the platform allows, choosing at runtime
 * between a static factory and a hidden constructor, both reached through reflection.
 */
package app.thread2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object HandlerCompat {

    /**
     * Runs once, on first access to the object; any exception from building the main-looper
     * wrapper is caught, and the wrapper is then discarded.
     */
    init {
        runCatching {
            HandlerWrapper(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null


    // Uses Handler.createAsync on API 28+, otherwise the (Looper, Callback, boolean) constructor
    // with true, and a plain Handler when that constructor does not exist.
    fun createHandler(looper: Looper):Handler{
      return  if(Build.VERSION.SDK_INT>=28){
             // createAsync is static, so the receiver passed to invoke is null.
             Handler::class.java.getDeclaredMethod("createAsync",Looper::class.java).invoke(null,looper) as Handler

        }else{
            try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java,Handler.Callback::class.java,Boolean::class.java).newInstance(looper,null,true)

            }catch (e:NoSuchMethodException){
                Handler(looper)
            }
            
        }
    }
}
