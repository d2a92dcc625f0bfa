package app.ui

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import kotlin.coroutines.CoroutineContext

/*
 * Library members under the shrinker's names, as DispatchFunction calls them.
 */

/** CoroutineContext.minusKey */
internal fun CoroutineContext.e(key: CoroutineContext.Key<*>): CoroutineContext = minusKey(key)

/** CoroutineContext.get */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.k(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    get(key as CoroutineContext.Key<CoroutineContext.Element>)

/** CoroutineContext.plus */
internal fun CoroutineContext.n(context: CoroutineContext): CoroutineContext = plus(context)

/** CoroutineContext.Element.key, called as a getter. */
internal fun CoroutineContext.Element.getKey(): CoroutineContext.Key<*> = key

/** The insets object itself (the compat's implementation in the shrunk code). */
internal val WindowInsetsCompat.a: WindowInsetsCompat get() = this

/** WindowInsetsCompat.getInsets */
internal fun WindowInsetsCompat.f(typeMask: Int): Insets = getInsets(typeMask)

internal val Insets.a: Int get() = left
internal val Insets.b: Int get() = top
internal val Insets.c: Int get() = right
internal val Insets.d: Int get() = bottom
