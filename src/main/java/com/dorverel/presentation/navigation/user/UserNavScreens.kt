/*
 * Turns each user destination into its screen. Every function connects the screen's navigation
 * callbacks to the NavHostController, mostly through navigateSafely and its variants, and a few
 * read typed values from the current entry's arguments. backStackEntry casts
 * LocalViewModelStoreOwner, so these functions throw if composed where that owner is not a
 * NavBackStackEntry. The functions on AnimatedContentScope hand that scope and the entry to a
 * destination builder. The edit-account logout leaves navigation entirely by starting UserActivity
 * again.
 */
package com.dorverel.presentation.navigation.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.presentation.user_ui.presentation.add_rate.AddRatingScreen
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersScreen
import com.dorverel.presentation.user_ui.presentation.banners.BannersScreen
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesScreen
import com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesScreenOffers
import com.dorverel.presentation.user_ui.presentation.cart.CartScreen
import com.dorverel.presentation.user_ui.presentation.category.UserCategoriesScreen
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersScreen
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsScreen
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterScreen
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftsBranchesScreen
import com.dorverel.presentation.user_ui.presentation.home.UserHomeScreen
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsScreen
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashback
import com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderScreen
import com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersScreen
import com.dorverel.presentation.user_ui.presentation.login.LoginScreenNew
import com.dorverel.presentation.user_ui.presentation.main_screen.MainScreen
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsScreenContent
import com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsScreen
import com.dorverel.presentation.user_ui.presentation.otp.OTPScreen
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsScreen
import com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersScreen
import com.dorverel.presentation.user_ui.presentation.register.RegisterScreenContent
import com.dorverel.presentation.user_ui.presentation.search.SearchScreen
import com.dorverel.presentation.user_ui.presentation.settings.TermsConditionsScreen
import com.dorverel.presentation.user_ui.presentation.settings.TermsScreenDelegate
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountScreenContent
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsScreen
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureScreen
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileScreenContent
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreScreen
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletScreen
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateSafelyAndClearBack
import com.dorverel.util.navigateSafelyWithPopUp
import com.dorverel.util.navigateUpSafely

/*
 * The destinations of UserNavGraph.kt. Each is composed inside its composable(route) block, whose
 * back stack entry is the LocalViewModelStoreOwner: hiltViewModel() hands the path arguments to the
 * view model's SavedStateHandle, and arguments() reads them where a screen takes them as values.
 */

@Composable
private fun backStackEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * A missing bundle becomes Bundle.EMPTY, so getInt yields 0 and getString yields null instead of
 * failing. For example, giftsScreen would load gifts for city 0 when no city_id was given.
 */
@Composable
private fun arguments(): Bundle = backStackEntry().arguments ?: Bundle.EMPTY

@Composable
fun mainScreen(sharedPrefManager: SharedPrefManager, navController: NavHostController) {
    // Every route the main screen asks for goes through navigateSafely; no pop-up or back-stack
    // clearing is applied here.
    MainScreen(manager = sharedPrefManager, navigateToScreen = { navController.navigateSafely(it) })
}

@Composable
fun loginScreen(navController: NavHostController) {
    // Forward moves, OTP and going up use the navigateSafely helpers, and reaching home uses
    // navigateSafelyAndClearBack. The forget-password callback receives phone, country, view,
    // email, but ForgetPasswordNew takes phone, email, country, view, so the values are reordered
    // here. That one call also uses plain navigate with a destination object instead of a route
    // string.
    LoginScreenNew(
        navigate = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUpSafely(it) },
        navigateToHome = { navController.navigateSafelyAndClearBack(it) },
        navigateToOTP = { navController.navigateSafely(it) },
        navigateToForgetPassword = { phone, country, view, email ->
            navController.navigate(ForgetPasswordNew(phone, email, country, view))
        }
    )
}

@Composable
fun AnimatedContentScope.forgetPasswordNewScreen(navController: NavHostController) {
    // ForgetPasswordScreenDestination(navController) yields a builder that is invoked at once with
    // this animation scope and the current entry. The comments, favourite, notifications,
    // cash-back and partners destinations below follow the same pattern.
    ForgetPasswordScreenDestination(navController)(this, backStackEntry())
}

@Composable
fun termsAndConditionsScreen(activity: Activity, navController: NavHostController) {
    // The delegate overrides only navigateUp, which calls NavController.navigateUp directly rather
    // than navigateUpSafely.
    TermsConditionsScreen(delegate = object : TermsScreenDelegate {
        override fun navigateUp() {
            navController.navigateUp()
        }
    }, activity = activity)
}

@Composable
fun profileScreen(navController: NavHostController, shouldCallLocationAndCategoriesApisInHomeScreen: MutableState<Boolean>) {
    // Forward routes use navigateSafely; going up uses NavController.navigateUp without the
    // wrapper.
    ProfileScreenContent(
        navigateToScreen = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUp() }
    )
}

@Composable
fun editAccountScreen(
    sharedPrefManager: SharedPrefManager,
    navController: NavHostController,
    shouldCallLocationAndCategoriesApisInHomeScreen: MutableState<Boolean>,
    context: Context
) {
    // route, popUpTo and inclusive go to navigateSafelyWithPopUp unchanged. Logout bypasses
    // navController: NEW_TASK lets startActivity work from any Context, CLEAR_TOP closes the
    // activities above an existing UserActivity in its task, and USER_TYPE is set to true.
    EditAccountScreenContent(
        sharedPrefManager = sharedPrefManager,
        navigateToScreen = { route, popUpTo, inclusive -> navController.navigateSafelyWithPopUp(route, popUpTo, inclusive) },
        navigateUp = { navController.navigateUpSafely(it) },
        logout = {
            // As the settings logout: UserActivity starts again logged out.
            val intent = Intent(context, UserActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(DeskCacheConstants.USER_TYPE, true)
            context.startActivity(intent)
        }
    )
}

@Composable
fun registerScreen(navController: NavHostController) {
    RegisterScreenContent(
        navigateToScreen = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUpSafely(it) }
    )
}

@Composable
fun homeScreen(navController: NavHostController) {
    // Home, settings, categories, search, OTP, cart and the current-orders screen get the
    // controller itself and navigate on their own.
    UserHomeScreen(navController = navController)
}

@Composable
fun walletScreen(navController: NavHostController) {
    // The screen's up argument may be null; orEmpty turns null into an empty string before
    // navigateUpSafely sees it.
    UserWalletScreen(
        navigateToScreen = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUpSafely(it.orEmpty()) }
    )
}

@Composable
fun settingsScreen(navController: NavHostController) {
    UserSettingsScreen(navController = navController)
}

@Composable
fun categoryScreen(navController: NavHostController) {
    UserCategoriesScreen(navController = navController)
}

@Composable
fun placesScreen(navController: NavHostController) {
    // This destination composes SeeMoreOffersScreen, not a screen named after places.
    SeeMoreOffersScreen(
        navigate = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUpSafely(it) }
    )
}

@Composable
fun placeDetailsScreen(sharedPrefManager: SharedPrefManager, navController: NavHostController) {
    // The third callback value is dropped. With placeId 12 and merchantId 7, the route becomes
    // Cart.route + "/12/7", opened with navigateSafely.
    UserPlaceDetailsScreen(
        navController = navController,
        // The cart computes the closing time itself; its route carries the two ids.
        navigateToCart = { placeId, merchantId, _ ->
            navController.navigateSafely(MainUserNavigation.Cart.route + "/" + placeId + "/" + merchantId)
        }
    )
}

@Composable
fun offerDetailsScreen(navController: NavHostController) {
    // navigateWithPopUp passes route, currentRoute and isInclusive to navigateSafelyWithPopUp in
    // that order.
    OfferDetailsScreenContent(
        navigateUp = { navController.navigateUpSafely(it) },
        navigate = { navController.navigateSafely(it) },
        navigateWithPopUp = { route, currentRoute, isInclusive ->
            navController.navigateSafelyWithPopUp(route, currentRoute, isInclusive)
        }
    )
}

@Composable
fun AnimatedContentScope.sliderDetailsScreen() {
    // Invokes ComposableSingletons.lambda1 with this scope and the current entry;
    // menuDetailsScreen does the same with lambda2.
    ComposableSingletons.lambda1(this, backStackEntry())
}

@Composable
fun AnimatedContentScope.menuDetailsScreen() {
    ComposableSingletons.lambda2(this, backStackEntry())
}

@Composable
fun addCommentScreen(navController: NavHostController) {
    AddRatingScreen(navigateUp = { navController.navigateUp() })
}

@Composable
fun AnimatedContentScope.commentsScreen(navController: NavHostController) {
    CommentsScreenDestination(navController)(this, backStackEntry())
}

@Composable
fun AnimatedContentScope.favoriteScreen(navController: NavHostController) {
    FavouriteScreenDestination(navController)(this, backStackEntry())
}

@Composable
fun AnimatedContentScope.notificationsScreen(navController: NavHostController) {
    NotificationsScreenDestination(navController)(this, backStackEntry())
}

@Composable
fun AnimatedContentScope.seeMoreCashBackScreen(navController: NavHostController) {
    CashBackScreenDestination(navController)(this, backStackEntry())
}

@Composable
fun AnimatedContentScope.seeMorePartnersScreen(navController: NavHostController) {
    PartnersScreenDestination(navController)(this, backStackEntry())
}

@Composable
fun homeSearchScreen(navController: NavHostController) {
    SearchScreen(navController = navController)
}

@Composable
fun giftsScreen(navController: NavHostController) {
    // hiltViewModel() scopes GiftsVM to this back stack entry, so it outlives recompositions and
    // is cleared when the entry leaves the stack.
    val giftsVM: GiftsVM = hiltViewModel()
    val cityId = arguments().getInt("city_id")
    // Keyed on cityId: displayGifts runs when the screen first composes and again only if the id
    // changes, not on every recomposition.
    LaunchedEffect(cityId) { giftsVM.displayGifts(cityId) }
    GiftsScreen(giftsVM.state, giftsVM, navController, cityId)
}

@Composable
fun giftBranchesScreen(navController: NavHostController) {
    val giftsVM: GiftBranchesVM = hiltViewModel()
    val arguments = arguments()
    // Both ids come from the arguments and are 0 when absent. updateIds runs in the composition
    // body, not in an effect, so it repeats with the same ids on each recomposition of this
    // function.
    val giftId = arguments.getInt("gift_id")
    // Before the screen starts: the view model fetches the branches on start with these ids.
    giftsVM.updateIds(giftId, arguments.getInt("city_id"))
    GiftsBranchesScreen(giftsVM, navController, giftId)
}

@Composable
fun counterScreen(navController: NavHostController) {
    val counterVM: CounterVM = hiltViewModel()
    val arguments = arguments()
    // The arguments are passed in the order the screen takes them: qr_code, opened_at, expired_at,
    // gift_name, gift_id. The string values are null and the int values 0 when absent.
    CounterScreen(
        navController, counterVM, arguments.getString("qr_code"), arguments.getString("opened_at"),
        arguments.getInt("expired_at"), arguments.getString("gift_name"), arguments.getInt("gift_id")
    )
}

@Composable
fun seeMoreOfferBranchesScreen(navController: NavHostController) {
    AllBranchesScreenOffers(
        navigateUp = { navController.navigateUpSafely(it) },
        navigateToPlaceDetails = { navController.navigateSafely(it) }
    )
}

@Composable
fun bannersScreen(navController: NavHostController) {
    // The three navigation callbacks map one to one onto navigateSafely, navigateUpSafely and
    // navigateSafelyWithPopUp.
    BannersScreen(
        navigateToScreen = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUpSafely(it) },
        navigateWithPopUp = { route, popUpTo, inclusive -> navController.navigateSafelyWithPopUp(route, popUpTo, inclusive) }
    )
}

@Composable
fun allBannersCommentsScreen(navController: NavHostController) {
    AllBannersCommentsScreen(navController = navController)
}

@Composable
fun seeMoreNearestCashbackScreen(navController: NavHostController) {
    NearestCashback(
        navigate = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUpSafely(it) }
    )
}

@Composable
fun moreBranchesScreen(navController: NavHostController) {
    // As in walletScreen, a null up argument becomes an empty string; moreOffersScreen does the
    // same.
    AllBranchesScreen(
        navigateUp = { navController.navigateUpSafely(it.orEmpty()) },
        navigateToPlaceDetails = { navController.navigateSafely(it) }
    )
}

@Composable
fun otpScreen(navController: NavHostController) {
    OTPScreen(navController = navController)
}

@Composable
fun cartScreen(navController: NavHostController) {
    CartScreen(navController = navController)
}

@Composable
fun currentOrdersScreen(navController: NavHostController) {
    CurrentOrdersScreen(navController = navController)
}

@Composable
fun previousOrdersScreen(navController: NavHostController) {
    PreviousOrdersScreen(
        navigateUp = { navController.navigateUpSafely(it) },
        navigate = { navController.navigateSafely(it) }
    )
}

@Composable
fun ordersDetailsScreen(navController: NavHostController) {
    // Order details only goes up, and it uses the plain navigateUp.
    OrderDetailsScreen(navigateUp = { navController.navigateUp() })
}

@Composable
fun prepareOrdersScreen(navController: NavHostController) {
    PrepareOrderScreen(
        navigate = { navController.navigateSafely(it) },
        navigateUp = { navController.navigateUpSafely(it) }
    )
}

@Composable
fun moreOffersScreen(navController: NavHostController) {
    AllOffersScreen(
        navigateUp = { navController.navigateUpSafely(it.orEmpty()) },
        navigateToOfferDetails = { navController.navigateSafely(it) }
    )
}

@Composable
fun nearbyOffersFeatureScreen(navController: NavHostController) {
    NearbyOffersFeatureScreen(navController)
}

@Composable
fun suggestANewStoreScreen(navController: NavHostController) {
    // Suggest-store only needs the way back, through navigateUpSafely.
    SuggestStoreScreen(navigateUp = { navController.navigateUpSafely(it) })
}
