/*
 * A context element that serves as its own key; folding applies the operation once, to itself.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

object KeyElement : CoroutineContext.Element, CoroutineContext.Key<KeyElement> {
    override val key: CoroutineContext.Key<*>
        get() = this

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

}
