/*
 * Before a partner places request, marks the partner places section as loading and clears its
 * error and message.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetHomePartnerPlaces1(private val isRefresh: Boolean) :
    (UserHomeState) -> UserHomeState {
    /**
     * A refresh resets isSuccess to false; otherwise an earlier success is kept while the request
     * runs.
     */
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            partnerPlacesState = state.partnerPlacesState.copy(
                loading = true,
                error = false,
                errorMessage = null,
                isSuccess = if (isRefresh) false else state.partnerPlacesState.isSuccess
            )
        )
    }
}
