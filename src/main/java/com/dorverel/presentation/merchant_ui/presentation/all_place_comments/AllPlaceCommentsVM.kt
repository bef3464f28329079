/*
 * View model for a screen that lists one place's comments. It loads them newest-first or
 * oldest-first, likes and unlikes single comments, and posts replies. The place id is read once
 * from saved state, and every load is skipped when it is missing. Each event class gets its own
 * processor, which calls a private worker that runs a use case through handleUseCaseResult and
 * writes the outcome back with setState and copy. Like actions track per-comment progress in
 * likeActionState and patch the loaded list in place, while a reply reloads the whole list.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC
import com.dorverel.domain.usecase.place_statistics.AddReplyToCommentUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC
import com.dorverel.domain.usecase.place_statistics.RemoveLikeFromCommentUC
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import javax.inject.Inject

class AllPlaceCommentsVM @Inject constructor(
    private val getPlaceCommentsUC: GetPlaceCommentsUC,
    private val addLikeToCommentUC: AddLikeToCommentUC,
    private val removeLikeFromCommentUC: RemoveLikeFromCommentUC,
    private val addReplyToCommentUC: AddReplyToCommentUC,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<AllPlaceCommentsEvent, AllPlaceCommentsUiState>(savedStateHandle) {
    /**
     * Null when the "place_id" argument is absent; every load path below then does nothing,
     * because each is wrapped in placeId?.let.
     */
    private val placeId: Long? = savedStateHandle.get<Long>("place_id")
    override fun initialState(): AllPlaceCommentsUiState {
        return AllPlaceCommentsUiState()
    }

    /**
     * Reloads on every start callback and passes the stored isFilterByNewState, so coming back to
     * the screen keeps the ordering the user last chose.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        placeId?.let {
            getPlaceComments(placeId = placeId, filter = state.isFilterByNewState)
        }
    }

    /**
     * Every helper below registers exactly one processor for one event class. onEvent is empty, so
     * an event whose class is not registered here is ignored.
     */
    override fun setupEventProcessors() {
        onBackClicked()
        onClickAddLikeOnComment()
        onClickRemoveLikeOnComment()
        onClickFilterByNew()
        onClickFilterByOld()
        addReplyOnComment()
        onRetryApiCall()
        onRefreshScreen()
    }

    private fun onBackClicked() {
        registerEventProcessor(AllPlaceCommentsEvent.OnBackClicked::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantPlaceCommentsScreen.routeByArguments())
        }
    }

    private fun onClickAddLikeOnComment() {
        registerEventProcessor(AllPlaceCommentsEvent.OnClickAddLikeOnComment::class.java) {
            // Likes use the placeId carried by the event, not the one read from saved state.
            addLikeOnComment(placeId = it.placeId, commentId = it.commentId)
        }
    }

    private fun onClickRemoveLikeOnComment() {
        registerEventProcessor(AllPlaceCommentsEvent.OnClickRemoveLikeOnComment::class.java) {
            removeLikeOnComment(it.commentId)
        }
    }

    private fun onClickFilterByNew() {
        registerEventProcessor(AllPlaceCommentsEvent.OnClickFilterByNew::class.java) {
            // The flag is stored before the load, so later retry, refresh and reply reloads reuse
            // this ordering.
            setState {
                copy(isFilterByNewState = true)
            }
            placeId?.let { getPlaceComments(placeId = it, filter = true) }
        }
    }

    private fun onClickFilterByOld() {
        registerEventProcessor(AllPlaceCommentsEvent.OnClickFilterByOld::class.java) {
            setState {
                copy(isFilterByNewState = false)
            }
            placeId?.let { getPlaceComments(placeId = it, filter = false) }
        }
    }

    private fun addReplyOnComment() {
        registerEventProcessor(AllPlaceCommentsEvent.AddReplyOnComment::class.java) {
            // The event's placeId is converted to Long here because the reply use case takes a
            // Long.
            addReplyOnComment(it.commentId, it.reply, it.placeId.toLong())
        }
    }

    private fun onRetryApiCall() {
        registerEventProcessor(AllPlaceCommentsEvent.OnRetryApiCall::class.java) {
            // Retry and refresh below do the same thing: reload with the current ordering.
            placeId?.let { id ->
                getPlaceComments(
                    placeId = id,
                    filter = state.isFilterByNewState
                )
            }
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor(AllPlaceCommentsEvent.OnRefreshScreen::class.java) {
            placeId?.let { id ->
                getPlaceComments(
                    placeId = id,
                    filter = state.isFilterByNewState
                )
            }
        }
    }

    /**
     * filter maps to byNew, so true asks for newest first. Both flags are cleared and isLoading is
     * raised before the call. The previously loaded placeComments stay in state until the result
     * arrives, and are then replaced as a whole on success.
     */
    private fun getPlaceComments(placeId: Long, filter: Boolean) {
        setState {
            copy(isLoading = true, isError = false, error = null, isSuccess = false)
        }
        handleUseCaseResult(
            useCase = { getPlaceCommentsUC(byNew = filter, placeId = placeId) },
            onSuccess = { data ->
                setState {
                    copy(
                        placeComments = data, isLoading = false, isError = false, isSuccess = true
                    )
                }
            },
            onError = { errorMessage ->
                setState {
                    // On failure the old list is kept, and only the flags and message change.
                    copy(
                        isLoading = false,
                        isError = true,
                        error = errorMessage,
                        isSuccess = false,
                    )
                }
            })
    }


    /**
     * Marks the comment as in progress, runs the use case, then clears the mark whether the call
     * succeeds or fails.
     */
    private fun addLikeOnComment(placeId: Int, commentId: Int) {
        setState {
            // plus builds a new map, and an existing key is overwritten. So tapping again on
            // comment 7 while its request is running still leaves one Loading entry for 7.
            copy(
                likeActionState = state.likeActionState.plus(
                    commentId to ScreenState.Loading
                ).toMutableMap()
            )
        }

        handleUseCaseResult(useCase = {
            addLikeToCommentUC.invoke(
                placeId = placeId, commentId = commentId
            )
        }, onSuccess = {
            onAddLikeOnCommentSuccess(commentId)
        }, onError = {
            onAddLikeOnCommentError(commentId)
        })
    }

    /**
     * The same id is checked against top-level comments and against their direct replies; deeper
     * nesting is not checked. For example, if a reply with id 7 has likeCount 3, it becomes like =
     * true with likeCount 4, and every other item gets plus 0. The like count is patched locally
     * and not reloaded. The in-progress entry for 7 is removed at the end.
     */
    private fun onAddLikeOnCommentSuccess(commentId: Int) {
        setState {
            copy(
                placeComments = placeComments.map { placeComment ->
                    placeComment.copy(
                        like = if (placeComment.id == commentId) {
                            true
                        } else {
                            placeComment.like
                        },
                        likeCount = placeComment.likeCount + if (placeComment.id == commentId) {
                            1
                        } else {
                            0
                        },
                        replies = placeComment.replies.map { reply ->
                            reply.copy(
                                like = if (reply.id == commentId) {
                                    true
                                } else {
                                    reply.like
                                },
                                likeCount = reply.likeCount + if (reply.id == commentId) {
                                    1
                                } else {
                                    0
                                }
                            )
                        }
                    )
                },
                likeActionState = state.likeActionState.filterKeys { key -> key != commentId }
                    .toMutableMap()
            )
        }
    }

    /**
     * On failure the in-progress entry is removed, but like and likeCount are left unchanged and
     * no error state is set. The comment therefore just shows its earlier like status.
     */
    private fun onAddLikeOnCommentError(commentId: Int) {
        setState {
            copy(
                likeActionState = state.likeActionState.filterKeys { key -> key != commentId }
                    .toMutableMap()
            )
        }
    }

    /**
     * Unlike the add path, only the comment id is sent.
     */
    private fun removeLikeOnComment(commentId: Int) {
        setState {
            copy(
                likeActionState = state.likeActionState.plus(
                    commentId to ScreenState.Loading
                ).toMutableMap()
            )
        }

        handleUseCaseResult(useCase = {
            removeLikeFromCommentUC.invoke(
                commentId = commentId
            )
        }, onSuccess = {
            onRemoveLikeOnCommentSuccess(commentId)
        }, onError = {
            onRemoveLikeOnCommentError(commentId)
        })
    }

    /**
     * Mirrors the add-like patch, setting like to false and subtracting 1. For example, a
     * likeCount of 4 becomes 3 for the matching top-level comment or direct reply.
     */
    private fun onRemoveLikeOnCommentSuccess(commentId: Int) {
        setState {
            copy(
                placeComments = placeComments.map { placeComment ->
                    placeComment.copy(
                        like = if (placeComment.id == commentId) {
                            false
                        } else {
                            placeComment.like
                        },
                        likeCount = placeComment.likeCount - if (placeComment.id == commentId) {
                            1
                        } else {
                            0
                        },
                        replies = placeComment.replies.map { reply ->
                            reply.copy(
                                like = if (reply.id == commentId) {
                                    false
                                } else {
                                    reply.like
                                },
                                likeCount = reply.likeCount - if (reply.id == commentId) {
                                    1
                                } else {
                                    0
                                }
                            )
                        }
                    )
                },
                likeActionState = state.likeActionState.filterKeys { key -> key != commentId }
                    .toMutableMap()
            )
        }
    }

    /**
     * As with the add-like error, only the in-progress entry for this id is dropped.
     */
    private fun onRemoveLikeOnCommentError(commentId: Int) {
        setState {
            copy(
                likeActionState = state.likeActionState.filterKeys { key -> key != commentId }
                    .toMutableMap()
            )
        }
    }

    /**
     * Uses the placeId carried by the event, not the one from saved state. A failure is reported
     * through the error state.
     */
    private fun addReplyOnComment(parentId: Int, comment: String, placeId: Long) {
        // No loading flag is set while the reply is being sent. On success, getPlaceComments
        // resets all flags and keeps the current ordering.
        handleUseCaseResult(useCase = {
            addReplyToCommentUC.invoke(
                commentParentId = parentId, comment = comment, placeId = placeId
            )
        }, onSuccess = {
            getPlaceComments(
                placeId = placeId,
                filter = state.isFilterByNewState
            ) // the ui is updated only after reloading the comments from the back end
        }, onError = { errorMessage ->
            setState {
                // Only isError and error are changed, so isLoading and isSuccess keep whatever
                // values the last load left.
                copy(isError = true, error = errorMessage)
            }
        })
    }

    /**
     * Intentionally empty, because all handling happens in the processors registered in
     * setupEventProcessors.
     */
    override fun onEvent(event: AllPlaceCommentsEvent) {}
}
