/*
 * Holds the comments screen's state as one parcelable snapshot: the loaded comments, a map of
 * like-action states, the loading, error and success flags, and the chosen sort order, which
 * starts on newest.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ScreenState
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllPlaceCommentsUiState(
    val placeComments: List<CommentModel> = emptyList(),
    val likeActionState: MutableMap<Int, ScreenState> = mutableMapOf(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
    val isFilterByNewState: Boolean = true,
) : UiState(), Parcelable {
    /**
     * True only while loading with neither success nor error set. For example, isLoading true with
     * isSuccess true gives false.
     */
    fun showShimmerLoading(): Boolean {
        return (isSuccess.not() && isError.not() && isLoading)
    }
}
