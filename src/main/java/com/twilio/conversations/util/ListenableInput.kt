package com.twilio.conversations.util

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.AbstractInput
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readAvailable

/**
 * Reads through [input] and, after each chunk, calls [onProgress] with the count of bytes read so
 * far. Closing it closes [input].
 */
internal class ListenableInput(
    private val input: Input,
    private val onProgress: (Long) -> Unit,
) : AbstractInput() {

    private var bytesRead = 0L

    override fun fill(destination: Memory, offset: Int, length: Int): Int {
        val count = input.readAvailable(destination, offset, length)
        if (count <= 0) return 0
        bytesRead += count
        onProgress(bytesRead)
        return count
    }

    override fun closeSource() {
        input.close()
    }
}
