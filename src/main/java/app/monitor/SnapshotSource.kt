/*
 * Declares one read-only Snapshot property for any type that can supply a Snapshot.
 */
package app.monitor

interface SnapshotSource {
    val snapshot: Snapshot
}
