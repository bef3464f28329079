package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import com.dorverel.base.UiEvent

/**
 * Sealed, so a `when` expression over these events must cover all five to compile without an else
 * branch.
 */
sealed class EmployeeAllPlaceCommentsEvent : UiEvent() {
    /** Retries the failed API call. */
    data object OnRetryApiCall : EmployeeAllPlaceCommentsEvent()

    /** User asked to refresh the screen. */
    data object OnRefreshScreen : EmployeeAllPlaceCommentsEvent()

    /** User picked the "new" filter. */
    data object OnClickFilterByNew : EmployeeAllPlaceCommentsEvent()

    /** User picked the "old" filter. */
    data object OnClickFilterByOld : EmployeeAllPlaceCommentsEvent()

    /** User asked to navigate back. */
    data object OnBackClicked : EmployeeAllPlaceCommentsEvent()
}
