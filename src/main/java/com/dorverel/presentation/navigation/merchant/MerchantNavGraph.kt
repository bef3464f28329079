/*
 * Builds the merchant navigation graph as a single NavHost. Most destinations come from per-screen
 * route functions. Two destinations are declared inline with serializable route objects. The
 * caller supplies the controller and a string start route, and that route has to match a
 * destination registered here. A top-level mutable Compose state holds a MapLocation that lives
 * outside every destination.
 */
package com.dorverel.presentation.navigation.merchant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dorverel.presentation.merchant_ui.presentation.account.accountEditMerchantScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.account.signUpMerchantScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormScreen
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.offerFormScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.allPlaceCommentsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.allPlaceOffersScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.branch_statistics.branchStatisticsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.change_password.changePasswordScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.deliverDetailsMerchantScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsScreen
import com.dorverel.presentation.merchant_ui.presentation.forget_password.forgetPasswordScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.home.merchantHomeScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.location.locationPickerScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.login.loginScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.notifications.notificationScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.offer_list.offersListScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.offersReplacementsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.employeeAllPlaceCommentsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.employeeAllPlaceOffersScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.employeeBranchStatisticsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.employeeOffersReplacementsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.scanCouponScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.writeCouponScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.exchangeCouponBalanceScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.exchangeCouponResultScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.orderDetailsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.MapLocation
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.createPlaceScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.placeEditScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.placeHomeScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.placeNotificationRoute
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.productAvailabilityScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.selectCouponTypeScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.settings.merchantSettingsScreenRoute
import com.dorverel.presentation.merchant_ui.presentation.wallet.walletScreenRoute

/**
 * The controller is created and held by the caller, so every registered destination navigates on
 * the same back stack the caller controls.
 */
@Composable
fun MerchantNavGraph(
    navController: NavHostController,
    startDestination: String
) {

    // NavHost builds its graph from everything registered in this lambda, and it fails if
    // startDestination names none of those routes.
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // Each route call registers that screen's destination within this builder scope; most take
        // no arguments, so their screens handle their own navigation.
        loginScreenRoute()
        forgetPasswordScreenRoute()
        changePasswordScreenRoute()
        merchantHomeScreenRoute()
        placeHomeScreenRoute()
        scanCouponScreenRoute()
        writeCouponScreenRoute()
        accountEditMerchantScreenRoute()
        signUpMerchantScreenRoute()

        merchantSettingsScreenRoute()
        offersListScreenRoute()
        notificationScreenRoute()

        offerFormScreenRoute()
        locationPickerScreenRoute()
        createPlaceScreenRoute()
        placeEditScreenRoute()

        branchStatisticsScreenRoute()
        allPlaceOffersScreenRoute()
        allPlaceCommentsScreenRoute()
        offersReplacementsScreenRoute()

        walletScreenRoute()
        selectCouponTypeScreenRoute()
        exchangeCouponBalanceScreenRoute()
        exchangeCouponResultScreenRoute()
        placeNotificationRoute()
        productAvailabilityScreenRoute()
        // Unlike its neighbours, this route receives the NavHostController itself, so navigation
        // from that destination runs on this graph's own back stack.
        orderDetailsScreenRoute(navController)


        // The employee statistics, comments, offers and replacements screens are registered as
        // destinations separate from the merchant versions above.
        employeeBranchStatisticsScreenRoute()
        employeeAllPlaceCommentsScreenRoute()
        employeeAllPlaceOffersScreenRoute()
        employeeOffersReplacementsScreenRoute()

        // Back navigation is passed as a lambda, so the screen triggers navigateUp without holding
        // the controller. navigateUp pops to the parent destination and does nothing useful when
        // the stack has no parent.
        deliverDetailsMerchantScreenRoute(
            navigateUp = {
                navController.navigateUp()
            }
        )

        // Type-safe destination: the serializable object's type is the route, so reaching it takes
        // navigate(DeliverySettings), and the screen gets no arguments or callbacks.
        composable<DeliverySettings> {
            DeliverySettingsScreen()
        }
        // AddDeliveryForm is used without an import, so it resolves from this same package; its
        // screen is built with no parameters.
        composable<AddDeliveryForm> {
            AddDeliveryFormScreen()
        }

    }
}

/**
 * Process-wide Compose state starting at a default MapLocation. Readers recompose when its value
 * changes. Reassigning the var itself swaps in a new state object, which code already holding the
 * old one won't observe.
 */
var rememberPlaceLocationPickerResult = mutableStateOf(MapLocation())
