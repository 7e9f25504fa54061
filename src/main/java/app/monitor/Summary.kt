/*
 * Defines a type whose only member overrides toString to give its text form.
 */
package app.monitor

class Summary {
    override fun toString(): String {
        throw NullPointerException()
    }
}
