package X3

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * kotlin.coroutines under the shrinker's names, as DispatchFunction's context-fold branches use
 * them (the member names e, k and n are in app/ui/ShrunkMemberNames.kt).
 */

/** CoroutineContext.Element */
typealias f = CoroutineContext.Element

/** CoroutineContext */
typealias h_2 = CoroutineContext

/** ContinuationInterceptor */
typealias e_2 = ContinuationInterceptor

/** EmptyCoroutineContext, as the value j. */
object i_2 {
    @JvmField
    val j: CoroutineContext = EmptyCoroutineContext
}

/** The key of ContinuationInterceptor, as the value j. */
object d_2 {
    @JvmField
    val j: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
}

/**
 * The combined context of element and left (the library's CombinedContext(left, element), whose
 * constructor is internal): left with element added last.
 */
fun b_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext {
    return CombinedElements(left, element)
}

/** A context made of left and a last element; lookups and folds see the element last. */
private class CombinedElements(val left: CoroutineContext, val element: CoroutineContext.Element) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedElements(newLeft, element)
        }
    }

    override fun toString(): String = "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
