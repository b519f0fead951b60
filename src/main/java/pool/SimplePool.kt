/*
 * Keeps up to maxPoolSize released objects in a fixed array used as a stack. acquire hands back
 * the most recently released object, or null when the pool is empty.
 */
package pool

import androidx.core.util.Pools.Pool

class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

    private val items = arrayOfNulls<Any>(maxPoolSize)
    private var size = 0

    private fun contains(instance: T): Boolean {
        val count = size
        for (i in 0 until count) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * A duplicate is found by reference with a linear scan and throws. When the array is full the
     * instance is dropped and false is returned.
     */
    override fun release(instance: T): Boolean {
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        val size = this.size
        val items = this.items
        if (size < items.size) {
            items[size] = instance
            this.size = size + 1
            return true
        }
        return false
    }

    override fun acquire(): T? {
        var size = this.size
        if (size > 0) {
            val item = items[--size]
            // Clearing the slot means the pool no longer references an object it has handed out.
            items[size] = null
            this.size--
            return item as T
        }
        return null
    }
}
