@file:JvmName("ThreadContext")

package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val ZERO = Symbol("ZERO")

/**
 * Undoes updateThreadContext for the same context, taking the value it returned. The fold order
 * matches updateThreadContext's, so each element gets back its own saved state.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // There are no thread context elements, so nothing was updated.
    if (oldState === ZERO) return
    if (oldState !is ThreadState) {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        return element.restoreThreadContext(context, oldState)
    }
    // Rewinds the index so restoreState reads the states in the order updateState wrote them.
    oldState.index = 0
    context.fold(oldState, restoreState)
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    if (state == null) {
        // Never null: folding from 0 always yields an Int or an element.
        state = context.fold(0, countAll)!!
    }
    return when {
        state == 0 -> ZERO
        // With two or more elements, each previous state goes into its own slot of a new
        // ThreadState.
        state is Int -> context.fold(ThreadState(context, state as Int), updateState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

// Yields 0 without elements, the element itself if it is the only one, else their count.
@JvmField
internal val countAll: (Any?, CoroutineContext.Element) -> Any? = { subtotal: Any?, element: CoroutineContext.Element ->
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
internal val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: if (element is ThreadContextElement<*>) element else null
}

// Updates each element and stores its previous state.
@JvmField
internal val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        state.values[state.index++] = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
    }
    state
}

// Restores each element from its stored state.
@JvmField
internal val restoreState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.values[state.index++])
    }
    state
}
