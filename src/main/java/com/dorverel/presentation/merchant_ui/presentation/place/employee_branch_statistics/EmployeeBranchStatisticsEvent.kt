/*
 * Defines the closed set of actions a branch statistics screen can emit as UiEvent subclasses;
 * being sealed lets a when over them be exhaustive. Navigation events carry a place name, the
 * replacement click carries a place id and index, and the rest are payload-free singletons.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import com.dorverel.base.UiEvent

sealed class EmployeeBranchStatisticsEvent : UiEvent() {

    data class NavToAllOffersReplacementsScreen(val placeName: String) :
        EmployeeBranchStatisticsEvent()

    data class NavToAllPlaceOffersScreen(val placeName: String) : EmployeeBranchStatisticsEvent()

    data class NavToAllPlaceCommentsScreen(val placeName: String) : EmployeeBranchStatisticsEvent()

    /**
     * Nothing here checks the index range, so the handler must validate it against its list.
     */
    data class OnClickOfferForReplacement(val placeId: Long, val index: Int) :
        EmployeeBranchStatisticsEvent()

    /**
     * Separate retry objects keep the replacements, offers and comments failures distinguishable
     * to whoever handles them.
     */
    data object OnRetryReplacementsApi : EmployeeBranchStatisticsEvent()

    data object OnRetryOffersApi : EmployeeBranchStatisticsEvent()

    data object OnRetryCommentsApi : EmployeeBranchStatisticsEvent()

    data object OnClickBack : EmployeeBranchStatisticsEvent()

    data object OnRefreshScreen : EmployeeBranchStatisticsEvent()

    /**
     * New and old sorting are two distinct singletons rather than one event with a flag.
     */
    data object OnClickFilterByNew : EmployeeBranchStatisticsEvent()

    data object OnClickFilterByOld : EmployeeBranchStatisticsEvent()

}
