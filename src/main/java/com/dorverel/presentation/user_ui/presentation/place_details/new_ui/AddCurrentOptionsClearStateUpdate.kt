/*
 * Reducer that clears any error and hides the snack bar, copying every other field of the state
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.functions.Function1

internal class AddCurrentOptionsClearStateUpdate :
    Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(it: PlaceDetailsState): PlaceDetailsState {
        return it.copy(
            error = null,
            isSnackBarVisible = false
        )
    }
}
