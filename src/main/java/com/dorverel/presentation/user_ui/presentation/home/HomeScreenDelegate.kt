/*
 * Declares the callbacks the home screen raises for navigation, refreshing, reconnecting and its
 * promotional popup. The screen only reports these events, and the implementer decides how to
 * handle each one, such as which screen to open or data to reload.
 */
package com.dorverel.presentation.user_ui.presentation.home

interface HomeScreenDelegate {

    fun onBannerItemClickSeeMore(bannerId: Int, bannerType: String)
    fun navToNotificationScreen()
    fun navToCategory(categoryId: Int, imageUrl: String, categoryName: String)
    fun navToWallet()
    fun navToPlaceDetails(placeId: Int)
    fun navToSearch()
    fun navToSeeMoreCashBack()
    fun navToSeeMorePartners()
    fun navToSeeMoreNearestCashback()
    fun navToSeeMorePrepareOrder()
    fun navToPlaces()

    fun refreshHomeScreen()
    fun retryConnection()
    fun navToGiftsScreen(cityId: Int)
    fun navToOffersScreen(placeId: Int)
    fun onClickSeeMorePopup()
    fun onCLoseHomePopup()
    fun navToAddRateScreen(placeTitle: String, placeId: Int, userRate: Int)
}
