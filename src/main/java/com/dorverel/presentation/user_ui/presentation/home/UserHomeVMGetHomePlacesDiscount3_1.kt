/*
 * On a successful discounted places load, marks the places discount section finished, error-free
 * and successful, and replaces the places discount list with the loaded list as given, even when
 * it is empty.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PlaceHomeItem

internal class UserHomeVMGetHomePlacesDiscount3_1(private val data: List<PlaceHomeItem>) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            placesDiscountState = state.placesDiscountState.copy(
                loading = false,
                error = false,
                errorMessage = null,
                isSuccess = true
            ),
            placesDiscountList = data
        )
    }
}
