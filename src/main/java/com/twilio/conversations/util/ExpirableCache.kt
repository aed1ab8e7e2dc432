/*
 * Holds key-value pairs and drops them all at once after flushInterval milliseconds pass since the
 * last flush. Size, remove, get and set each run recycle first, so expiry is lazy and happens only
 * on use.
 */
package com.twilio.conversations.util

import io.ktor.util.date.getTimeMillis

internal class ExpirableCache<K, V>(private val flushInterval: Long = DEFAULT_FLUSH_INTERVAL) {

    // Accessed from the inline getOrPut, so it must be published.
    @PublishedApi
    internal val map = mutableMapOf<K, V>()

    private var lastFlushTime: Long

    init {
        lastFlushTime = getTimeMillis()
    }

    val size: Int
        get() {
            recycle()
            return map.size
        }

    fun remove(key: K): V? {
        recycle()
        return map.remove(key)
    }

    operator fun get(key: K): V? {
        recycle()
        return map[key]
    }

    operator fun set(key: K, value: V) {
        recycle()
        map[key] = value
    }

    inline fun getOrPut(key: K, getValue: () -> V): V {
        val currentValue = get(key)
        // A stored null value counts as missing, so getValue runs again for that key.
        return currentValue ?: let {
            getValue().also { map[key] = it }
        }
    }

    private fun recycle() {
        // With the default 60000, any access 60000 ms or more after the last flush clears
        // everything and restarts the timer.
        if (getTimeMillis() - lastFlushTime >= flushInterval) {
            map.clear()
            lastFlushTime = getTimeMillis()
        }
    }

    companion object {
        private const val DEFAULT_FLUSH_INTERVAL = 60000L
    }
}
