/*
 * Declares the callbacks the offer-details screen needs for navigation, refresh, sharing, coupon
 * replacement and phone verification; implementers supply the behaviour.
 */
package com.dorverel.presentation.user_ui.presentation.offer

interface OfferDetailsScreenDelegate {
    fun onBackClicked()
    fun navToBranchDetails(branchId:Int)
    fun navToSeeMore()
    fun getOfferQrCode()
    fun refreshScreen()
    fun updateState(state: OfferDetailsScreenUiState)

    fun couponReplace(problem: String)
    fun onClickShareOffer(offerId:Int)


    fun updateIsSheetState(state: Boolean)

    fun onClickVerifyPhone()

    fun onDismissVerifyPhoneBottomSheet()
}
