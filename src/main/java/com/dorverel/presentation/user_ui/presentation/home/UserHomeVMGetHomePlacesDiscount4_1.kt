/*
 * On a failed discounted places load, the places discount section stops loading, is flagged as
 * errored with the given message, which may be null, and loses success.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetHomePlacesDiscount4_1(private val error: String?) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            placesDiscountState = state.placesDiscountState.copy(
                loading = false,
                error = true,
                errorMessage = error,
                isSuccess = false
            )
        )
    }
}
