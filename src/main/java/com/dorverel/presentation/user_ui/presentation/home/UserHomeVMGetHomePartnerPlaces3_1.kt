/*
 * On a successful partner places load, marks the partner places section finished, error-free and
 * successful, and replaces the partner places list with the loaded list as given, even when it is
 * empty.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PartnerPlaces

internal class UserHomeVMGetHomePartnerPlaces3_1(private val data: List<PartnerPlaces>) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            partnerPlacesState = state.partnerPlacesState.copy(
                loading = false,
                error = false,
                errorMessage = null,
                isSuccess = true
            ),
            partnerPlacesList = data
        )
    }
}
