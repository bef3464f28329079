/*
 * Defines the closed set of actions the user home screen can report as subtypes of UiEvent.
 * Actions with no arguments are data objects, and actions that need context carry ids, names,
 * flags or a rating as data class fields. Because the hierarchy is sealed, a when over
 * UserHomeEvent can cover every subtype without an else branch, so adding a subtype forces each
 * such exhaustive handler to be updated.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.base.UiEvent

sealed class UserHomeEvent : UiEvent() {
    data object OnClickExplorePlaces : UserHomeEvent()
    data object OnClickNotificationIcon : UserHomeEvent()
    data object OnClickSeeMoreNearestCash : UserHomeEvent()
    data object OnClickSeeMorePartnerPlaces : UserHomeEvent()
    /**
     * Data classes compare by field values, so two clicks carrying the same offerId are equal
     * events.
     */
    data class OnClickNearestCashbackItem(val offerId:Int ) : UserHomeEvent()
    data class OnClickPartnerPlacesItem(val placeId:Int ) : UserHomeEvent()
    data class OnClickCategoryItem(val id:Int,val name:String,val image:String ) : UserHomeEvent()
    data class OnClickPrepareOrderItem(val placeId:Int ) : UserHomeEvent()
    data object OnLocationPermissionsGranted : UserHomeEvent()
    /**
     * Carries the permission result as one boolean instead of splitting it into two separate
     * events.
     */
    data class OnGetNotificationPermissionsStatusEnableOrNot(val status : Boolean) : UserHomeEvent()
    data object OnClickPayWallet : UserHomeEvent()
    data object DismissSnackbar : UserHomeEvent()
    data object DismissNewOdderSnackbar : UserHomeEvent()
    data object OnCLoseHomePopup : UserHomeEvent()
    data class OnClickDiscountPlacesItem(val placeId:Int,val storeName:String ) : UserHomeEvent()
    data class OnClickGift(val cityId:Int) : UserHomeEvent()
    data object OnClickSearch : UserHomeEvent()
    data object OnClickSeeMoreDiscountPlaces : UserHomeEvent()
    data object OnClickSeeMoreCashback : UserHomeEvent()
    data object OnClickAddSuggestedStore : UserHomeEvent()
    data class OnClickCashbackItem(val placeId : Int,val storeName : String) : UserHomeEvent()
    /**
     * Retries are split into one event per section rather than one shared event with a parameter.
     */
    data object OnRetryActionCategoriesCall : UserHomeEvent()
    data object OnRetryBannersCall : UserHomeEvent()
    data object OnRefreshScreen : UserHomeEvent()
    data object OnRetryActionPrepareOrderCall : UserHomeEvent()
    data object OnRetryActionCashbackCall : UserHomeEvent()
    data object OnRetryActionDiscountPlacesCall : UserHomeEvent()
    data object OnRetryActionNearestCashbackCall : UserHomeEvent()
    data object OnRetryActionPartnerPlacesCall : UserHomeEvent()
    data class OnClickAddRate(val placeId : Int, val placeTitle : String, val userRate : Int) :
        UserHomeEvent()
    data class OnNavToOffersScreen(val id:Int) : UserHomeEvent()
    data object OnClickSeeMorePrepareOrder : UserHomeEvent()
    data object OnClickSeeMorePopup : UserHomeEvent()
    data object OnDismissTakeAllTimeLocationPermission : UserHomeEvent()
    data object OnClickYesTakeAllTimeLocationPermission : UserHomeEvent()
    /**
     * Unlike the other item clicks, this event also carries a bannerType string alongside the id
     * and store name.
     */
    data class OnCLickSeeMoreBannerItem(val id:Int,val storeName:String,val bannerType:String) : UserHomeEvent()

}
