/*
 * Holds the comments screen's state (comment list, like-action states keyed by Int,
 * loading/error/success flags and a filter flag), made Parcelable so it can be written to a
 * Parcel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ScreenState
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeAllPlaceCommentsUiState(
    val placeComments: List<CommentModel> = listOf(),
    val likeActionState: MutableMap<Int, ScreenState> = mutableMapOf(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
    val isFilterByNewState: Boolean = true
) : UiState(), Parcelable {

    /**
     * Shimmer shows only while loading with neither success nor error set; e.g. isLoading true
     * plus isSuccess true returns false, so a finished load hides it even if isLoading was never
     * cleared.
     */
    fun showShimmerLoading() = !isSuccess && !isError && isLoading
}
