/*
 * Builds the user-side navigation graph: it picks a start route, then registers each screen under
 * a route string. Any route segment in braces is declared as an argument through a matching helper
 * function. Every destination calls a screen function, and most of them receive the shared
 * NavHostController, so those screens move around by building route strings that fit these
 * patterns. One remembered boolean state, created once here, is handed to both the profile and
 * edit-account destinations, so they share the same instance. The caller supplies the start route
 * override, the login state and the place and offer ids used by two argument builders.
 */
package com.dorverel.presentation.navigation.user

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dorverel.util.SharedPrefManager

@Composable
fun NavGraph(
    activity: Activity,
    navController: NavHostController,
    paddingValues: PaddingValues,
    isUserLogOut: Boolean,
    sharedPrefManager: SharedPrefManager,
    gsc: GoogleSignInClient,
    startDest: String?,
    mPlaceId: Int?,
    mOfferId: Int?
) {

    // remember keeps this MutableState across recompositions of NavGraph, and it starts as true.
    // The state object itself is passed on, not its value, so a change made by one receiving
    // screen is seen by the other.
    val shouldCallLocationAndCategoriesApisInHomeScreen = remember {
        mutableStateOf(true)
    }

    // The context is read once at graph level and passed on to the edit-account screen.
    val context = LocalContext.current

    // A non-null startDest always wins. Otherwise a logged-out user starts at Main and a logged-in
    // user starts at Home. For example, with startDest null and isUserLogOut true, the graph opens
    // on MainUserNavigation.Main.route.
    val startDestination = startDest ?: (if (isUserLogOut)
        MainUserNavigation.Main.route
    else
        MainUserNavigation.Home.route)

    val navBackStackEntry by navController.currentBackStackEntryAsState()

    // Every route pattern below must be distinct. A navigate call matches on the full pattern,
    // including the number of path segments.
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {

        composable(
            route = MainUserNavigation.Main.route,
        ) {
            // Main is the only entry screen that is given sharedPrefManager directly.
            mainScreen(sharedPrefManager, navController)
        }

        composable(
            route = MainUserNavigation.Login.route,
        ) {
            loginScreen(navController)
        }

        // Type-safe destination keyed by the ForgetPasswordNew class
        composable<ForgetPasswordNew> {
            forgetPasswordNewScreen(navController)
        }

        composable(
            route = MainUserNavigation.TermsAndConditions.route,
        ) {
            termsAndConditionsScreen(activity, navController)
        }

        composable(
            route = MainUserNavigation.Profile.route,
        ) {
            profileScreen(navController, shouldCallLocationAndCategoriesApisInHomeScreen)
        }

        composable(
            route = MainUserNavigation.EditAccount.route,
        ) {
            editAccountScreen(sharedPrefManager,navController,shouldCallLocationAndCategoriesApisInHomeScreen,context)
        }

        composable(
            route = MainUserNavigation.Register.route,
        ) {
            registerScreen(navController)
        }

        composable(
            route = MainUserNavigation.Home.route,
        ) {
            homeScreen(navController)
        }
        // The pattern needs a value segment. Navigating to Wallet.route plus "/5" fills {wallet}
        // with 5, but a bare Wallet.route matches no destination here.
        composable(
            route = MainUserNavigation.Wallet.route + "/{wallet}",
            arguments = listOf(navArgument(name = "wallet",walletArgument()))
        ) {
            walletScreen(navController)
        }

        composable(
            route = MainUserNavigation.Settings.route,
            ) {
            settingsScreen(navController)
        }

        // The segments are positional, so the name comes first and the id second. A category name
        // containing a slash would split into extra segments and fail to match.
        composable(
            route = MainUserNavigation.Category.route + "/{category_name}/{category_id}",
            arguments = listOf(
                navArgument(name = "category_name",categoryNameArgument()),
                navArgument(name = "category_id",categoryIdArgument()),
            )
        ) {
            categoryScreen(navController)
        }

        composable(
            route = MainUserNavigation.Places.route,
        ) {
            placesScreen(navController)
        }

        // Unlike the other place_id arguments, this builder receives the caller's mPlaceId. That
        // lets this destination's argument setup depend on the value the graph was created with.
        composable(
            route = MainUserNavigation.PlaceDetails.route + "/{place_id}",
            arguments = listOf(navArgument(name = "place_id",placeIdArgument(mPlaceId)))
        ) {
            placeDetailsScreen(sharedPrefManager,navController)
        }

        // Like PlaceDetails, the offer argument builder here is given the caller's mOfferId.
        composable(
            route = MainUserNavigation.OfferDetails.route + "/{offerId}",
            arguments = listOf(navArgument(name = "offerId",offerIdArgument(mOfferId)))
        ) {
            offerDetailsScreen(navController)
        }

        composable(
            route = MainUserNavigation.SliderDetails.route,
        ) {
            // No controller is passed, so this screen cannot navigate through this graph's
            // controller.
            sliderDetailsScreen()
        }

        composable(
            route = MainUserNavigation.MenuDetails.route,
        ) {
            // Like SliderDetails, this screen gets no NavHostController.
            menuDetailsScreen()
        }

        // This is the two-segment form of AddComment. Both AddComment patterns lead to the same
        // screen, built by the same place_id and place_name builders.
        composable(
            route = MainUserNavigation.AddComment.route + "/{place_id}/{place_name}",
            arguments = listOf(
                navArgument(name = "place_id",commentPlaceIdArgument()),
                navArgument(name = "place_name",placeNameArgument())
            )
        ) {
            addCommentScreen(navController)
        }
        // The home feed opens it with four segments (the rate and the user's name as well).
        composable(
            route = MainUserNavigation.AddComment.route + "/{place_id}/{user_rate}/{place_name}/{user_name}",
            arguments = listOf(
                navArgument(name = "place_id",commentPlaceIdArgument()),
                navArgument(name = "place_name",placeNameArgument())
            )
        ) {
            // In the four-segment form, user_rate and user_name are not declared in arguments, so
            // Navigation treats them as plain string path arguments.
            addCommentScreen(navController)
        }

        // Three positional segments are required. A user_image value containing slashes must be
        // encoded by the caller, or the route will not match.
        composable(
            route = MainUserNavigation.Comments.route + "/{place_id}/{place_name}/{user_image}",
            arguments = listOf(
                navArgument(name = "place_id",commentsPlaceIdArgument()),
                navArgument(name = "place_name",commentsPlaceNameArgument()),
                navArgument(name = "user_image",userImageArgument())
            )
        ) {
            commentsScreen(navController)
        }

        composable(
            route = MainUserNavigation.Favorite.route,
        ) {
            favoriteScreen(navController)
        }

        composable(
            route = MainUserNavigation.Notifications.route,
        ) {
            notificationsScreen(navController)
        }

        composable(
            route = MainUserNavigation.SeeMoreCashBack.route,
        ) {
            seeMoreCashBackScreen(navController)
        }

        composable(
            route = MainUserNavigation.SeeMorePartners.route,
        ) {
            seeMorePartnersScreen(navController)
        }

        composable(route = MainUserNavigation.HomeSearch.route) {
            homeSearchScreen(navController)
        }

        composable(
            route = MainUserNavigation.Gifts.route + "/{city_id}",
            arguments = listOf(navArgument(name = "city_id",cityIdArgument()))
        ) {
            // cityIdArgument is shared with GiftBranches, so both destinations read city_id with
            // the same settings.
            giftsScreen(navController)
        }

        composable(
            route = MainUserNavigation.GiftBranches.route + "/{gift_id}/{city_id}",
            arguments = listOf(navArgument(name = "gift_id",giftIdArgument()), navArgument(name = "city_id",cityIdArgument()))
        ) {
            // The order is gift_id, then city_id. A call like GiftBranches.route plus "/7/3" sets
            // gift_id to 7 and city_id to 3.
            giftBranchesScreen(navController)
        }

        composable(
            route = MainUserNavigation.CounterScreen.route + "/{qr_code}/{opened_at}/{expired_at}/{gift_name}/{gift_id}",
            arguments = listOf(
                navArgument(name = "qr_code",qrCodeArgument()),
                navArgument(name = "opened_at",openedAtArgument()),
                navArgument(name = "expired_at",expiredAtArgument()),
                navArgument(name = "gift_name",giftNameArgument()),
                navArgument(name = "gift_id",counterGiftIdArgument())
            )
        ) {
            // All five segments must be supplied in this order: qr_code, opened_at, expired_at,
            // gift_name, gift_id. Leaving any one out means no destination matches.
            counterScreen(navController)
        }

        composable(
            route = MainUserNavigation.SeeMoreOfferBranches.route + "/{offerId}",
            arguments = listOf(navArgument(name = "offerId",seeMoreOfferIdArgument()))
        ) {
            // This reuses the argument name offerId with a different builder from OfferDetails.
            // Argument names are scoped to their own destination, so the two do not clash.
            seeMoreOfferBranchesScreen(navController)
        }

        composable(
            route = MainUserNavigation.Banners.route + "/{banner_id}",
            arguments = listOf(navArgument(name = "banner_id",bannerIdArgument()))
        ) {
            // Banners and AllBannersCommentsScreen both take banner_id, each through its own
            // builder.
            bannersScreen(navController)
        }

        composable(
            route = MainUserNavigation.AllBannersCommentsScreen.route + "/{banner_id}",
            arguments = listOf(navArgument(name = "banner_id",allBannersBannerIdArgument()))
        ) {
            allBannersCommentsScreen(navController)
        }

        composable(
            route = MainUserNavigation.SeeMoreNearestCashback.route,
        ) {
            seeMoreNearestCashbackScreen(navController)
        }

        composable(
            route = MainUserNavigation.MoreBranches.route + "/{place_id}",
            arguments = listOf(navArgument(name = "place_id",moreBranchesPlaceIdArgument()))
        ) {
            // MoreBranches, MoreOffers, PlaceDetails, Cart and AddComment all read place_id, each
            // through its own argument builder.
            moreBranchesScreen(navController)
        }

        composable(
            route = MainUserNavigation.OTP.route + "/{from_register}",
            arguments = listOf(navArgument(name = "from_register",fromRegisterArgument()))
        ) {
            // The from_register segment passes on whether OTP was reached from registration, under
            // the type set by fromRegisterArgument.
            otpScreen(navController)
        }

        composable(
            route = MainUserNavigation.Cart.route + "/{place_id}/{merchant_id}",
            arguments = listOf(
                navArgument(name = "place_id",cartPlaceIdArgument()),
                navArgument(name = "merchant_id",merchantIdArgument())
            )
        ) {
            // The cart needs both ids in order: place_id, then merchant_id.
            cartScreen(navController)
        }

        composable(
            route = MainUserNavigation.CurrentOrders.route,
        ) {
            currentOrdersScreen(navController)
        }

        composable(
            route = MainUserNavigation.PreviousOrders.route,
        ) {
            previousOrdersScreen(navController)
        }

        composable(
            route = MainUserNavigation.OrdersDetails.route + "/{order_id}",
            arguments = listOf(navArgument(name = "order_id",orderIdArgument()))
        ) {
            // order_id is the only argument for the details screen. CurrentOrders and
            // PreviousOrders take none.
            ordersDetailsScreen(navController)
        }

        composable(
            route = MainUserNavigation.PrepareOrders.route,
        ) {
            prepareOrdersScreen(navController)
        }

        composable(
            route = MainUserNavigation.MoreOffers.route + "/{place_id}",
            arguments = listOf(navArgument(name = "place_id",moreOffersPlaceIdArgument()))
        ) {
            moreOffersScreen(navController)
        }

        composable(
            route = MainUserNavigation.NearbyOffersFeature.route,
        ) {
            nearbyOffersFeatureScreen(navController)
        }

        composable(
            route = MainUserNavigation.SuggestANewStore.route,
        ) {
            // This is the last registered destination. Any route added later must avoid all of the
            // patterns above.
            suggestANewStoreScreen(navController)
        }

    }
}
