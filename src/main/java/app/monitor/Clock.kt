/*
 * Declares a time source whose subclasses must supply getTime, which returns a Long.
 */
package app.monitor

abstract class Clock {
    abstract fun getTime(): Long
}
