package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.toLogE
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserPlaceDetailsVM @Inject constructor(
    // use case
    private val getPlaceBranchesUC: GetPlaceBranchesUC,
    private val filterCommentsNewUC: FilterCommentsNewUC,
    private val filerCommentsOldUC: FilerCommentsOldUC,
    private val likeCommentUC: LikeCommentUC,
    private val dislikeCommentUC: DislikeCommentUC,
    private val addReplyUC: AddReplyUC
) : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>() {

    /**
     * Must be set before branches or comments are requested, since those requests send it. It is 0
     * until then.
     */
    internal var placeId: Int = 0

    // coroutine
    private var filterCommentsJob: Job? = null

    private fun getPlaceBranches(isRefresh: Boolean) {
        setState { loadingBranchesUpdate(isRefresh) }
        handleUseCaseResult(
            request = { getPlaceBranchesUC(placeId) },
            success = { branches -> setState { branchesLoadedUpdate(this@UserPlaceDetailsVM, branches) } },
            error = { e -> setState { branchesErrorUpdate(e) } }
        )
    }

    // Recomputes the open/closed status of each branch from its working hours
    internal fun handleCloseOrOpenBranches(branches: List<BranchItem>): List<BranchItem> =
        branches.map { it.copy(closeOrOpen = it.workingHours.callIsPlaceOpenNowForFirstTime()) }

    private fun filterComments() {

        // Cancel any running filter so that a slower, older request cannot overwrite the state of
        // the newest one.
        filterCommentsJob?.cancel()
        filterCommentsJob = viewModelScope.launch {

            setState { filterCommentsLoadingUpdate() }

            try {

                // The sort order is read when the job starts, so a toggle made after this point
                // needs another call.
                val response = if (state.isFilterCommentsByNew) {
                    // Always requests page 1, so each filter change reloads the list from its
                    // start.
                    filterCommentsNewUC(1, placeId)
                } else {
                    filerCommentsOldUC(1, placeId)
                }

                setState { filterCommentsLoadedUpdate(response) }

            } catch (e: Exception) {
                setState { filterCommentsErrorStateUpdate(e) }
            }
        }
    }

    /**
     * The placeId parameter shadows the property, so the caller's value is sent, not the stored
     * one.
     */
    private fun addLikeOnComment(placeId: Int, commentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            // Each like step is keyed by commentId, so only that comment's state changes.
            setState { likeStartedUpdate(commentId) }

            val response = likeCommentUC(placeId, commentId)

            when (response) {
                is UseCaseResult.Success -> {
                    setState { likeSucceededUpdate(commentId)  }
                }

                is UseCaseResult.Error -> {
                    "addLikeOnComment - $response".toLogE()
                    setState { likeFailedUpdate(commentId) }
                }
            }
        }
    }

    private fun removeLikeOnComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            setState { removeLikeStartedUpdate(commentId) }

            // Unlike adding a like, removing one sends only the comment id.
            val response = dislikeCommentUC(commentId)

            when (response) {
                is UseCaseResult.Success -> {
                    setState { removeLikeSucceededUpdate(commentId) }
                }

                is UseCaseResult.Error -> {
                    "removeLikeOnComment - $response".toLogE()
                    setState { removeLikeFailedUpdate(commentId) }
                }
            }
        }
    }

    private fun addReplyOnComment(parentId: Int, comment: String, placeId: Int) {
        setState { addReplyStartedUpdate() }
        handleUseCaseResult(
            request = { addReplyUC(parentId, comment, placeId) },
            success = {
                setState { addReplySucceededUpdate() }
                filterComments()
            },
            error = { e ->
                "addReplyOnComment - $e".toLogE()
                setState { addReplyFailedUpdate() }
            }
        )
    }

    private fun handleReplyState(replyType: String, commentId: Int) {
        viewModelScope.launch {
            // setState is passed in so updateReplyState can write the new reply state itself.
            state.updateReplyState(replyType, commentId, ::setState)
        }
    }

}
