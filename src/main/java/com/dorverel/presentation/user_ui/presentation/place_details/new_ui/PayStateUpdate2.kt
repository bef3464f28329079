/*
 * Reducer that copies the state with isUserActive set to false, nothing else changed.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.functions.Function1

internal class PayStateUpdate2 : Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(it: PlaceDetailsState): PlaceDetailsState {
        return it.copy(isUserActive = false)
    }
}
