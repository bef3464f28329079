package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.dayNumber
import com.dorverel.util.getDeviceTime
import com.dorverel.util.mapToPlaceDetailsWorkingHours

import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM @Inject constructor(
    private val userUseCase: UserUseCase
) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    /**
     * Every change goes through update {}, which retries on contention, so writes from concurrent
     * coroutines are not lost.
     */
    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())
    val uiState: StateFlow<PlaceDetailsScreenUiState> = _uiState.asStateFlow()

    private lateinit var places: ArrayList<Places>

    //==========================================================================
    //  Comment like actions
    //==========================================================================

    /**
     * Removes like on comment
     * @param commentId of the corresponding comment/reply
     */
    fun removeLikeOnComment(commentId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    likeActionState = it.likeActionState.toMutableMap().apply {
                        // Keyed by comment id, so several like actions can be loading at once; the
                        // map is copied so the previous state object is not mutated.
                        this[commentId] = ScreenState.Loading
                    }
                )
            }

            val result = userUseCase.removeLike(commentId)

            // The entry is cleared whatever the result, so a failed request also ends the loading
            // state.
            _uiState.update {
                it.copy(
                    likeActionState = it.likeActionState.toMutableMap().apply {
                        this.remove(commentId)
                    }
                )
            }

            // Like flag and count change only on success, for the top-level comment or reply whose
            // id matches; a null like_count stays null.
            if (result is UseCaseResult.Success) {
                _uiState.update {
                    it.copy(
                        placeComments = it.placeComments.copy(
                            comment = it.placeComments.comment?.copy(
                                data = it.placeComments.comment.data?.map { comment ->
                                    comment.copy(
                                        like = if (comment.id == commentId) false else comment.like,
                                        like_count = comment.like_count?.minus(
                                            if (comment.id == commentId) 1 else 0
                                        ),
                                        replies = comment.replies?.map { reply ->
                                            reply.copy(
                                                like = if (reply.id == commentId) false else reply.like,
                                                like_count = reply.like_count?.minus(
                                                    if (reply.id == commentId) 1 else 0
                                                )
                                            )
                                        }
                                    )
                                }
                            )
                        )
                    )
                }
            }
        }
    }

    //==========================================================================
    //  Comment reply actions
    //==========================================================================

    /**
     * Add reply on a comment
     * @param parentId of corresponding comment
     * @param comment reply
     */
    fun addReplyOnComment(parentId: Int, comment: String, placeId: Int) {
        viewModelScope.launch {
            _uiState.update { it.copy(addReplyState = FormState.Fetching) }

            val result = userUseCase.addReply(parentId, comment, placeId)
            when (result) {
                is UseCaseResult.Error -> {
                    _uiState.update { it.copy(addReplyState = FormState.Error(message = result.message)) }
                }

                is UseCaseResult.Success -> {
                    // Reloads the comments after a new reply; the second argument is passed as
                    // true unless filterByOldState is Success.
                    if (uiState.value.filterByOldState is FormState.Success) {
                        initFilterComments(placeId)
                    } else {
                        initFilterComments(placeId, true)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Requests the next opening or closing time for today's day and the device time.
     */
    fun nextCloseOrOpenTime() {
        viewModelScope.launch {
            _uiState.update { it.copy(branchStatusState = FormState.Fetching) }
            // DayOfWeek.toString() gives the enum name, e.g. "MONDAY", the same form
            // prepareBranchInfo2 passes to dayNumber.
            val day = dayNumber(LocalDateTime.now().dayOfWeek.toString()).toString()
            val time = getDeviceTime()

            val response = userUseCase.nextCloseOrOpenTime(day, time, getPlaces())
            when (response) {
                is UseCaseResult.Error -> {
                    _uiState.update { it.copy(branchStatusState = FormState.Error(message = response.message)) }
                }

                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            branchStatusResponse = response.data as BranchStatusResponse,
                            branchStatusState = FormState.Success(null)
                        )
                    }
                    uiState.value.branchStatusResponse.workingHours
                    uiState.value.placeBranches.branch
                }

                else -> {}
            }
        }
    }

    // Sets the open/close status of the place and today's working hours.
    private fun prepareBranchInfo2() {
        // Reads the place's working hours from the current state, so place details must be loaded
        // before this runs.
        val open = callIsPlaceOpenNowForFirstTime(uiState.value.placeDetails.place.workingHours)
        when (open) {
            is CloseOrOpen.Close -> {
                // Close carries the next opening time and Open the closing time; the all-day cases
                // leave statusTime untouched.
                _uiState.update { it.copy(status = "close", statusTime = open.openTime) }
            }

            CloseOrOpen.CloseAllDay -> {
                _uiState.update { it.copy(status = "close_all_day") }
            }

            is CloseOrOpen.Open -> {
                _uiState.update { it.copy(status = "open", statusTime = open.closeTime) }
            }

            CloseOrOpen.OpenAllDay -> {
                _uiState.update { it.copy(status = "24") }
            }

            else -> {}
        }

        val day = dayNumber(LocalDate.now().dayOfWeek.name)
        // Takes the first entry for today; if none matches, placeWorkingHours becomes null.
        val workingHours =
            uiState.value.placeDetails.place.workingHours.find { it.day == day }
                ?.mapToPlaceDetailsWorkingHours()

        _uiState.update {
            it.copy(
                closeOrOpen = open,
                placeWorkingHours = workingHours
            )
        }
    }

}
