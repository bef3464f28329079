/*
 * Holds the branch statistics screen state as a parcelable snapshot of three sections (comments,
 * offers, offer replacements), each pairing a StateModel with its data list, plus UI flags. The
 * show helpers decide, for each section, whether to draw a shimmer placeholder or the content,
 * reading only that section's StateModel.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchStatisticsUiState(
    // comments data
    val commentsState: StateModel = StateModel(),
    val placeComments: List<CommentModel> = emptyList(),
    // offers
    val placeOffersState: StateModel = StateModel(),
    val placeOffers: List<OfferModel> = emptyList(),
    // offer replacements data
    val offerReplacementsState: StateModel = StateModel(),
    val replacements: List<OfferReplacementModel> = emptyList(),
    // flags
    val isFilterByNewState: Boolean = true,
    val indexOfOfferReplacements: Int = 0,
    val likeActionState: MutableMap<Int, ScreenState> = mutableMapOf(),
    val offerSeeMoreClick: Boolean = false,
    val commentsSeeMoreClick: Boolean = false,
    val replacementsSeeMoreClick: Boolean = false
) : UiState(), Parcelable {

    /**
     * Shimmer shows only while loading with neither success nor error set, so isLoading true with
     * isError true gives false and the shimmer hides.
     */
    fun showCommentsShimmerLoading(): Boolean {
        return !commentsState.isSuccess && !commentsState.isError && commentsState.isLoading
    }

    /**
     * Depends only on isSuccess, so an empty placeComments list still shows content, and this is
     * never true together with the shimmer.
     */
    fun showCommentsContent(): Boolean = commentsState.isSuccess

    fun showOffersShimmerLoading(): Boolean {
        return !placeOffersState.isSuccess && !placeOffersState.isError && placeOffersState.isLoading
    }

    fun showOffersContent(): Boolean = placeOffersState.isSuccess

    /**
     * Follows the same loading rule as comments and offers, applied to offerReplacementsState.
     */
    fun showReplacementsShimmerLoading(): Boolean {
        return !offerReplacementsState.isSuccess
                && !offerReplacementsState.isError
                && offerReplacementsState.isLoading
    }

    fun showReplacementsContent(): Boolean = offerReplacementsState.isSuccess
}
