/*
 * Sealed set of all-offers screen events, so a when over them can be exhaustive.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import com.dorverel.base.UiEvent

sealed class AllOfferUiEvents:UiEvent() {
    data object OnBackClick:AllOfferUiEvents()
    /**
     * Carries the id of the clicked offer.
     */
    data class OnClickOffer(val offerId:Int):AllOfferUiEvents()
    data object OnRefresh:AllOfferUiEvents()
}
