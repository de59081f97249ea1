/*
 * duration adds the accumulated time to the current span and converts it from milliseconds with
 * truncation: startTime 10_000, endTime 13_500 and 2_000 accumulated give 5_500 ms, or 5 in
 * SECONDS.
 */
package com.solnevik.yftracker.entity

import java.util.concurrent.TimeUnit

/**
 * Times one event. startTime, eventAccumulatedDuration and backgroundDuration are elapsed-realtime
 * milliseconds that the SDK updates as the app goes to the background and comes back.
 */
class EventTimer(private val timeUnit: TimeUnit, var startTime: Long) {
    var eventAccumulatedDuration: Long = 0
    var backgroundDuration: Long = 0

    /**
     * The time from startTime to endTime plus the time accumulated before, in the timer's unit.
     */
    fun duration(endTime: Long): Long =
        timeUnit.convert(endTime - startTime + eventAccumulatedDuration, TimeUnit.MILLISECONDS)
}
