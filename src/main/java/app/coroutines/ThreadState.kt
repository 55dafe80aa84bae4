package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * The saved states of the thread context elements of context, one slot per element; index is the
 * index of the next slot to write or read.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(n)

    @JvmField
    var index = 0
}
