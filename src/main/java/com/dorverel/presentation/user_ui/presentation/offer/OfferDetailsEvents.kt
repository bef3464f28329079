/*
 * Lists every user action the offer-details screen can raise as a UiEvent. Actions without data
 * are singletons, while branch navigation and sharing carry an Int id. Because the class is
 * sealed, a `when` over these events can be checked for exhaustiveness.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import com.dorverel.base.UiEvent

sealed class OfferDetailsEvents : UiEvent() {
    data object OnBackClicked : OfferDetailsEvents()
    data object ExpandBranchesList : OfferDetailsEvents()
    data object OnRedeemButtonClicked : OfferDetailsEvents()
    data class NavigateToBranch(val id: Int) : OfferDetailsEvents()
    data object NavigateToSeeMoreBranches : OfferDetailsEvents()
    data object OnSwipeToRefresh : OfferDetailsEvents()
    data object OnDismissLoginDialog : OfferDetailsEvents()
    data object OnLoginClickedLoginDialog : OfferDetailsEvents()


    /**
     * Pairs the problem text the user gives with a ReplaceStateNew value, so both travel in one
     * event.
     */
    data class CouponReplaceProblem(val problem: String,val stateNew : ReplaceStateNew):OfferDetailsEvents()
    data object DismissRedeemCodeSheet : OfferDetailsEvents()

    data class OnShareOfferClicked(val id: Int) : OfferDetailsEvents()

    data object VerifyPhoneNumber : OfferDetailsEvents()
    data object DismissVerifyPhoneNumberSheet : OfferDetailsEvents()
}
