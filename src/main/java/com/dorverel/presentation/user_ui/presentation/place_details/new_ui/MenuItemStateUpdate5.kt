/*
 * Reducer that copies the state with isUpdatedToCart set to true, the same change as
 * MenuItemStateUpdate3.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.functions.Function1

internal class MenuItemStateUpdate5 : Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(it: PlaceDetailsState): PlaceDetailsState {
        return it.copy(isUpdatedToCart = true)
    }
}
