/*
 * Singleton callback for a selected opening slot: calling it with any DayOpeningTimes does
 * nothing.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

object OpeningDaySlotSelectHandler : (DayOpeningTimes) -> Unit {
    override fun invoke(slot: DayOpeningTimes) {
    }
}
