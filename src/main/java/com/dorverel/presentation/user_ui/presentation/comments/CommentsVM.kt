/*
 * Backs a place's comment screen. It reads the place id, place name and user image from saved
 * navigation arguments, and on each start it loads the place rating and a paged list of comments.
 * Screen events are routed through onEvent to sorting, like and unlike, reply, refresh and
 * reply-toggle handlers. Every comment load cancels the previous collection job, then collects a
 * new Pager into one StateFlow that the UI observes. Likes and UI toggles are applied locally by
 * mapping the current PagingData and replacing the flow value, without refetching.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.domain.usecase.user_uc.CommentsUC
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.ReplyType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommentsVM @Inject constructor(private val commentUC: CommentsUC,
                                     private val filterCommentsNewUC: FilterCommentsNewUC,
                                     private val filterCommentsOldUC: FilerCommentsOldUC,
                                     private val likeCommentUC: LikeCommentUC,
                                     private val dislikeCommentUC: DislikeCommentUC,
                                     private val addReplyUC: AddReplyUC,
                                     private val getPlaceRatingUC: GetPlaceRatingUC,
                                     savedStateHandle: SavedStateHandle) :
    BaseViewModel<CommentsEvent, CommentsState>(savedStateHandle) {

    /**
     * Read as Number and then converted, so an Int or a Long argument both work. If any of these
     * three arguments is missing, checkNotNull throws while the ViewModel is being built.
     */
    private val placeId: Int = checkNotNull(savedStateHandle.get<Number>("place_id")).toInt()
    private val placeName: String = checkNotNull(savedStateHandle.get<String>("place_name"))

    private val userImageR: String = checkNotNull(savedStateHandle.get<String>("user_image"))

    /**
     * Called by the base class to seed the screen state, so every sort flag and action map starts
     * at CommentsState defaults.
     */
    override fun initialState(): CommentsState = CommentsState()


    /**
     * Starts as an empty PagingData so collectors have a value before the first page arrives.
     */
    private var _allComments: MutableStateFlow<PagingData<CommentData>> = MutableStateFlow(PagingData.from(listOf()))
    val allComments: StateFlow<PagingData<CommentData>> = _allComments

    /**
     * Holds the only active comment collection. Each loader cancels it before launching another,
     * so two Pagers never race to write _allComments.
     */
    private var commentsJob: Job? = null


    /**
     * Runs on every lifecycle start, so returning to the screen refetches the rating and restarts
     * the comment pager.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        updateReviews()
        updateComments()
    }

    override fun onEvent(event: CommentsEvent) {
        when(event) {
            is CommentsEvent.NavigateToAddRate -> navigate(MainUserNavigation.AddComment.route + "/$placeId" + "/${Uri.encode(placeName)}")
            is CommentsEvent.FilterByNew -> {
                initFilterComments(true)
            }
            is CommentsEvent.FilterByOld -> {
                initFilterComments(false)
            }
            is CommentsEvent.OnDislike -> {
                removeLikeOnComment(event.commentId)
            }
            is CommentsEvent.OnLike -> {
                addLikeOnComment(event.commentId)
            }
            is CommentsEvent.OnReply -> {
                addReplyOnComment(commentId = event.parentId, comment = event.comment)
            }
            is CommentsEvent.OnSwipeToRefresh -> {
                swipeToRefresh()
            }
            is CommentsEvent.ReplyState -> {
                handleReplyState(event.actionType, event.commentId)
            }
        }
    }

    /**
     * Sets the rating state to Fetching, then passes handleUseCaseResult the call, a success
     * branch and an error branch. Success stores the rating and the user image together with
     * Success(null); failure keeps only the error message.
     */
    private fun updateReviews() {
        viewModelScope.launch {
            setState { copy(placeRateState = FormState.Fetching) }
            handleUseCaseResult(
                { getPlaceRatingUC(placeId) },
                {
                    setState {
                        copy(
                            placeRateState = FormState.Success(null), placeRate = it,
                            userImage = userImageR
                        )
                    }
                },
                { errorMessage -> setState { copy(placeRateState = FormState.Error(message = errorMessage)) }
                })
        }
    }

    private fun updateComments() {
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            // Page size is 20. The loader passes only the page number to the use case and ignores
            // pageSize. This initial load uses oldest-first when filterByOldState is set, and
            // newest-first otherwise.
            Pager(config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    BasePagingSource { page, pageSize ->
                        val response = if (state.filterByOldState) filterCommentsOldUC(page, placeId = placeId)
                        else filterCommentsNewUC(page, placeId)
                        // The factory runs again on each invalidation, so every new PagingSource
                        // rereads filterByOldState at that moment rather than when the job
                        // started.
                        response.data.data
                    }
                }).flow
                .cachedIn(this)
                .collect { _allComments.value = it }
        }
    }

    /**
     * Reloads newest-first only when filterByNewState is set. When neither flag is set, it reloads
     * oldest-first.
     */
    private fun swipeToRefresh() {
        updateReviews()
        if (state.filterByNewState)
            initFilterComments(true)
        else
            initFilterComments(false)
    }

    /**
     * The flags are written before the Pager is built, so the two sort flags are never both true
     * after this runs.
     */
    private fun initFilterComments(isFilterNew: Boolean) {
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            setState {
                if (isFilterNew) {
                    copy(
                        filterByNewState = true,
                        filterByOldState = false
                    )
                } else {
                    copy(
                        filterByOldState = true,
                        filterByNewState = false
                    )
                }
            }
            // cachedIn uses the launched job's scope, so the cached pages are dropped when the
            // next load cancels commentsJob.
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    BasePagingSource { page, pageSize ->
                        val response: CommentsResponse
                        // The branch depends only on the captured isFilterNew, not on the current
                        // state. Later refreshes of this pager keep the order it was created with.
                        if (isFilterNew) {
                            response = filterCommentsNewUC(
                                page,
                                placeId = placeId
                            )
                        } else {
                            response = filterCommentsOldUC(
                                page,
                                placeId = placeId
                            )
                        }
                        response.data.data
                    }
                }).flow.cachedIn(this).collect { _allComments.value = it }
        }
    }

    /**
     * Marks the comment as Loading in likeActionState while the request runs. That entry is
     * removed on both success and failure.
     */
    private fun addLikeOnComment(commentId: Int) {
        viewModelScope.launch {
            setState {
                copy(
                    likeActionState = (likeActionState + (commentId to ScreenState.Loading))
                        .toMutableMap()
                )
            }
            handleUseCaseResult(
                { likeCommentUC(placeId, commentId) },
                {
                    setState {
                        copy(likeActionState = likeActionState.filter { it.key != commentId }
                            .toMutableMap())
                    }
                    // The same id is checked against top-level comments and against each comment's
                    // replies, because the liked item may be a reply. For example, a matching
                    // reply with likeCount 4 becomes like = true with likeCount 5. Non-matching
                    // items get +0.
                    _allComments.value = _allComments.value.map {
                        it.copy(
                            like = if (it.id == commentId) true else it.like,
                            likeCount = it.likeCount + if (it.id == commentId) 1 else 0,
                            replies = it.replies.map {
                                // The inner "it" shadows the outer one, so these checks apply to
                                // the reply itself.
                                it.copy(
                                    like = if (it.id == commentId) true else it.like,
                                    likeCount = it.likeCount + if (it.id == commentId) 1 else 0
                                )
                            }
                        )
                    }
                },
                {
                    setState {
                        copy(likeActionState = likeActionState.filter { it.key != commentId }
                            .toMutableMap())
                    }
                })
        }
    }

    /**
     * Mirrors addLikeOnComment, but only the comment id is sent to the use case. On success the
     * match is set to like = false and its count drops by one, so 5 becomes 4.
     */
    private fun removeLikeOnComment(commentId: Int) {
        viewModelScope.launch {
            setState {
                copy(
                    likeActionState = (likeActionState + (commentId to ScreenState.Loading))
                        .toMutableMap()
                )
            }
            handleUseCaseResult(
                { dislikeCommentUC(commentId) },
                {
                    setState {
                        copy(likeActionState = likeActionState.filter { it.key != commentId }
                            .toMutableMap())
                    }
                    // This replaces the flow value with a mapped copy of the current PagingData.
                    // Any later emission from the collecting pager will overwrite it.
                    _allComments.value = _allComments.value.map {
                        it.copy(
                            like = if (it.id == commentId) false else it.like,
                            likeCount = it.likeCount - if (it.id == commentId) 1 else 0,
                            replies = it.replies.map {
                                it.copy(
                                    like = if (it.id == commentId) false else it.like,
                                    likeCount = it.likeCount - if (it.id == commentId) 1 else 0
                                )
                            }
                        )
                    }
                },
                {
                    setState {
                        copy(likeActionState = likeActionState.filter { it.key != commentId }
                            .toMutableMap())
                    }
                })
        }
    }

    /**
     * Sets addReplyState to Fetching, then sends the parent id, text and place id through
     * handleUseCaseResult.
     */
    private fun addReplyOnComment(commentId: Int, comment: String) {
        viewModelScope.launch {
            setState { copy(addReplyState = FormState.Fetching) }
            handleUseCaseResult(
                {
                    addReplyUC(
                        parentId = commentId,
                        comment = comment,
                        placeId = placeId
                    )
                },
                {
                    setState { copy(addReplyState = FormState.Success(null)) }
                    // After a successful reply, the list is reloaded so the new reply appears. The
                    // order stays oldest-first only if that flag was set; otherwise it is
                    // newest-first.
                    if (state.filterByOldState)
                        initFilterComments(false)
                    else
                        initFilterComments(true)
                },
                { errorMessage ->
                    setState {
                        copy(addReplyState = FormState.Error(message = errorMessage))
                    }
                })

        }
    }

    /**
     * Only top-level comments are matched; replies inside them are left unchanged.
     */
    private fun handleReplyState(actionType: String, commentId: Int) {
        when (actionType) {
            // REPLY_STATE flips replyTextState on the matching comment.
            ReplyType.REPLY_STATE.value -> {
                _allComments.value = _allComments.value.map { commentData ->
                    commentData.copy(
                        replyTextState = if (commentId == commentData.id)
                            !commentData.replyTextState
                        else commentData.replyTextState
                    )
                }
            }
            else -> {
                // Any other action string flips showRepliesTextState instead, so an unknown value
                // falls into this branch too.
                _allComments.value = _allComments.value.map { commentData ->
                    commentData.copy(
                        showRepliesTextState = if (commentId == commentData.id)
                            !commentData.showRepliesTextState
                        else commentData.showRepliesTextState
                    )
                }
            }
        }
    }

}
