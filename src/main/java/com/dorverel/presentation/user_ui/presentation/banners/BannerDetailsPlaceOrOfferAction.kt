/*
 * Turns a "go" click into an OnGoButtonClicked event that says whether the id sent refers to a
 * place or an offer.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class BannerDetailsPlaceOrOfferAction(
    private val placeId: Int?,
    private val offerId: Int?,
    private val bannersVM: BannersVM,
) : () -> Unit {
    /**
     * When both ids are null, neither branch runs and no event is sent.
     */
    override fun invoke() {
        // The offer wins whenever an offer id is present.
        if (placeId != null && offerId == null) {
            bannersVM.onEvent(
                BannersScreenEvent.OnGoButtonClicked(
                    isOfferId = false,
                    id = placeId,
                ),
            )
        } else if (offerId != null && placeId == null || placeId != null && offerId != null) {
            // Reached whenever offerId is non-null, whatever placeId holds, and offerId is the id
            // sent.
            bannersVM.onEvent(
                BannersScreenEvent.OnGoButtonClicked(
                    isOfferId = true,
                    id = offerId,
                ),
            )
        }
    }
}
