/*
 * Names each destination of the user graph as a singleton of a sealed class holding its base route
 * string. Sealing lets a when over MainUserNavigation cover every case without an else branch.
 * Being a data object gives each one a toString equal to its name, such as "Cart". Full routes are
 * built by appending path segments to route.
 */
package com.dorverel.presentation.navigation.user

import com.dorverel.app.Constants

/**
 * Base routes of the user graph (UserNavGraph.kt), which appends the path arguments; the strings
 * are the ROUTE_ constants of Constants.
 */
sealed class MainUserNavigation(val route: String) {
    data object Main : MainUserNavigation(Constants.ROUTE_MAIN)
    data object Login : MainUserNavigation(Constants.ROUTE_LOGIN)
    data object ForgetPassword : MainUserNavigation(Constants.ROUTE_FORGET_PASSWORD)
    data object Register : MainUserNavigation(Constants.ROUTE_REGISTER_ACCOUNT)
    data object OTP : MainUserNavigation(Constants.ROUTE_OTP)
    data object Home : MainUserNavigation(Constants.ROUTE_HOME)
    /**
     * The constant's words come in the other order: ROUTE_SEARCH_HOME.
     */
    data object HomeSearch : MainUserNavigation(Constants.ROUTE_SEARCH_HOME)
    data object Wallet : MainUserNavigation(Constants.ROUTE_WALLET)
    data object Profile : MainUserNavigation(Constants.ROUTE_PROFILE)
    data object EditAccount : MainUserNavigation(Constants.ROUTE_EDIT_ACCOUNT)
    data object Settings : MainUserNavigation(Constants.ROUTE_SETTINGS)
    data object Favorite : MainUserNavigation(Constants.ROUTE_FAVORITE)
    data object TermsAndConditions : MainUserNavigation(Constants.ROUTE_TERMS)
    data object Notifications : MainUserNavigation(Constants.ROUTE_NOTIFICATIONS)
    data object NearbyOffersFeature : MainUserNavigation(Constants.ROUTE_NEARBY_OFFERS_FEATURE)
    data object SuggestANewStore : MainUserNavigation(Constants.ROUTE_SUGGEST_NEW_STORE)
    data object Category : MainUserNavigation(Constants.ROUTE_CATEGORY)
    /**
     * From here on, object and constant names often differ, so trace a route by its constant:
     * Places uses ROUTE_ALL_PLACES, MoreOffers uses ROUTE_ALL_OFFERS and MoreBranches uses
     * ROUTE_BRANCHES.
     */
    data object Places : MainUserNavigation(Constants.ROUTE_ALL_PLACES)
    data object PlaceDetails : MainUserNavigation(Constants.ROUTE_PLACE_DETAILS)
    data object OfferDetails : MainUserNavigation(Constants.ROUTE_OFFER_DETAILS)
    /**
     * SliderDetails and MenuDetails carry the shorter ROUTE_SLIDER and ROUTE_MENU.
     */
    data object SliderDetails : MainUserNavigation(Constants.ROUTE_SLIDER)
    data object MenuDetails : MainUserNavigation(Constants.ROUTE_MENU)
    data object AddComment : MainUserNavigation(Constants.ROUTE_ADD_COMMENT)
    data object Comments : MainUserNavigation(Constants.ROUTE_COMMENTS)
    data object MoreOffers : MainUserNavigation(Constants.ROUTE_ALL_OFFERS)
    data object MoreBranches : MainUserNavigation(Constants.ROUTE_BRANCHES)
    data object SeeMoreOfferBranches : MainUserNavigation(Constants.ROUTE_SEE_MORE_BRANCHES)
    data object SeeMoreCashBack : MainUserNavigation(Constants.ROUTE_SEE_MORE_CASHBACK)
    data object SeeMorePartners : MainUserNavigation(Constants.ROUTE_SEE_MORE_PARTNERS)
    /**
     * Its constant drops the SeeMore part: ROUTE_NEAREST_CASHBACK.
     */
    data object SeeMoreNearestCashback : MainUserNavigation(Constants.ROUTE_NEAREST_CASHBACK)
    data object PrepareOrders : MainUserNavigation(Constants.ROUTE_PREPARE_ORDERS)
    data object Gifts : MainUserNavigation(Constants.ROUTE_GIFTS)
    data object GiftBranches : MainUserNavigation(Constants.ROUTE_GIFT_BRANCHES)
    /**
     * Unlike its neighbours, this object's name ends in Screen; its constant is ROUTE_COUNTER.
     */
    data object CounterScreen : MainUserNavigation(Constants.ROUTE_COUNTER)
    data object Banners : MainUserNavigation(Constants.ROUTE_BANNERS)
    data object AllBannersCommentsScreen : MainUserNavigation(Constants.ROUTE_BANNERS_COMMENTS)
    /**
     * placeDetailsScreen appends "/placeId/merchantId" to this route. With place 12 and merchant
     * 7, it navigates to ROUTE_CART followed by "/12/7".
     */
    data object Cart : MainUserNavigation(Constants.ROUTE_CART)
    data object CurrentOrders : MainUserNavigation(Constants.ROUTE_CURRENT_ORDERS)
    data object PreviousOrders : MainUserNavigation(Constants.ROUTE_PREVIOUS_ORDERS)
    data object OrdersDetails : MainUserNavigation(Constants.ROUTE_ORDERS_DETAILS)
}
