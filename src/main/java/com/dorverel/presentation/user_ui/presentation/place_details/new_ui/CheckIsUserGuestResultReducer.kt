/*
 * Reducer that copies the Boolean carried by a guest-check use-case result into the state's
 * isUserGuest flag.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.UseCaseResult

internal class CheckIsUserGuestResultReducer(
    private val result: UseCaseResult<Boolean>
) : Reducer<PlaceDetailsState> {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // Callers must pass a Success; any other UseCaseResult makes this cast throw
        // ClassCastException.
        return state.copy(isUserGuest = (result as UseCaseResult.Success<Boolean>).data)
    }
}
