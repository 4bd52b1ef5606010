/*
 * Walks an IndexedList front to back, one element per next, stopping at its size.
 */
package app.indexed

class IndexedIterator(private val list: IndexedList<Any>) : Iterator<Any> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < list.size()
    }

    override fun next(): Any {
        return list[index++]
    }
}
