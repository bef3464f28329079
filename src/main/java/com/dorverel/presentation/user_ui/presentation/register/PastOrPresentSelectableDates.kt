/*
 * Restricts a Material 3 date picker to dates and years up to the present, so no future day can be
 * chosen.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
object PastOrPresentSelectableDates : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // The picker passes a UTC epoch-millisecond instant, which is compared with the current
        // time.
        return utcTimeMillis <= currentTimeMillis
    }

    override fun isSelectableYear(year: Int): Boolean {
        // LocalDate.now() reads the device's default time zone.
        return year <= LocalDate.now().year
    }
}
