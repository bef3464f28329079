package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

/**
 * State of the Offers Replacements screen.
 *
 * @property placeOffersState loading state for fetching the place's offers.
 * @property offerReplacementsState loading state for the selected offer's replacements.
 * @property isScreenError screen-level error flag; hides the screen content when true.
 * @property screenError screen-level error message.
 * @property placeOffers offers loaded for the place.
 * @property indexOfOfferReplacements position of the offer whose replacements are shown.
 * @property replacements replacement entries for the selected offer.
 */
@Parcelize
data class OffersReplacementsUiState(
    val placeOffersState: StateModel = StateModel(),
    val offerReplacementsState: StateModel = StateModel(),
    val isScreenError: Boolean = false,
    val screenError: String? = null,
    val placeOffers: List<OfferModel> = emptyList(),
    val indexOfOfferReplacements: Int = 0,
    val replacements: List<OfferReplacementModel> = emptyList()
) : UiState(), Parcelable {

    /** Shimmer placeholder while the place's offers are loading. */
    fun showShimmerLoading(): Boolean =
        !placeOffersState.isSuccess && !placeOffersState.isError && placeOffersState.isLoading

    /** Whether the success UI content should be rendered. */
    fun showScreenContent(): Boolean = placeOffersState.isSuccess && !isScreenError

    /** Shimmer placeholder while the offer's replacements are loading. */
    fun showShimmerLoadingForOfferReplacements(): Boolean =
        !offerReplacementsState.isSuccess &&
                !offerReplacementsState.isError &&
                offerReplacementsState.isLoading

    /** Whether the loaded replacements list should be shown. */
    fun showOfferReplacements(): Boolean = offerReplacementsState.isSuccess
}
