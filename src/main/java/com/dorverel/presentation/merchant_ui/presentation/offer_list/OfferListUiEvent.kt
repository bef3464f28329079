/*
 * Closed set of actions the offer list screen can emit, so a when over them can be exhaustive.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import com.dorverel.base.UiEvent

sealed class OfferListUiEvent : UiEvent(){
    data object OnClickBack : OfferListUiEvent()
    data object OnRefreshScreen : OfferListUiEvent()
    data object OnClickCreateOffer : OfferListUiEvent()
    data class OnClickDeleteOffer(val offerId: Long) : OfferListUiEvent()
}
