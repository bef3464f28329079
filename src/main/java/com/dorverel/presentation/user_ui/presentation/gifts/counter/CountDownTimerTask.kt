/*
 * Works out the time left until a target date each time the timer task runs, and writes it as
 * days, hours, minutes and seconds into Compose long states; once the target is reached it reports
 * completion and cancels itself.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import android.content.ContentValues.TAG
import android.util.Log

import androidx.compose.runtime.MutableLongState

import java.util.Calendar
import java.util.TimerTask

class CountDownTimerTask(
    private val targetDate: Calendar,
    private val onCounterFinished: (isFinished: Boolean) -> Unit,
    private val days: MutableLongState,
    private val hours: MutableLongState,
    private val minutes: MutableLongState,
    private val seconds: MutableLongState
) : TimerTask() {
    override fun run() {
        val currentTime = Calendar.getInstance().timeInMillis

        val difference = targetDate.timeInMillis - currentTime
        // Zero counts as finished; cancelling stops later runs, so the callback fires only once.
        if (difference <= 0) {
            // Countdown finished
            Log.d(TAG, "CounterScreen: difference < 0")
            onCounterFinished(true)
            this.cancel()
        } else {

            // Each unit takes the remainder below the next larger unit, so 90,061,000 ms gives 1
            // day, 1 hour, 1 minute and 1 second.
            days.longValue = difference / (1000 * 60 * 60 * 24)
            hours.longValue = (difference % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            minutes.longValue = (difference % (1000 * 60 * 60)) / (1000 * 60)
            seconds.longValue = difference % (1000 * 60) / 1000


        }
    }

}
