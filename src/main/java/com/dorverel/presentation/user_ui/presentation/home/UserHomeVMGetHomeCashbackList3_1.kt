/*
 * On a successful cashback load, marks the cashback section finished, error-free and successful,
 * and replaces both the nearest cashback list and the cashback list with the loaded lists.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.HomeCashbackLists

internal class UserHomeVMGetHomeCashbackList3_1(private val data: HomeCashbackLists) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            cashbackState = state.cashbackState.copy(
                loading = false,
                error = false,
                errorMessage = null,
                isSuccess = true
            ),
            nearestCashbackList = data.nearestCashbackList,
            cashBackList = data.cashbackList
        )
    }
}
