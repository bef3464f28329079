/*
 * On a failed partner places load, the partner places section stops loading, is flagged as errored
 * with the given message, which may be null, and loses success.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetHomePartnerPlaces4_1(private val error: String?) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            partnerPlacesState = state.partnerPlacesState.copy(
                loading = false,
                error = true,
                errorMessage = error,
                isSuccess = false
            )
        )
    }
}
