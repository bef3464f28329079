/*
 * Holds the immutable, parcelable screen state for a place's offers and their replacements. Two
 * separate StateModel fields track the offers load and the replacements load independently, and
 * the helper functions turn those flags into which part of the UI to show.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeOffersReplacementsUiState(
    val placeOffersState: StateModel = StateModel(),
    val offerReplacementsState: StateModel = StateModel(),

    val isScreenError: Boolean = false,
    val screenError: String? = null,

    val placeOffers: List<OfferModel> = listOf(),
    val indexOfOfferReplacements: Int = 0,
    val replacements: List<OfferReplacementModel> = listOf()
) : UiState(), Parcelable {
    /**
     * Shows the shimmer only while loading and before any result, so a state marked both loading
     * and error shows no shimmer.
     */
    fun showShimmerLoading() =
        !placeOffersState.isSuccess && !placeOffersState.isError && placeOffersState.isLoading

    /**
     * Content needs a successful offers load and no screen error; setting isScreenError to true
     * hides content even after success.
     */
    fun showScreenContent() =
        placeOffersState.isSuccess && !isScreenError

    /**
     * Applies the same rule as the offers shimmer, but to the replacements load only.
     */
    fun showShimmerLoadingForOfferReplacements() =
        !offerReplacementsState.isSuccess && !offerReplacementsState.isError && offerReplacementsState.isLoading

    fun showOfferReplacements() =
        offerReplacementsState.isSuccess
}
