package e.a.a

import kotlin.coroutines.CoroutineContext

/**
 * The saved states of the thread context elements of context c, one slot per element; b is the
 * index of the next slot to write or read.
 */
internal class r(@JvmField val c: CoroutineContext, n: Int) {
    @JvmField
    val a = arrayOfNulls<Any?>(n)

    @JvmField
    var b = 0
}
