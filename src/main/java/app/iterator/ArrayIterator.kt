/*
 * Adapts an object array to a plain Iterator by passing hasNext and next to the array's own
 * iterator.
 */
package app.iterator

internal class ArrayIterator(array: Array<Any?>) : Iterator<Any?> {
    private val iterator: Iterator<Any?> = array.iterator()

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): Any? {
        return iterator.next()
    }

}
