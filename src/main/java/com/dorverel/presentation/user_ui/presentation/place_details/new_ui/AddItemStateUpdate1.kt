/*
 * Reducer that copies the state with isAddedToCart set to true and leaves every other field as it
 * was.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.functions.Function1

internal class AddItemStateUpdate1 : Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(it: PlaceDetailsState): PlaceDetailsState {
        return it.copy(isAddedToCart = true)
    }
}
