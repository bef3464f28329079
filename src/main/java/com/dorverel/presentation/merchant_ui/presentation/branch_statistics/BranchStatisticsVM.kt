/*
 * Drives a merchant's branch statistics screen. It loads a place's offers, the place's comments
 * and the replacements of one selected offer, and turns UI events into use case calls, navigation
 * and state changes. Each loader first marks its own section of the shared UI state as loading,
 * then runs its use case through handleUseCaseResult and writes the success or error back into
 * that section. A successful offers load can chain into loading replacements for the first offer,
 * while like, unlike and reply results either patch the comment list in place or reload it. Entry
 * points are onStart and the processors registered in setupEventProcessors.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC
import com.dorverel.domain.usecase.place_statistics.AddReplyToCommentUC
import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.domain.usecase.place_statistics.RemoveLikeFromCommentUC
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The UI state keeps separate status objects for offers, comments and replacements, plus a map of
 * per-comment like progress. Every injected use case is reached only through handleUseCaseResult,
 * with success and error callbacks that update that state.
 */
@HiltViewModel
class BranchStatisticsVM @Inject constructor(
    private val getPlaceOffersUC: GetPlaceOffersUC,
    private val getPlaceCommentsUC: GetPlaceCommentsUC,
    private val addLikeToCommentUC: AddLikeToCommentUC,
    private val removeLikeFromCommentUC: RemoveLikeFromCommentUC,
    private val addReplyToCommentUC: AddReplyToCommentUC,
    private val getOfferReplacementsUC: GetOfferReplacementsUC,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<BranchStatisticsUiEvent, BranchStatisticsUiState>(savedStateHandle) {

    /**
     * Read once, when the view model is built. If the navigation arguments lack "place_id", this
     * is null, and startup loading, refresh, filtering, the offers and comments retries and all
     * three navigation events then do nothing.
     */
    private val placeId: Long? = savedStateHandle["place_id"]

    override fun initialState() = BranchStatisticsUiState()

    /**
     * Runs on every lifecycle start, not just the first, so returning to the screen reloads offers
     * and comments each time. Comments keep whichever sort filter was last chosen.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        placeId?.let {
            getAllPlaceOffers(it)
            getPlaceComments(it, state.isFilterByNewState)
        }
    }

    /**
     * Each call registers a handler for exactly one event class. An event class missing from this
     * list reaches only onEvent, which ignores it.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onRefreshScreen()
        onClickOffer()
        onClickAddLikeOnComment()
        onClickRemoveLikeOnComment()
        onClickFilterByNew()
        onClickFilterByOld()
        addReplyOnComment()
        navToAllPlaceCommentsScreen()
        navToAllOffersReplacementsScreen()
        navToAllPlaceOffersScreen()
        onRetryOffersApi()
        onRetryCommentsApi()
        onRetryReplacementsApi()
    }

    private fun onClickBack() =
        registerEventProcessor(BranchStatisticsUiEvent.OnClickBack::class.java) {
            // Goes back toward the place statistics route, built with no arguments.
            navigateUp(MerchantNavigationScreen.MerchantPlaceStatisticsScreen.routeByArguments())
        }

    private fun onRefreshScreen() =
        registerEventProcessor(BranchStatisticsUiEvent.OnRefreshScreen::class.java) {
            placeId?.let {
                // Passing isRefresh as true forces the first offer's replacements to reload, even
                // when replacements already loaded successfully earlier.
                getAllPlaceOffers(it, true)
                getPlaceComments(it, state.isFilterByNewState)
            }
        }

    private fun onClickOffer() =
        registerEventProcessor(BranchStatisticsUiEvent.OnClickOfferForReplacement::class.java) {
            // The event's placeId field is passed on as the offer id. The index is stored in state
            // so that a later replacements retry targets the same offer.
            val offerId = it.placeId
            val index = it.index
            getOfferReplacements(offerId, index)
        }

    private fun onClickAddLikeOnComment() =
        registerEventProcessor(BranchStatisticsUiEvent.OnClickAddLikeOnComment::class.java) {
            val commentId = it.commentId
            // The like request uses the place id carried by the event, not the one from saved
            // state, so it still runs when placeId is null.
            val pId = it.placeId
            addLikeOnComment(
                placeId = pId,
                commentId = commentId,
            )
        }

    private fun onClickRemoveLikeOnComment() =
        registerEventProcessor(BranchStatisticsUiEvent.OnClickRemoveLikeOnComment::class.java) {
            val commentId = it.commentId
            removeLikeOnComment(
                commentId = commentId,
            )
        }

    private fun onClickFilterByNew() =
        registerEventProcessor(BranchStatisticsUiEvent.OnClickFilterByNew::class.java) {
            // The flag is stored before loading, so later starts, refreshes, retries and replies
            // keep this newest-first order.
            setState { copy(isFilterByNewState = true) }
            placeId?.let {
                getPlaceComments(it, true)
            }
        }

    private fun onClickFilterByOld() =
        registerEventProcessor(BranchStatisticsUiEvent.OnClickFilterByOld::class.java) {
            // Same as the newest-first filter, but with the flag cleared and the comments
            // requested with false.
            setState { copy(isFilterByNewState = false) }
            placeId?.let {
                getPlaceComments(it, false)
            }
        }

    private fun addReplyOnComment() =
        registerEventProcessor(BranchStatisticsUiEvent.AddReplyOnComment::class.java) {
            val commentId = it.commentId
            val comment = it.reply
            // The reply uses the event's place id, converted to Long, and that id is also used for
            // the reload that follows a successful reply.
            val placeId = it.placeId.toLong()
            addReplyOnComment(commentId, comment, placeId)
        }

    private fun navToAllPlaceCommentsScreen() =
        registerEventProcessor(BranchStatisticsUiEvent.NavToAllPlaceCommentsScreen::class.java) {
            val placeName = it.placeName
            // The place name from the event goes into the route unchanged; only the id comes from
            // saved state.
            placeId?.let { pId ->
                navigate(
                    MerchantNavigationScreen.MerchantPlaceCommentsScreen.routeByPlaceIdAndPlaceName(
                        pId, placeName,
                    )
                )
            }
        }

    private fun navToAllOffersReplacementsScreen() =
        registerEventProcessor(BranchStatisticsUiEvent.NavToAllOffersReplacementsScreen::class.java) {
            val placeName = it.placeName
            placeId?.let { pId ->
                navigate(
                    MerchantNavigationScreen.MerchantPlaceOffersReplacementsScreen
                        .routeByPlaceIdAndPlaceName(
                            pId,
                            placeName,
                        )
                )
            }
        }

    private fun navToAllPlaceOffersScreen() =
        registerEventProcessor(BranchStatisticsUiEvent.NavToAllPlaceOffersScreen::class.java) {
            val placeName = it.placeName
            placeId?.let { pId ->
                navigate(
                    MerchantNavigationScreen.MerchantPlaceOffersScreen.routeByPlaceIdAndPlaceName(
                        pId,
                        placeName,
                    )
                )
            }
        }

    private fun onRetryOffersApi() =
        registerEventProcessor(BranchStatisticsUiEvent.OnRetryOffersApi::class.java) {
            placeId?.let {
                getAllPlaceOffers(it)
            }
        }

    private fun onRetryCommentsApi() =
        registerEventProcessor(BranchStatisticsUiEvent.OnRetryCommentsApi::class.java) {
            placeId?.let {
                getPlaceComments(it, state.isFilterByNewState)
            }
        }

    private fun onRetryReplacementsApi() =
        registerEventProcessor(BranchStatisticsUiEvent.OnRetryReplacementsApi::class.java) {
            // Retry reloads the offer picked last, or the first offer at index 0 if that index is
            // out of range.
            if (state.placeOffers.isNotEmpty()) {
                // Example: with three offers and a stored index of 5, the index falls back to 0
                // and the first offer's id is requested. With no offers at all, the retry does
                // nothing.
                val offerIndex = state.indexOfOfferReplacements.takeIf { it in state.placeOffers.indices } ?: 0
                getOfferReplacements(state.placeOffers[offerIndex].id, offerIndex)
            }
        }

    private fun getAllPlaceOffers(
        placeId: Long,
        isRefresh: Boolean = false,
    ) {
        // Clears the previous error and shows loading. On a normal load, isSuccess keeps its old
        // value.
        setState {
            copy(
                placeOffersState = this.placeOffersState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                ),
            )
        }
        // A refresh shows its own indicator, so the loading flag is not kept
        if (isRefresh) {
            // A refresh also clears isSuccess, so the offers section no longer reports success
            // while the refresh runs.
            setState {
                copy(
                    placeOffersState = this.placeOffersState.copy(
                        isSuccess = false,
                    ),
                )
            }
        }
        // On failure, the replacements section is marked failed as well, with the same message.
        // Replacements are only requested from the success path of this load, so none will follow.
        handleUseCaseResult(
            useCase = { getPlaceOffersUC.invoke(placeId) },
            onSuccess = { onGetAllPlaceOffersSuccess(it, isRefresh) },
            onError = { errorMessage ->
                setState {
                    copy(
                        placeOffersState = this.placeOffersState.copy(
                            isLoading = false,
                            isError = true,
                            isSuccess = false,
                            error = errorMessage,
                        ),
                        offerReplacementsState = this.offerReplacementsState.copy(
                            isLoading = false,
                            isError = true,
                            isSuccess = false,
                            error = errorMessage,
                        ),
                    )
                }
            },
        )
    }

    private fun onGetAllPlaceOffersSuccess(
        data: List<OfferModel>,
        isRefresh: Boolean,
    ) {
        // Each offer's end date is trimmed first, then main offers move to the front.
        // sortedByDescending ranks true above false and is stable, so non-main offers keep their
        // received order.
        val orderedPlaceOffers = data.filterOfferEndDate().sortOffersByMainOffer()
        setState {
            copy(
                placeOffersState = this.placeOffersState.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                ),
                placeOffers = orderedPlaceOffers,
            )
        }
        // Replacements for the first offer load when none have succeeded yet, or on a refresh. A
        // plain reload or retry after an earlier success keeps the current replacements. Either
        // call resets the stored index to 0.
        if (orderedPlaceOffers.isNotEmpty()) {
            if (state.offerReplacementsState.isSuccess.not()) {
                getOfferReplacements(orderedPlaceOffers.first().id)
            } else if (isRefresh) {
                getOfferReplacements(orderedPlaceOffers.first().id)
            }
        }
    }

    private fun getPlaceComments(
        placeId: Long,
        filterByNew: Boolean,
    ) {
        // Unlike the offers loader, this clears isSuccess on every load.
        setState {
            copy(
                commentsState = this.commentsState.copy(
                    isLoading = true,
                    isError = false,
                    isSuccess = false,
                    error = null,
                ),
            )
        }
        handleUseCaseResult(
            useCase = { getPlaceCommentsUC.invoke(filterByNew, placeId) },
            onSuccess = { onGetPlaceCommentsSuccess(it) },
            onError = { errorMessage ->
                setState {
                    copy(
                        commentsState = this.commentsState.copy(
                            isLoading = false,
                            isError = true,
                            isSuccess = false,
                            error = errorMessage,
                        ),
                    )
                }
            },
        )
    }

    /**
     * The received list replaces the stored comments as a whole, with no merging.
     */
    private fun onGetPlaceCommentsSuccess(data: List<CommentModel>) =
        setState {
            copy(
                commentsState = this.commentsState.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                ),
                placeComments = data,
            )
        }

    private fun addLikeOnComment(
        placeId: Int,
        commentId: Int,
    ) {
        // Like progress is tracked per comment id, and a repeated click overwrites the entry for
        // the same id. The result is copied into a new mutable map, so the state receives a fresh
        // instance.
        setState {
            copy(
                likeActionState = (state.likeActionState + (commentId to ScreenState.Loading))
                    .toMutableMap(),
            )
        }
        handleUseCaseResult(
            useCase = { addLikeToCommentUC.invoke(placeId, commentId) },
            onSuccess = { onAddLikeOnCommentSuccess(commentId) },
            onError = { onAddLikeOnCommentError(commentId) },
        )
    }

    private fun onAddLikeOnCommentSuccess(commentId: Int) {
        setState {
            // Both top-level comments and their replies are searched for the id. Every match gains
            // one like and is marked liked; all others keep their values. Example: comment 7 with
            // likeCount 4 becomes 5 with like set to true.
            val placeComments = this.placeComments.map { placeComment ->
                val replies = placeComment.replies.map { reply ->
                    reply.copy(
                        likeCount = reply.likeCount + if (reply.id == commentId) 1 else 0,
                        like = if (reply.id == commentId) true else reply.like,
                    )
                }
                placeComment.copy(
                    replies = replies,
                    likeCount = placeComment.likeCount + if (placeComment.id == commentId) 1 else 0,
                    like = if (placeComment.id == commentId) true else placeComment.like,
                )
            }
            copy(
                placeComments = placeComments,
                likeActionState = state.likeActionState.filterKeys { it != commentId }
                    .toMutableMap(),
            )
        }
    }

    private fun onAddLikeOnCommentError(commentId: Int) {
        // On failure, only the loading marker is removed. Counts and like flags stay as they were,
        // and no error message is stored.
        setState {
            copy(
                likeActionState = state.likeActionState.filterKeys { it != commentId }
                    .toMutableMap(),
            )
        }
    }

    /**
     * Mirrors the like flow, but the use case needs only the comment id.
     */
    private fun removeLikeOnComment(commentId: Int) {
        setState {
            copy(
                likeActionState = (state.likeActionState + (commentId to ScreenState.Loading))
                    .toMutableMap(),
            )
        }
        handleUseCaseResult(
            useCase = { removeLikeFromCommentUC.invoke(commentId) },
            onSuccess = { onRemoveLikeOnCommentSuccess(commentId) },
            onError = { onRemoveLikeOnCommentError(commentId) },
        )
    }

    private fun onRemoveLikeOnCommentSuccess(commentId: Int) {
        setState {
            // Every comment or reply with a matching id loses one like and is marked not liked.
            // Example: reply 9 with likeCount 3 becomes 2.
            val placeComments = this.placeComments.map { placeComment ->
                val replies = placeComment.replies.map { reply ->
                    reply.copy(
                        likeCount = reply.likeCount - if (reply.id == commentId) 1 else 0,
                        like = if (reply.id == commentId) false else reply.like,
                    )
                }
                placeComment.copy(
                    replies = replies,
                    likeCount = placeComment.likeCount - if (placeComment.id == commentId) 1 else 0,
                    like = if (placeComment.id == commentId) false else placeComment.like,
                )
            }
            copy(
                placeComments = placeComments,
                likeActionState = state.likeActionState.filterKeys { it != commentId }
                    .toMutableMap(),
            )
        }
    }

    /**
     * As with a failed like, only the per-comment marker is dropped.
     */
    private fun onRemoveLikeOnCommentError(commentId: Int) {
        setState {
            copy(
                likeActionState = state.likeActionState.filterKeys { it != commentId }
                    .toMutableMap(),
            )
        }
    }

    private fun addReplyOnComment(
        parentId: Int,
        comment: String,
        placeId: Long,
    ) {
        // A successful reply reloads every comment with the current filter instead of inserting
        // the reply. A failure marks the comments section as failed with the error message.
        handleUseCaseResult(
            useCase = { addReplyToCommentUC.invoke(parentId, comment, placeId) },
            onSuccess = { getPlaceComments(placeId, state.isFilterByNewState) },
            onError = { errorMessage ->
                setState {
                    // isSuccess is left unchanged here, unlike in the comments loader's own error
                    // path.
                    copy(
                        commentsState = this.commentsState.copy(
                            isLoading = false,
                            isError = true,
                            error = errorMessage,
                        ),
                    )
                }
            },
        )
    }

    private fun getOfferReplacements(
        offerId: Long,
        offerIndex: Int = 0,
    ) {
        // The offer index is saved before the request, so a retry after a failure targets this
        // same offer.
        setState {
            copy(
                offerReplacementsState = this.offerReplacementsState.copy(
                    isLoading = true,
                    isError = false,
                    isSuccess = false,
                    error = null,
                ),
                indexOfOfferReplacements = offerIndex,
            )
        }
        handleUseCaseResult(
            useCase = { getOfferReplacementsUC.invoke(offerId) },
            onSuccess = ::onGetOfferReplacementsSuccess,
            onError = { errorMessage ->
                setState {
                    // The previous replacements list stays in state; only the status fields
                    // change.
                    copy(
                        offerReplacementsState = this.offerReplacementsState.copy(
                            isLoading = false,
                            isError = true,
                            isSuccess = false,
                            error = errorMessage,
                        ),
                    )
                }
            },
        )
    }

    /**
     * Only replacements with a non-empty usedAt are kept, via filterOffersReplacements.
     */
    private fun onGetOfferReplacementsSuccess(data: List<OfferReplacementModel>) {
        setState {
            copy(
                offerReplacementsState = this.offerReplacementsState.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                ),
                replacements = data.filterOffersReplacements(),
            )
        }
    }

    /**
     * If sorting throws, the list is returned in its received order.
     */
    private fun List<OfferModel>.sortOffersByMainOffer(): List<OfferModel> = try {
        this.sortedByDescending { it.isMainOffer }
    } catch (e: Exception) {
        this
    }

    private fun List<OfferModel>.filterOfferEndDate(): List<OfferModel> = try {
        // Each offer's toDate keeps only the text before its first space. For example, "day time"
        // becomes "day". If mapping throws, the error is logged and the original list is returned.
        this.map { offer ->
            offer.copy(
                toDate = offer.toDate.createEndDate(),
            )
        }
    } catch (e: Exception) {
        e.toString().toLogE()
        this
    }

    // Keeps only the part before the first space; without a space the input is returned
    private fun String.createEndDate(): String = try {
        // When there is no space, indexOf returns -1, which makes substring throw. The catch logs
        // the exception before returning the input.
        val index = this.indexOf(" ")
        this.substring(0, index)
    } catch (e: Exception) {
        e.toString().toLogE()
        this
    }

    private fun List<OfferReplacementModel>.filterOffersReplacements(): List<OfferReplacementModel> =
        try {
            // A replacement whose usedAt is empty is dropped. If filtering throws, the list is
            // returned as received.
            this.filter { offer ->
                offer.usedAt.isNotEmpty()
            }
        } catch (e: Exception) {
            this
        }

    /**
     * Left empty because every event is handled by a processor registered in setupEventProcessors.
     */
    override fun onEvent(event: BranchStatisticsUiEvent) {}
}
