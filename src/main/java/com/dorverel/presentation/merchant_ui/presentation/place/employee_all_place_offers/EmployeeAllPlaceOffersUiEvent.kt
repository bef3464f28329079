/*
 * These are the actions the offers screen reports: going back, retrying a failed call and
 * refreshing.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers

import com.dorverel.base.UiEvent

sealed class EmployeeAllPlaceOffersUiEvent :UiEvent(){
    data object OnCLickBack : EmployeeAllPlaceOffersUiEvent()
    data object OnRetryApiCall : EmployeeAllPlaceOffersUiEvent()
    data object OnRefreshScreen : EmployeeAllPlaceOffersUiEvent()
}
