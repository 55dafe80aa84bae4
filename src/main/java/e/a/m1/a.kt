package e.a.m1

import android.os.Handler

/**
 * Holds the main-thread handler that c makes, with an optional name and whether work already on
 * that thread may run at once.
 */
class a(@JvmField val handler: Handler, @JvmField val name: String?, @JvmField val invokeImmediately: Boolean)
