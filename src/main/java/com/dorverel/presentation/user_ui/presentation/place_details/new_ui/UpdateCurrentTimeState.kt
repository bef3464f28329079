/*
 * Reducer that stamps currentTime with the system clock's local date-time when invoked, so each
 * call stores a new value.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import java.time.LocalDateTime

internal object UpdateCurrentTimeState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(previousState: PlaceDetailsState): PlaceDetailsState = previousState.copy(
        currentTime = LocalDateTime.now(),
    )
}
