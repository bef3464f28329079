/*
 * Holds app-wide keys for navigation arguments and routes, language codes, paging sizes and
 * open-hours parsing, plus mutable singleton fields that screens use to hand objects to one
 * another. The mutable fields live as long as the process and are shared by every caller, so a
 * value written by one screen is what the next reader sees until it is overwritten. getDeviceUuid
 * fills device_uuid lazily on first use, so later calls in the same process return the same value.
 */
package com.dorverel.app

import android.net.Uri
import com.dorverel.data.dtos.user.branches.Branch
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.branches.branches_response.PlaceItem
import java.util.UUID

object Constants {
    /**
     * Holders for objects passed between screens outside route arguments; each starts as a
     * default-constructed instance, so a read before any write gets that default, not null.
     */
    var placeCommentsArgument: CommentsResponse = CommentsResponse()
    var placeRateArgument: PlaceRateResponse = PlaceRateResponse()
    var placeDetailsArgument: PlaceDetailsResponse = PlaceDetailsResponse()
    /**
     * Can be replaced by assignment, and the list itself is mutable, so callers may also add to
     * the shared instance.
     */
    var offerBranches: ArrayList<PlaceItem> = arrayListOf()
    /**
     * The references are fixed, but the contents persist for the process, so entries stay until
     * some caller clears the list.
     */
    val menuImages = java.util.ArrayList<String>()
    val sliderImages = java.util.ArrayList<String>()
    const val SHARED_PREF_NAME = "DORVEREL_SHARED_PREF_CACHE"
    const val ARGUMENT_LOG_ID = "logId"
    const val ARGUMENT_ORDER_TYPE = "order_type"
    const val GIFT_NAME = "gift_name"
    const val ARGUMENT_TRANSACTION_DATE = "transaction_date"
    const val ARGUMENT_TRANSACTION_ID = "transaction_id"
    const val ARGUMENT_FROM_REGISTER = "from_register"
    const val ARGUMENT_RESULT_MESSAGE = "result_message"
    const val ARGUMENT_ENTRY_AMOUNT = "entry_amount"
    const val ARGUMENT_MERCHANT_ID = "merchant_id"
    const val ARGUMENT_USER_ID = "user_id"
    const val ARGUMENT_CAN_RECEIVE_ORDERS = "can_receive_orders"
    const val ARGUMENT_COUPON_TYPE = "coupon_type"
    const val ARGUMENT_USER_RATE = "user_rate"
    const val ARGUMENT_USER_NAME = "user_name"
    const val ARGUMENT_BANNER_ID = "banner_id"

    /**
     * Shared string fragments; EMPTY is also the starting value of several fields below.
     */
    const val EMPTY = ""
    const val SPACE = " "
    const val SPACE_DOT = ". "

    const val ARGUMENT_OFFER_ID = "offerId"
    const val ARGUMENT_ORDER_ID = "order_id"
    const val ARGUMENT_INVOICE_NUMBER = "invoice_number"
    const val ARGUMENT_REORDER = "reorder_order"

    const val ARGUMENT_PLACE_ID = "place_id"
    const val ARGUMENT_PLACE_NAME = "place_name"
    const val ARGUMENT_CATEGORY_ID = "category_id"
    const val ARGUMENT_CATEGORY_NAME = "category_name"

    const val ARGUMENT_WALLET = "wallet"
    const val ARGUMENT_QRCODE = "qr_code"
    const val ARGUMENT_ENTRY_ID = "entry_id"
    const val ARGUMENT_GIFT_ID = "gift_id"
    const val ARGUMENT_PLACE_CLOSE_TIME = "place_close_time"
    const val ARGUMENT_CITY_ID = "city_id"
    const val ARGUMENT_PERCENTAGE = "percentage"
    // Languages...
    const val AR_LANG = "ar"
    const val EN_LANG = "en"
    const val SEARCH_CONTENT = "search"

    const val COMMENTS = "comments"

    const val OFFERS = "offers"
    const val SEE_MORE = "see_more"
    const val CASHBACK_WORD = "cashback"
    const val SALE_WORD = "sale"

    const val BRANCHES = "branches"
    /**
     * Paging starts at page 1, not 0, and asks for 30 items per page.
     */
    const val STARTING_PAGE_INDEX = 1
    const val PAGE_SIZE = 30

    const val LOG_WALLET_API = "log"
    const val REPLACE_API = "replace"
    const val USER_PROFILE = "user_profile"

    const val ROUTE_LOGIN = "user/login"
    const val ROUTE_FORGET_PASSWORD = "user/forget_password"
    const val ROUTE_REGISTER_ACCOUNT = "user/register"
    const val ROUTE_HOME = "user/home"
    const val ROUTE_WALLET = "user/Wallet"
    const val ROUTE_PROFILE = "user/profile"
    const val ROUTE_SETTINGS = "user/settings"
    const val ROUTE_PLACE_DETAILS = "user/place_details"
    const val ROUTE_MENU = "user/menu"
    const val ROUTE_CATEGORY = "user/category"
    const val ROUTE_ALL_PLACES = "user/all_places"
    const val ROUTE_BRANCHES = "more_branches"
    const val ROUTE_SEE_MORE_BRANCHES = "see_more_branches"
    const val ROUTE_COMMENTS = "user/comments"
    const val ROUTE_ADD_COMMENT = "user/add_comment"
    const val ROUTE_OFFER_DETAILS = "user/offer_details"
    const val ROUTE_MAIN = "user/main"

    const val ROUTE_ALL_OFFERS = "all_offers"
    const val ROUTE_NEARBY_OFFERS_FEATURE = "nearby_offers_feature"

    const val ROUTE_BANNERS = "banners"
    const val ROUTE_BANNERS_COMMENTS = "banners_comments"

    const val ROUTE_COUNTER = "counter"

    const val ROUTE_TERMS = "user_terms"
    const val ROUTE_CART = "user_cart"

    const val ROUTE_GIFTS = "gifts"
    const val ROUTE_GIFT_BRANCHES = "gift_branches"
    const val ROUTE_PREPARE_ORDERS = "prepare_orders"
    const val ROUTE_CURRENT_ORDERS = "user_current_orders"
    const val ROUTE_PREVIOUS_ORDERS = "user_previous_orders"

    const val ROUTE_ORDERS_DETAILS = "orders_details"

    const val ROUTE_SEARCH_HOME = "search_home"
    const val ROUTE_SLIDER = "user/slider"

    const val ROUTE_SEE_MORE_CASHBACK = "see_more_cashback"
    const val ROUTE_SEE_MORE_PARTNERS = "see_more_partners"
    const val ROUTE_NEAREST_CASHBACK = "nearest_cashback"
    const val ROUTE_SUGGEST_NEW_STORE = "suggest_new_store"

    const val ROUTE_NOTIFICATIONS = "user_notifications"

    const val ROUTE_EDIT_ACCOUNT = "user_edit_account"

    const val ROUTE_FAVORITE = "user_favorite"

    const val ROUTE_OTP = "user_otp"

    const val REPLACEMENTS = "replacements"

    const val OFFER_TYPE_PRICE = 0
    const val OFFER_TYPE_DISCOUNT = 1
    const val OFFER_TYPE_OFFER = 2
//  PLACE OPEN HOURS
    const val AM = "AM"
    /**
     * H is the 0–23 hour letter and h the 1–12 hour letter in standard date-time patterns.
     */
    const val TWENTY_FOUR = "24"
    // time pattern
    const val H = "H"
    const val h = "h"
    // open - close status
    const val OPEN = "open"
    const val CLOSE = "close"
    const val CLOSE_ALL_DAY = "close_all_day"
    /**
     * A time string in HH:mm:ss form whose hour, minute and second are all zero.
     */
    const val CLOSED = "00:00:00"
    // open - close time keys
    const val OPENED_AT = "opened_at"
    const val EXPIRED_AT = "expired_at"

    // user profile image
    var profileImage: String = EMPTY

    /**
     * Shared branch list with the same process-wide lifetime as the other holders.
     */
    var branches: ArrayList<Branch> = arrayListOf()
    /**
     * Stays null until a profile image Uri is stored.
     */
    var updatedProfile: Uri? = null
    // category image
    var categoryImage: String = EMPTY

    /**
     * An empty value means no id has been generated yet; it is public and writable, so reading it
     * through getDeviceUuid is what guarantees a non-empty result.
     */
    var device_uuid: String = EMPTY
    /**
     * Creates a random UUID on the first call and caches it in device_uuid. For example, the first
     * call returns a new 36-character string, and every later call returns that same string.
     * Nothing here persists it, so a new process gets a new id, and resetting device_uuid to empty
     * makes the next call generate another one.
     */
    fun getDeviceUuid(): String {
        if (device_uuid.isEmpty()) {
            device_uuid = UUID.randomUUID().toString()
        }
        return device_uuid
    }
    // gift image
    var giftImage: String? = EMPTY
    // place image
    var placeImage: String? = EMPTY

    /**
     * Holds the same string as ARGUMENT_GIFT_ID.
     */
    const val GIFT_ID = "gift_id"
    const val EGYPT_COUNTRY_CODE = "eg"

    // gallery files
    const val MENU_GALLERY_TYPE = "menu"
    const val SLIDER_GALLERY_TYPE = "slider"

    const val MINIMIZED_MAX_LINES = 3
}
