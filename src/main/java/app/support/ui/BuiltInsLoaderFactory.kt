/*
 * Finds the first BuiltInsLoader registered through Java's ServiceLoader, searching with that
 * interface's own class loader, and throws IllegalStateException when none is registered.
 */
package app.support.ui

import app.collections.IterableHelpers
import app.lambdas.BaseLambda
import java.util.ServiceLoader

class BuiltInsLoaderFactory : BaseLambda, Function0<Any> {
    companion object {
        @JvmField
        val instance = BuiltInsLoaderFactory(0)
    }

    constructor(arity: Int) : super(arity)

    override fun invoke(): Any {
        // Each call runs a fresh service lookup, so nothing is cached between calls.
        val implementations = ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.getClassLoader())
        return IterableHelpers.firstOrNull(implementations) as BuiltInsLoader? ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager".toString())
    }
}
