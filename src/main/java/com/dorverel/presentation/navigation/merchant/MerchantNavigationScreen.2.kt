package com.dorverel.presentation.navigation.merchant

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
 * %s takes the place id, e.g. String.format(ROUTE_MERCHANT_PLACE_EDIT, "42") gives
 * "merchant/place/edit/42".
 */
private const val ROUTE_MERCHANT_PLACE_EDIT = "merchant/place/edit/%s"
private const val ROUTE_MERCHANT_PLACE_PICKER = "merchant/place/map_picker"

private const val ROUTE_MERCHANT_ALL_PLACE_COMMENTS = "merchant/place_comments"
private const val ROUTE_MERCHANT_ALL_PLACE_OFFERS = "merchant/place_offers"

/**
 * Screen names are used as routes here, so they must not collide with any other route string.
 */
private const val PRODUCT_AVAILABILITY_SCREEN = "ProductAvailabilityScreen"
private const val ROUTE_PLACE_ORDER_DETAILS= "PlaceOrderDetailsScreen"

/**
 * The only route here without the "merchant/" prefix.
 */
private const val ROUTE_PLACE_NOTIFICATIONS = "place/notifications"
/**
 * The place-scoped routes nest under "merchant/place/" so they stay distinct from the
 * merchant-level routes with the same last segment, e.g. "merchant/place_statistics".
 */
private const val ROUTE_PLACE_PLACE_STATISTICS = "merchant/place/place_statistics"
private const val ROUTE_PLACE_ALL_PLACE_COMMENTS = "merchant/place/place_comments"
private const val ROUTE_PLACE_ALL_PLACE_OFFERS = "merchant/place/place_offers"
private const val ROUTE_PLACE_PLACE_OFFERS_REPLACEMENTS = "merchant/place/place_offers_replacements"

private const val ROUTE_MERCHANT_ACCOUNT_EDIT = "merchant/account_edit"
private const val ROUTE_SELECT_COUPON_TYPE = "merchant/place/select_coupon_type"
private const val ROUTE_EXCHANGE_COUPON_BALANCE = "merchant/place/exchange_coupon_balance"
private const val ROUTE_EXCHANGE_COUPON_RESULT = "merchant/place/exchange_coupon_result"
private const val ROUTE_MERCHANT_PLACE_OFFERS_REPLACEMENTS = "merchant/place_offers_replacements"
private const val ROUTE_MERCHANT_PLACE_SCAN_OFFER_EXCHANGE =
    "merchant/place_scan_offer_exchange"

private const val ROUTE_MERCHANT_PLACE_WRITE_OFFER_EXCHANGE =
    "merchant/place_write_offer_exchange"
