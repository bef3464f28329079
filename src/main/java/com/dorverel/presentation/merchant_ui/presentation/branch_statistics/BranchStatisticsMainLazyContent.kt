/*
 * Builds the branch statistics screen as a lazy list by appending items to a LazyListScope in a
 * fixed order: leading content, header, offers, comments, location and actions, an offers footer,
 * then replacements. The offers, comments and replacements sections follow one pattern: a header
 * with a retry callback, then a shimmer placeholder driven by a uiState flag. After that, only
 * when uiState allows content, come one row per list element and a footer. Each section's expanded
 * and bigger-than-three MutableState pair comes from the caller and is shared by that section's
 * rows and footer. Implementing Function1 lets an instance be passed where LazyColumn expects its
 * content lambda.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import com.dorverel.presentation.compose.ui.shared.placeCommentsScreenShimmerLoading
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForOfferReplacements
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForPlaceOffers

// dirty and dirty1 are the Compose change flags forwarded to the item contents
internal class BranchStatisticsMainLazyContent(
    private val uiState: BranchStatisticsUiState,
    private val context: Context,
    private val onRetryOffersApi: () -> Unit,
    private val dirty1: Int,
    private val isOffersExpanded: MutableState<Boolean>,
    private val isOffersBigger3: MutableState<Boolean>,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit,
    private val dirty: Int,
    private val onClickFilterByNew: () -> Unit,
    private val onClickFilterByOld: () -> Unit,
    private val onRetryCommentsApi: () -> Unit,
    private val isCommentsExpanded: MutableState<Boolean>,
    private val isCommentsBigger3: MutableState<Boolean>,
    private val onClickAddLikeOnComment: (commentId: Int, position: Int) -> Unit,
    private val onClickRemoveLikeOnComment: (position: Int) -> Unit,
    private val addReplyOnComment: (commentId: Int, text: String, position: Int) -> Unit,
    private val onClickOffer: (offerId: Long, offerPage: Int) -> Unit,
    private val onRetryReplacementsApi: () -> Unit,
    private val isReplacementExpanded: MutableState<Boolean>,
    private val isReplacementBigger3: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    /**
     * Each call appends to the scope, so the call order here is the top-to-bottom order on screen.
     * uiState is read when this runs, so visibility follows the state captured at construction.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // First item of the list, placed ahead of the header.
        lazyColumn.item(content = `ComposableSingletons$BranchStatisticsScreenKt`.`lambda-3`)

        lazyColumn.item {
            HeaderContent(context)
        }

        // ------------- place offers --------------
        lazyColumn.item {
            // Section headers receive dirty1, while filter, rows and footers receive dirty.
            OffersHeaderContent(
                uiState = uiState,
                onRetryOffersApi = onRetryOffersApi,
                dirty = dirty1
            )
        }

        // The loading flag is always passed in, with three placeholder rows requested. Whether
        // placeholders appear is left to the uiState flag and the helper.
        lazyColumn.shimmerLoadingForPlaceOffers(
            showShimmerLoading = uiState.showOffersShimmerLoading(),
            numberOfShadowItems = 3
        )

        // When this is false, neither offer rows nor their footer are added, so the footer never
        // appears without the list.
        if (uiState.showOffersContent()) {
            // No key is given, so rows are identified by position. The index lets each row check
            // itself against the shared expanded and bigger-than-three state.
            lazyColumn.itemsIndexed(uiState.placeOffers) { index, placeOffer ->
                PlaceOffersItemContent(
                    index = index,
                    placeOffer = placeOffer,
                    isOffersExpanded = isOffersExpanded,
                    isOffersBigger3 = isOffersBigger3,
                    uiState = uiState
                )
            }

            lazyColumn.item {
                // All three navigation callbacks are forwarded, not only the offers one. The
                // footer chooses which to use.
                OffersFooterContent(
                    isOffersBigger3 = isOffersBigger3,
                    isOffersExpanded = isOffersExpanded,
                    uiState = uiState,
                    navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                    navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                    navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                    dirty = dirty
                )
            }
        }
        // -------------- place offers end --------------



        lazyColumn.item(content = `ComposableSingletons$BranchStatisticsScreenKt`.`lambda-4`)



        // ---------------- place comments -------------

        lazyColumn.item {
            // The new and old filter callbacks are wired here. This item sits above the comments
            // header.
            CommentsFilterContent(
                uiState = uiState,
                onClickFilterByNew = onClickFilterByNew,
                onClickFilterByOld = onClickFilterByOld,
                dirty = dirty
            )
        }

        lazyColumn.item {
            // Retry for comments is separate from the offers and replacements retries, so each
            // section reloads on its own.
            CommentsHeaderContent(
                uiState = uiState,
                onRetryCommentsApi = onRetryCommentsApi,
                dirty = dirty1
            )
        }

        // No placeholder count is given here, unlike the offers and replacements shimmers.
        lazyColumn.placeCommentsScreenShimmerLoading(
            showShimmerLoading = uiState.showCommentsShimmerLoading()
        )

        if (uiState.showCommentsContent()) {
            // The like, unlike and reply callbacks take a position argument besides ids, and the
            // index from itemsIndexed is available to the row for that. Each row also gets the
            // comments navigation callback.
            lazyColumn.itemsIndexed(uiState.placeComments) { index, placeComment ->
                PlaceCommentsItemContent(
                    index = index,
                    placeComment = placeComment,
                    isCommentsExpanded = isCommentsExpanded,
                    isCommentsBigger3 = isCommentsBigger3,
                    uiState = uiState,
                    onClickAddLikeOnComment = onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment = onClickRemoveLikeOnComment,
                    addReplyOnComment = addReplyOnComment,
                    navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                    dirty = dirty
                )
            }

            lazyColumn.item {
                // Shares isCommentsExpanded and isCommentsBigger3 with the comment rows above.
                CommentsFooterContent(
                    isCommentsBigger3 = isCommentsBigger3,
                    isCommentsExpanded = isCommentsExpanded,
                    uiState = uiState,
                    navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                    navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                    navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                    dirty = dirty
                )
            }
        }
        // ---------------- place comments end -------------



        lazyColumn.item(content = `ComposableSingletons$BranchStatisticsScreenKt`.`lambda-5`)

        // Location content is built from the Context alone and does not depend on uiState.
        lazyColumn.item {
            PlaceLocationContent(context)
        }

        lazyColumn.item {
            // Actions depend only on uiState and receive no callbacks from this class.
            ActionsContent(uiState)
        }

        // Uses the same showOffersContent check as the offers section. This footer therefore shows
        // or hides together with the offer rows even though it sits further down.
        if (uiState.showOffersContent()) {
            lazyColumn.item {
                OfferItemsFooterContent(
                    uiState = uiState,
                    onClickOffer = onClickOffer,
                    dirty = dirty
                )
            }
        }

        // ---------------- place replacements start -------------
        // -------------- place replacements of offers --------------
        lazyColumn.item {
            // Replacements header gets its own retry callback and dirty1, like the other headers.
            ReplacementsHeaderContent(
                uiState = uiState,
                onRetryReplacementsApi = onRetryReplacementsApi,
                dirty = dirty1
            )
        }

        // Requests three placeholder rows, the same as the offers shimmer.
        lazyColumn.shimmerLoadingForOfferReplacements(
            showShimmerLoading = uiState.showReplacementsShimmerLoading(),
            numberOfShadowItems = 3
        )

        if (uiState.showReplacementsContent()) {
            // The isReplacementExpanded and isReplacementBigger3 fields are passed under the
            // isReplacements parameter names. Rows and footer share the same two states.
            lazyColumn.itemsIndexed(uiState.replacements) { index, replacement ->
                ReplacementsItemContent(
                    index = index,
                    replacement = replacement,
                    isReplacementsExpanded = isReplacementExpanded,
                    isReplacementsBigger3 = isReplacementBigger3,
                    uiState = uiState,
                )
            }

            lazyColumn.item {
                // Last item of the list, added only when replacement content is shown.
                ReplacementsFooterContent(
                    isReplacementsBigger3 = isReplacementBigger3,
                    isReplacementsExpanded = isReplacementExpanded,
                    uiState = uiState,
                    navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                    navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                    navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
                    dirty = dirty
                )
            }
        }

        // ---------------- place replacements end -------------
    }
}
