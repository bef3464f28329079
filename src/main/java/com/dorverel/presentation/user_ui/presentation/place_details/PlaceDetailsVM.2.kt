package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM @Inject constructor(
    private val userUseCase: UserUseCase,

    ) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())
    fun addToFavorite(placeId: Int) {
        viewModelScope.launch {
            // update applies each change to the latest state, so concurrent launches do not
            // overwrite each other's fields.
            _uiState.update {
                it.copy(addEventFavoriteFormState = FormState.Fetching)
            }
            // isLiked is set only after the call succeeds, so a failed request keeps the previous
            // liked state and only the form state reports the error.
            when (val result = userUseCase.addToFavorite(placeId)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            addEventFavoriteFormState = FormState.Success(null),
                            placeDetails = it.placeDetails.copy(
                                place = it.placeDetails.place.copy(
                                    isLiked = true
                                )
                            )
                        )
                    }
                }

                is UseCaseResult.Error -> _uiState.update {
                    it.copy(addEventFavoriteFormState = FormState.Error(message = result.message))
                }
            }
        }
    }

    fun removeFromFavorite(placeId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(addEventFavoriteFormState = FormState.Fetching)
            }
            // This shares addEventFavoriteFormState with addToFavorite, so both actions show
            // through one loading, success or error state.
            when (val result = userUseCase.removeFromFavorite(placeId)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            addEventFavoriteFormState = FormState.Success(null),
                            placeDetails = it.placeDetails.copy(
                                place = it.placeDetails.place.copy(
                                    isLiked = false
                                )
                            )
                        )
                    }
                }
                is UseCaseResult.Error -> _uiState.update {
                    it.copy(addEventFavoriteFormState = FormState.Error(message = result.message))
                }
            }
        }
    }


    fun initPlaceDetails(placeId: Int, isSwipeToRefreshAction: Boolean = false) {
        viewModelScope.launch {
            // The swipe flag is passed on so a refresh can be told apart from a first load.
            initPlaceDetailsLoad(isSwipeToRefreshAction, this@PlaceDetailsVM, placeId)
        }
    }

    fun addLikeOnComment(placeId: Int, commentId: Int) {
        viewModelScope.launch {
            _uiState.update {
                // Each in-flight like is tracked by its own comment id, so several likes can load
                // at once. For example, liking comment 7 while comment 3 is loading gives {3:
                // Loading, 7: Loading}.
                it.copy(likeActionState = (it.likeActionState + (commentId to ScreenState.Loading)).toMutableMap())
            }

            val result = userUseCase.addLike(placeId, commentId)
            _uiState.update {
                // The loading entry is removed whether the call succeeded or failed, so an error
                // leaves no per-comment state behind and the comment looks unchanged.
                it.copy(likeActionState = it.likeActionState.filterKeys { key -> key != commentId }.toMutableMap())
            }

            // Comment ids are matched against both top-level comments and their replies. A null
            // like_count stays null, so only known counts are incremented, e.g. 4 becomes 5.
            if (result is UseCaseResult.Success) {
                // Mark the matching comment or reply as liked and bump its like count locally
                _uiState.update { state ->
                    state.copy(
                        placeComments = state.placeComments.copy(
                            comment = state.placeComments.comment?.let { comment ->
                                comment.copy(
                                    data = comment.data?.map { commentData ->
                                        commentData.copy(
                                            like = if (commentData.id == commentId) true else commentData.like,
                                            like_count = commentData.like_count?.let { count ->
                                                count + (if (commentData.id == commentId) 1 else 0)
                                            },
                                            replies = commentData.replies?.map { reply ->
                                                reply.copy(
                                                    like = if (reply.id == commentId) true else reply.like,
                                                    like_count = reply.like_count?.let { count ->
                                                        count + (if (reply.id == commentId) 1 else 0)
                                                    }
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        )
                    )
                }
            }
        }
    }

}
