/*
 * Singleton UiEvent subtypes for the offers screen's back, refresh and retry-API-call actions.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers

import com.dorverel.base.UiEvent

sealed class AllPlaceOffersUiEvent : UiEvent() {
    data object OnCLickBack : AllPlaceOffersUiEvent()

    data object OnRefreshScreen : AllPlaceOffersUiEvent()

    data object OnRetryApiCall : AllPlaceOffersUiEvent()
}
