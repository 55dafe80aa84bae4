package app.coroutines.android

import android.os.Handler

/**
 * Holds the main-thread handler that HandlerDispatcher makes, with an optional name and whether
 * work already on that thread may run at once.
 */
class HandlerContext(@JvmField val handler: Handler, @JvmField val name: String?, @JvmField val invokeImmediately: Boolean)
