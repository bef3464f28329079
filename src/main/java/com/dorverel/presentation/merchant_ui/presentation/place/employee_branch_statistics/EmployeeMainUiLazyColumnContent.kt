/*
 * Builds the rows of an employee branch statistics list by adding items to a LazyListScope in a
 * fixed order: offers, then comments, then statistics and replacements, with a ContextRow before
 * each group. Each of the three data sections follows the same path: an error item, a shimmer
 * placeholder gated by the ui state, and then, only when the state reports content, the indexed
 * rows and a footer. The expanded and bigger-than-3 flags are MutableState objects passed in from
 * outside, so each section's rows and footer share the same flag instances.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

import com.dorverel.presentation.compose.ui.shared.placeCommentsScreenShimmerLoading
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForOfferReplacements
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForPlaceOffers

/**
 * Implementing Function1 lets an instance stand in for a LazyListScope content lambda; every
 * callback and flag is fixed at construction and reused on each invoke.
 */
private class EmployeeMainUiLazyColumnContent(
    private val uiState: EmployeeBranchStatisticsUiState,
    private val context: Context,
    private val onRetryOffersApi: () -> Unit,
    private val isOffersExpanded: MutableState<Boolean>,
    private val isOffersBigger3: MutableState<Boolean>,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit,
    private val onClickFilterByNew: () -> Unit,
    private val onClickFilterByOld: () -> Unit,
    private val onRetryCommentsApi: () -> Unit,
    private val isCommentsExpanded: MutableState<Boolean>,
    private val isCommentsBigger3: MutableState<Boolean>,
    private val onClickOffer: (Long, Int) -> Unit,
    private val onRetryReplacementsApi: () -> Unit,
    private val isReplacementExpanded: MutableState<Boolean>,
    private val isReplacementBigger3: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    /**
     * The order of calls here is the on-screen order of the list, so moving a call moves its rows.
     */
    override fun invoke(it: LazyListScope) {
        it.item {
            ContextRow()
        }
        it.item {
            ContextHeaderItem(context)
        }
        it.item {
            OffersErrorItem(uiState, onRetryOffersApi)
        }
        // The placeholder helper adds its own items to the same scope and takes the
        // showOffersShimmerLoading result as its gate.
        shimmerLoadingForPlaceOffers(it, uiState.showOffersShimmerLoading(), 3)
        if (uiState.showOffersContent()) {
            val items = uiState.placeOffers
            // Each offer row gets its index and the total offer count along with the shared flags.
            it.itemsIndexed(
                items = items,
                itemContent = { index, item ->
                    PlaceOffersList(
                        isOffersExpanded, isOffersBigger3, index, item,
                        uiState.placeOffers.size,
                    )
                }
            )
            it.item {
                // The offers footer receives all three navigation callbacks, not only the offers
                // one.
                PlaceOffersFooter(
                    isOffersBigger3, isOffersExpanded, uiState, navToAllPlaceCommentsScreen,
                    navToAllOffersReplacementsScreen, navToAllPlaceOffersScreen,
                )
            }
        }
        it.item {
            ContextRow()
        }
        it.item {
            // The filter item is added unconditionally, above the comments error and placeholder.
            FilterItems(uiState, onClickFilterByNew, onClickFilterByOld)
        }
        it.item {
            CommentsErrorItem(uiState, onRetryCommentsApi)
        }
        placeCommentsScreenShimmerLoading(it, uiState.showCommentsShimmerLoading())
        if (uiState.showCommentsContent()) {
            val items = uiState.placeComments
            // Unlike the offer and replacement rows, each comment row receives the whole comment
            // list rather than its size.
            it.itemsIndexed(
                items = items,
                itemContent = { index, item ->
                    EmployeeCommentsList(
                        isCommentsExpanded, isCommentsBigger3, index, item,
                        uiState.placeComments, navToAllPlaceCommentsScreen,
                    )
                }
            )
            it.item {
                CommentsFooter(
                    isCommentsBigger3, isCommentsExpanded, uiState,
                    navToAllPlaceCommentsScreen, navToAllOffersReplacementsScreen,
                    navToAllPlaceOffersScreen,
                )
            }
        }
        it.item {
            ContextRow()
        }
        it.item {
            ContextFooterItem(context)
        }
        it.item {
            StatisticsSummaryItem(uiState)
        }
        // Offer details are gated by showOffersContent, so they appear only when the offers
        // section above also shows its rows.
        if (uiState.showOffersContent()) {
            it.item {
                OfferDetailsItem(uiState, onClickOffer)
            }
        }
        it.item {
            ReplacementsErrorItem(uiState, onRetryReplacementsApi)
        }
        // The replacement placeholder uses its own gate, independent of the offers and comments
        // loading state.
        shimmerLoadingForOfferReplacements(it, uiState.showReplacementsShimmerLoading(), 3)
        if (uiState.showReplacementsContent()) {
            val items = uiState.replacements
            // Each replacement row gets its index and the total replacement count, together with
            // the replacement flags.
            it.itemsIndexed(
                items = items,
                itemContent = { index, item ->
                    OfferReplacementsList(
                        isReplacementExpanded, isReplacementBigger3, index, item,
                        uiState.replacements.size,
                    )
                }
            )
            it.item {
                ReplacementsFooter(
                    isReplacementBigger3, isReplacementExpanded, uiState,
                    navToAllPlaceCommentsScreen, navToAllOffersReplacementsScreen,
                    navToAllPlaceOffersScreen,
                )
            }
        }
    }
}
