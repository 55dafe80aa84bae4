/*
 * Builds Android Handlers bound to a Looper, taking a different creation path for asynchronous
 * handlers depending on the platform level. Loading the object eagerly builds an async main-looper
 * handler wrapped in HandlerContext and drops any failure.
 */
package app.coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerDispatcher {

    init {
        // runCatching swallows any exception from this construction, so first access to the object
        // never fails because of it.
        runCatching {
            HandlerContext(asHandler(Looper.getMainLooper(), true), null, false)
        }
    }

    @JvmStatic
    fun asHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                createAsync.invoke(null, looper) as Handler
            } else {
                try {
                    val ctor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                    // Arguments are the looper, no callback, and true for asynchronous delivery.
                    ctor.newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
