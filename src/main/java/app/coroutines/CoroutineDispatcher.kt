/*
 * Base for dispatchers that sit in a coroutine context under the ContinuationInterceptor key and
 * can also be fetched through their own polymorphic Key. get and minusKey go through the stdlib
 * polymorphic helpers, so looking up or removing either key reaches this element. Subclasses
 * supply dispatch, and isDispatchNeeded is false only for UnconfinedDispatcher.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * The cast lambda gives null for interceptors that are not CoroutineDispatcher, so looking up
     * this Key then yields null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })

    @OptIn(ExperimentalStdlibApi::class)
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    @OptIn(ExperimentalStdlibApi::class)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    /**
     * Returns `true` if a resumed coroutine has to be run through [dispatch].
     */
    public open fun isDispatchNeeded(): Boolean = this !is UnconfinedDispatcher

    /**
     * Prints the simple class name, then this instance's hexAddress, to tell instances apart.
     */
    override fun toString(): String = javaClass.simpleName + "@" + hexAddress(this)

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)
}
