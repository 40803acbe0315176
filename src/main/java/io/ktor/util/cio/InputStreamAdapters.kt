package io.ktor.util.cio

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.writer

import java.io.InputStream
import java.nio.ByteBuffer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Open a [ByteReadChannel] that is filled with bytes read from this [InputStream].
 * The stream is closed once it is fully consumed or reading fails.
 * @param context a parent coroutine context, [Dispatchers.Unconfined] by default
 * @param pool is a [ObjectPool] to borrow buffers from
 * @param job a [Job] used as the coroutine context of the writer
 */
public fun InputStream.toByteReadChannel(
        pool: ObjectPool<ByteBuffer> = ktorDefaultPool,
        context: CoroutineContext = Dispatchers.Unconfined,
        job: Job = Job())
        : ByteReadChannel = CoroutineScope(context).writer(job, autoFlush = true) {
    val buffer: ByteBuffer = pool.borrow()
    try {
        while (true) {
            val bytes: Int = buffer.run {
                clear()
                read(array(), arrayOffset() + position(), remaining())
            }

            if (bytes < 0) break

            if (bytes == 0) continue

            buffer.position(buffer.position() + bytes)
            buffer.flip()
            channel.writeFully(buffer)
        }
    } catch (cause: Throwable) {
        // a failure ends the channel with that cause instead of propagating it
        channel.close(cause)
    } finally {
        pool.recycle(buffer)
        close()
    }
}.channel
