/*
 * Groups a String label, the Clock it carries and a Summary, all exposed as read-only properties
 * with custom getters.
 */
package app.monitor

class Snapshot {
    val label: String
        get() {
            throw NullPointerException()
        }
    val clock: Clock
        get() {
            throw NullPointerException()
        }
    val summary: Summary
        get() {
            throw NullPointerException()
        }
}
