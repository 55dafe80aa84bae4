@file:JvmName("a")

package e.a.a

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val a_5 = n_2("ZERO")

/**
 * Undoes b for the same context, taking the value b returned. The fold order matches b's, so each
 * element gets back its own saved state.
 */
internal fun a(context: CoroutineContext, oldState: Any?) {
    // There are no thread context elements, so nothing was updated.
    if (oldState === a_5) return
    if (oldState !is r) {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, c_3) as ThreadContextElement<Any?>
        return element.restoreThreadContext(context, oldState)
    }
    // Rewinds the index so e_4 reads the states in the order d wrote them.
    oldState.b = 0
    context.fold(oldState, e_4)
}

internal fun b(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    if (state == null) {
        // Never null: folding from 0 always yields an Int or an element.
        state = context.fold(0, b_3)!!
    }
    return when {
        state == 0 -> a_5
        // With two or more elements, each previous state goes into its own slot of a new r.
        state is Int -> context.fold(r(context, state as Int), d)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

// Yields 0 without elements, the element itself if it is the only one, else their count.
@JvmField
internal val b_3: (Any?, CoroutineContext.Element) -> Any? = { subtotal: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int subtotal is the single element seen so far. For example, 0 becomes that
        // element, the second element gives 1 + 1 = 2, and a third gives 3.
        val aSize = if (subtotal is Int) subtotal else 1
        if (aSize == 0) element else aSize + 1
    } else {
        subtotal
    }
}

// Finds the first thread context element.
@JvmField
internal val c_3: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: if (element is ThreadContextElement<*>) element else null
}

// Updates each element and stores its previous state.
@JvmField
internal val d: (r, CoroutineContext.Element) -> r = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        state.a[state.b++] = (element as ThreadContextElement<Any?>).updateThreadContext(state.c)
    }
    state
}

// Restores each element from its stored state.
@JvmField
internal val e_4: (r, CoroutineContext.Element) -> r = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        (element as ThreadContextElement<Any?>).restoreThreadContext(state.c, state.a[state.b++])
    }
    state
}
