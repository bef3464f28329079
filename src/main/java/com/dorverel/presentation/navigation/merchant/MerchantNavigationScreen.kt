/*
 * Defines the merchant-side navigation destinations as singletons under one sealed base, each
 * carrying the route string a navigation graph registers it under. Destinations without parameters
 * expose only that fixed route. Most parameterised ones pair an arguments list of typed
 * navArgument entries with a routeByArguments pattern, whose brace placeholders name those
 * arguments, and a builder that fills the same slots with real values in the same order. The graph
 * registers the pattern and the arguments, and callers navigate to the builder's string. The
 * navigation library then parses each segment back with the declared NavType. Private route
 * constants at the end repeat several of the same literals.
 */
package com.dorverel.presentation.navigation.merchant

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Because the class is sealed, a when over a MerchantNavigationScreen can list its objects
 * exhaustively. For parameterised objects, route is only the prefix that comes before the
 * placeholders.
 */
sealed class MerchantNavigationScreen(val route: String) {
  data object MerchantLoginScreen : MerchantNavigationScreen(route = "merchant/login")

  data object MerchantForgetPasswordScreen :
      MerchantNavigationScreen(route = "merchant/forget_password")

  data object MerchantSignUpScreen :
      MerchantNavigationScreen(route = "merchant/sign_up") {
    /**
     * This route has no editMode placeholder, so a reader of the argument gets the default false.
     * MerchantAccountEditScreen declares the same name with true, so the flag is what separates
     * the two destinations' arguments.
     */
    val arguments =
        listOf(navArgument("editMode") { type = NavType.BoolType; defaultValue = false })
  }

  data object MerchantAccountEditScreen :
      MerchantNavigationScreen(route = "merchant/account_edit") {
    val arguments =
        listOf(navArgument("editMode") { type = NavType.BoolType; defaultValue = true })
  }

  data object MerchantChangePasswordScreen :
      MerchantNavigationScreen(route = "merchant/change_password")

  data object MerchantHomeScreen :
      MerchantNavigationScreen(route = "merchant/home")

  data object MerchantOffersScreen :
      MerchantNavigationScreen(route = "merchant/offers")

  data object MerchantOffersCreateScreen :
      MerchantNavigationScreen(route = "merchant/offers/create")

  data object MerchantWalletScreen :
      MerchantNavigationScreen(route = "merchant/wallet")

  data object MerchantNotificationsScreen :
      MerchantNavigationScreen(route = "merchant/notifications")

  data object MerchantSettingsScreen :
      MerchantNavigationScreen(route = "merchant/settings")

  data object MerchantPlaceFormCreateScreen :
      MerchantNavigationScreen(route = "merchant/place/create")

  data object MerchantPlaceFormMapPickerScreen :
      MerchantNavigationScreen(route = "merchant/place/map_picker")

  data object MerchantPlaceFormEditScreen :
      MerchantNavigationScreen(
          route = "merchant/place/edit/%s".format("{place_id}")
      ) {
    val arguments =
        listOf(navArgument("place_id") { type = NavType.LongType })

    /**
     * Fills the same template with a concrete id; for example, 42 gives "merchant/place/edit/42",
     * which LongType parses back to 42L.
     */
    fun routeById(id: Long) =
        "merchant/place/edit/%s".format(id.toString())
  }

  data object MerchantPlaceHomeScreen :
      MerchantNavigationScreen(route = "merchant/place_home")

  data object MerchantPlaceCommentsScreen :
      MerchantNavigationScreen(route = "merchant/place_comments") {
    /**
     * place_id is parsed as a Long and place_name as a String, in the same order as the two
     * placeholders routeByArguments appends.
     */
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    /**
     * placeName is URI-encoded, so a "/" in it stays within its segment and the route still
     * matches the pattern. For example, (3, "Cafe") gives "merchant/place_comments/3/Cafe".
     */
    fun routeByPlaceIdAndPlaceName(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    /**
     * Registered as the destination pattern, "merchant/place_comments/{place_id}/{place_name}"
     * matches the two-segment suffix that routeByPlaceIdAndPlaceName builds.
     */
    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }

  data object MerchantPlaceOffersScreen :
      MerchantNavigationScreen(route = "merchant/place_offers") {
    /**
     * Same scheme as MerchantPlaceCommentsScreen under its own prefix. The builder and pattern
     * must agree on id-then-name order, or the first segment would no longer parse as a Long.
     */
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    fun routeByPlaceIdAndPlaceName(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }

  data object MerchantPlaceOffersReplacementsScreen :
      MerchantNavigationScreen(route = "merchant/place_offers_replacements") {
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    fun routeByPlaceIdAndPlaceName(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }

  /**
   * The employee variants live under "merchant/place/..." rather than "merchant/place_...". They
   * are distinct destinations from the similarly named merchant screens even though their
   * arguments are identical.
   */
  data object MerchantEmployeePlaceCommentsScreen :
      MerchantNavigationScreen(route = "merchant/place/place_comments") {
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    fun routeByPlaceIdAndPlaceName(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }

  data object MerchantEmployeePlaceOffersScreen :
      MerchantNavigationScreen(route = "merchant/place/place_offers") {
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    fun routeByPlaceIdAndPlaceName(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }

  data object MerchantEmployeePlaceOffersReplacementsScreen :
      MerchantNavigationScreen(route = "merchant/place/place_offers_replacements") {
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    fun routeByPlaceIdAndPlaceName(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }


  data object MerchantPlaceStatisticsScreen :
      MerchantNavigationScreen(route = "merchant/place_statistics") {
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    /**
     * Despite the name, the parameters come id first, then name, matching the pattern; for
     * example, (9, "A B") gives "merchant/place_statistics/9/A%20B".
     */
    fun routeByPlaceNameAndPlaceId(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }

  data object MerchantEmployeePlaceStatisticsScreen :
      MerchantNavigationScreen(route = "merchant/place/place_statistics") {
    val arguments = listOf(
        navArgument("place_id") { type = NavType.LongType },
        navArgument("place_name") { type = NavType.StringType }
    )

    fun routeByPlaceNameAndPlaceId(placeId: Long, placeName: String) =
        route + "/" + placeId + "/" + Uri.encode(placeName)

    fun routeByArguments() = "$route/{place_id}/{place_name}"
  }

  data object MerchantPlaceScanCouponScreen :
      MerchantNavigationScreen(route = "merchant/place_scan_offer_exchange") {
    val arguments = listOf(
        navArgument("coupon_type") { type = NavType.StringType },
        navArgument("merchant_id") { type = NavType.LongType }
    )

    /**
     * couponType and merchantId are appended as given, without encoding, so couponType must form a
     * single path segment with no "/" for the route to match the pattern.
     */
    fun routeByCouponTypeAndMerchantId(couponType: String, merchantId: Long) =
        route + "/" + couponType + "/" + merchantId

    fun routeByArguments() =
        "$route/{coupon_type}/{merchant_id}"
  }

  data object MerchantPlaceWriteCouponScreen :
      MerchantNavigationScreen(route = "merchant/place_write_offer_exchange") {
    val arguments = listOf(
        navArgument("coupon_type") { type = NavType.StringType },
        navArgument("merchant_id") { type = NavType.LongType }
    )

    /**
     * Builds the same two-segment shape as the scan screen, only under the write prefix;
     * (couponType, merchantId) order matches the placeholders.
     */
    fun routeByCouponTypeAndMerchantId(couponType: String, merchantId: Long) =
        route + "/" + couponType + "/" + merchantId

    fun routeByArguments() =
        "$route/{coupon_type}/{merchant_id}"
  }

  data object SelectCouponTypeScreen :
      MerchantNavigationScreen(route = "merchant/place/select_coupon_type") {
    val arguments = listOf(
        navArgument("merchant_id") { type = NavType.LongType }
    )

    /**
     * For example, 5 gives "merchant/place/select_coupon_type/5", parsed back as a Long by the
     * merchant_id argument.
     */
    fun routeByMerchantId(merchantId: Long) =
        route + "/" + merchantId

    fun routeByArguments() =
        "$route/{merchant_id}"
  }

  data object ExchangeCouponBalanceScreen :
      MerchantNavigationScreen(route = "merchant/place/exchange_coupon_balance") {
    /**
     * merchant_id is LongType while user_id, percentage and logId are IntType, so the builder's
     * Long and Int parameters must land in the matching slots.
     */
    val arguments = listOf(
        navArgument("merchant_id") { type = NavType.LongType },
        navArgument("user_id") { type = NavType.IntType },
        navArgument("percentage") { type = NavType.IntType },
        navArgument("coupon_type") { type = NavType.StringType },
        navArgument("logId") { type = NavType.IntType }
    )

    /**
     * Values fill the slots in pattern order, with discount going into the {percentage} slot. For
     * example, (7, 12, 20, "A", 3) gives "merchant/place/exchange_coupon_balance/7/12/20/A/3".
     */
    fun routeByMerchantIdAndUserIdAndDiscountAndCouponType(
        merchantId: Long,
        userId: Int,
        discount: Int,
        couponType: String,
        logId: Int
    ) =
        route + "/" + merchantId + "/" + userId + "/" + discount + "/" +
            couponType + "/" + logId

    fun routeByArguments() =
      "$route/{merchant_id}" +
          "/{user_id}/{percentage}" +
          "/{coupon_type}/{logId}"
  }

  data object ExchangeCouponResultScreen :
      MerchantNavigationScreen(route = "merchant/place/exchange_coupon_result") {
    val arguments = listOf(
        navArgument("result_message") { type = NavType.StringType },
        navArgument("coupon_type") { type = NavType.StringType }
    )

    /**
     * message and couponType are placed into the path without encoding, so neither may contain "/"
     * if the route is to match the two-placeholder pattern.
     */
    fun routeByMessageAndCouponType(message: String, couponType: String) =
        route + "/" + message + "/" + couponType

    fun routeByArguments() =
        "$route/{result_message}/{coupon_type}"
  }

  data object PlaceOrderDetailsScreen :
      MerchantNavigationScreen(route = "PlaceOrderDetailsScreen") {
    val arguments = listOf(
        navArgument("order_type") { type = NavType.StringType },
        navArgument("transaction_id") { type = NavType.IntType },
        navArgument("order_id") { type = NavType.IntType },
        navArgument("entry_id") { type = NavType.IntType },
        navArgument("entry_amount") { type = NavType.FloatType },
        navArgument("invoice_number") { type = NavType.StringType },
        navArgument("transaction_date") { type = NavType.StringType },
    )

    fun routeByArguments() =
      route +
          "/{order_type}" +
          "/{transaction_id}" +
          "/{order_id}" +
          "/{entry_id}" +
          "/{entry_amount}" +
          "/{invoice_number}" +
          "/{transaction_date}"

    /**
     * Builds the concrete route in the same seven-slot order as routeByArguments. entryAmount uses
     * Float's string form, so 12.5f becomes "12.5", which FloatType reads back. invoiceNumber and
     * transactionDate are not encoded, so neither may contain "/".
     */
    fun navigateByArguments(
        orderType: String,
        transactionId: Int,
        orderId: Int,
        entryId: Int,
        entryAmount: Float,
        invoiceNumber: String,
        transactionDate: String
    ) = route +
        "/" + orderType +
        "/" + transactionId +
        "/" + orderId +
        "/" + entryId +
        "/" + entryAmount +
        "/" + invoiceNumber +
        "/" + transactionDate
  }

  data object ProductAvailabilityScreen :
      MerchantNavigationScreen(route = "ProductAvailabilityScreen") {
    val arguments = listOf(
        navArgument("merchant_id") { type = NavType.IntType },
        navArgument("can_receive_orders") { type = NavType.BoolType }
    )

    fun routeByArguments() =
        route + "/{merchant_id}" +
            "/{can_receive_orders}"

    /**
     * A Boolean prints as "true" or "false", which BoolType reads back; for example, (4, true)
     * gives "ProductAvailabilityScreen/4/true".
     */
    fun navigateByArguments(
        merchantId: Int,
        canReceiveOrders: Boolean
    ) = route + "/" + merchantId + "/" + canReceiveOrders
  }

  /**
   * This route sits outside the "merchant/" prefix, unlike the other place screens.
   */
  data object PlaceNotificationsScreen :
      MerchantNavigationScreen(route = "place/notifications")
}

/**
 * Each constant repeats the literal of a matching object's route. The objects use their own
 * literals, so editing one does not change the other.
 */
private const val ROUTE_MERCHANT_LOGIN = "merchant/login"
private const val ROUTE_MERCHANT_SIGN_UP = "merchant/sign_up"
private const val ROUTE_MERCHANT_FORGET_PASSWORD = "merchant/forget_password"

private const val ROUTE_MERCHANT_HOME = "merchant/home"

private const val ROUTE_MERCHANT_PLACE_HOME = "merchant/place_home"
private const val ROUTE_MERCHANT_NOTIFICATIONS = "merchant/notifications"
private const val ROUTE_MERCHANT_WALLET = "merchant/wallet"
private const val ROUTE_MERCHANT_SETTINGS = "merchant/settings"
private const val ROUTE_MERCHANT_CHANGE_PASSWORD = "merchant/change_password"

private const val ROUTE_MERCHANT_OFFERS = "merchant/offers"

private const val ROUTE_MERCHANT_PLACE_STATISTICS = "merchant/place_statistics"

private const val ROUTE_MERCHANT_OFFERS_CREATE = "merchant/offers/create"

private const val ROUTE_MERCHANT_PLACE_CREATE = "merchant/place/create"
/**
 * Keeps the %s slot unfilled, the same template that MerchantPlaceFormEditScreen formats with a
 * placeholder or a concrete id.
 */
private const val ROUTE_MERCHANT_PLACE_EDIT = "merchant/place/edit/%s"
private const val ROUTE_MERCHANT_PLACE_PICKER = "merchant/place/map_picker"

private const val ROUTE_MERCHANT_ALL_PLACE_COMMENTS = "merchant/place_comments"
private const val ROUTE_MERCHANT_ALL_PLACE_OFFERS = "merchant/place_offers"

/**
 * These two lack the "merchant/" prefix, matching the ProductAvailabilityScreen and
 * PlaceOrderDetailsScreen routes.
 */
private const val PRODUCT_AVAILABILITY_SCREEN = "ProductAvailabilityScreen"
private const val ROUTE_PLACE_ORDER_DETAILS= "PlaceOrderDetailsScreen"

private const val ROUTE_PLACE_NOTIFICATIONS = "place/notifications"
/**
 * These constants match the employee objects' "merchant/place/place_..." routes, not the
 * merchant-level "merchant/place_..." ones.
 */
private const val ROUTE_PLACE_PLACE_STATISTICS = "merchant/place/place_statistics"
private const val ROUTE_PLACE_ALL_PLACE_COMMENTS = "merchant/place/place_comments"
private const val ROUTE_PLACE_ALL_PLACE_OFFERS = "merchant/place/place_offers"
private const val ROUTE_PLACE_PLACE_OFFERS_REPLACEMENTS = "merchant/place/place_offers_replacements"

/**
 * The account-edit constant holds only the base path, since the editMode flag never appears in the
 * route.
 */
private const val ROUTE_MERCHANT_ACCOUNT_EDIT = "merchant/account_edit"
private const val ROUTE_SELECT_COUPON_TYPE = "merchant/place/select_coupon_type"
private const val ROUTE_EXCHANGE_COUPON_BALANCE = "merchant/place/exchange_coupon_balance"
private const val ROUTE_EXCHANGE_COUPON_RESULT = "merchant/place/exchange_coupon_result"
private const val ROUTE_MERCHANT_PLACE_OFFERS_REPLACEMENTS = "merchant/place_offers_replacements"
/**
 * These two hold only the base prefixes; the coupon type and merchant id segments are appended by
 * the objects' builders.
 */
private const val ROUTE_MERCHANT_PLACE_SCAN_OFFER_EXCHANGE =
    "merchant/place_scan_offer_exchange"

private const val ROUTE_MERCHANT_PLACE_WRITE_OFFER_EXCHANGE =
    "merchant/place_write_offer_exchange"
