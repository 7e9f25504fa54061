/*
 * Exposes a read-only count and a Snapshot, and as a Closeable it can be released by close or by
 * Kotlin's use block.
 */
package app.monitor

import java.io.Closeable

class Connection : Closeable {
    val count: Int
        get() {
            throw NullPointerException()
        }
    val snapshot: Snapshot
        get() {
            throw NullPointerException()
        }

    override fun close() {
        throw NullPointerException()
    }
}
