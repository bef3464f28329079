/*
 * Sealed set of user actions for the offers replacements screen: going back, choosing an offer by
 * place id and list index, retrying the API call, and refreshing, so a when over it can be
 * exhaustive.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import com.dorverel.base.UiEvent

sealed class EmployeeOffersReplacementsUiEvent : UiEvent() {
    data object OnClickBack : EmployeeOffersReplacementsUiEvent()
    data class OnClickOffer(val placeId: Long, val index: Int) : EmployeeOffersReplacementsUiEvent()
    data object OnRetryApiCall : EmployeeOffersReplacementsUiEvent()
    data object OnRefreshScreen : EmployeeOffersReplacementsUiEvent()
}
