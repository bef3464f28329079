package com.dorverel.app

/**
 * String values here are used as event names and parameter keys. Matching is exact, including case
 * and spaces. Changing a value, not just the constant name, changes the key that is produced.
 */
object AppFlyerEvent {
    // User events
    const val SIGNED_UP = "Signed-up"
    /**
     * Parameter keys from here to GENDER are Title Case with spaces. The prefixed events further
     * down use lowercase snake case instead.
     */
    const val TYPE = "Type"
    const val LANGUAGE = "Language"
    // Profile
    const val NAME = "Name"
    const val DATE_OF_BIRTH = "Date of Birth"
    const val GENDER = "Gender"
    // Event name: on click category item
    const val ON_CLICK_CATEGORY_ITEM = "on click category item"
    // Cash back - Home screen
    const val CASH_BACK_HOME_SCREEN = "Cash back - Home screen"
    /**
     * Lowercase parameter keys belong to the two Home screen events above them. They are not
     * interchangeable with the Title Case keys of other events.
     */
    const val MERCHANT = "merchant"
    const val CATEGORY_NAME = "category name"
    // Discounts - Home screen
    const val DISCOUNTS_HOME_SCREEN = "Discounts - Home screen"
    const val PRODUCT_NAME = "product name"

    // Event name: Bottom Menu Clicked
    const val BOTTOM_MENU_CLICKED = "Bottom Menu Clicked"
    const val MENU_NAME = "Menu Name"

    // Event name: Banner Clicked
    const val BANNER_CLICKED = "Banner Clicked"
    const val BANNER_TYPE = "Banner Type"
    const val OFFER_ID = "Offer ID"
    const val BANNER_ID = "Banner id"

    // Event name: Notification Clicked
    const val NOTIFICATION_CLICKED = "Notification Clicked"
    const val NOTIFICATION_ID = "Notification id"

    // Event name: Notifications Viewed
    const val NOTIFICATIONS_VIEWED = "Notifications Viewed"

    // Event name: Language Selected
    const val LANGUAGE_SELECTED = "Language Selected"
    const val LANGUAGE_NAME = "Language Name"

    //Event name: QR Scan - play emp
    const val QR_SCAN_PLAY_EMP = "QR Scan - play emp"
    /**
     * Parameter keys for the QR Scan - play emp event.
     */
    const val TRAFFIC = "Traffic"
    const val DATE_TIME = "Date & Time"

    //Event Name: Profile Filling Completed
    const val PROFILE_FILLING_COMPLETED_UPDATE_PROFILE = "Profile Filling Completed"

    //Event Name: Profile Filling Started
    const val PROFILE_FILLING_STARTED_SETTINGS = "Profile Filling Started"

    //Payment Started
    const val PAYMENT_STARTED = "Payment Started"
    /**
     * Parameter key paired with PAYMENT_STARTED.
     */
    const val COST = "Cost"

    //Payment Completed
    const val PAYMENT_COMPLETED = "Payment Completed"
    /**
     * Parameter key paired with PAYMENT_COMPLETED.
     */
    const val PAYMENT_METHOD = "Payment method"
    //Click Cashback
    const val AF_CLICK_CASHBACK = "af_click_cashback"
    //View Home Screen
    const val AF_VIEW_HOME_SCREEN = "af_view_home_screen"
    //Click More Offers
    const val AF_CLICK_MORE_OFFERS = "af_click_more_offers"
    //View Place Detail
    const val AF_VIEW_PLACE_DETAIL = "af_view_place_detail"
    //Click Offers At this Place
    const val AF_CLICK_OFFERS_AT_PLACE = "af_click_offers_at_place"
    const val DISCOUNT = "Discount"
    //Show all cashback clicked
    const val SHOW_ALL_CASHBACK_CLICKED = "Show all cashback clicked"
    /**
     * DIRECTIONS, CALL and WEBSITE are plain words. They could be used as event names or values,
     * unlike the af_ prefixed names.
     */
    const val DIRECTIONS = "Directions"
    const val CALL = "Call"
    const val WEBSITE = "Website"
    const val STORE_NAME = "Store name"
    const val STORE_ID = "Store ID"
    //View Login screen
    const val AF_VIEW_LOGIN_SCREEN = "af_view_login_screen"
    //Click Skip
    const val AF_CLICK_SKIP = "af_click_skip"
    //Click Login
    const val AF_CLICK_LOGIN = "af_click_login"
    //Add to cart
    const val ADD_TO_CART = "Add to cart"
    //Click Redeem Offer
    const val AF_CLICK_REDEEM_OFFER = "af_click_redeem_offer"
    //Click Categories
    const val AF_CLICK_CATEGORIES = "af_click_categories"
    //Click For Individuals
    const val AF_CLICK_FOR_INDIVIDUALS = "af_click_for_individuals"
    //Click Manage Stores
    const val AF_CLICK_MANAGE_STORES = "af_click_manage_stores"
    //Click Register New
    const val AF_CLICK_REGISTER_NEW = "af_click_register_new"
    //Search
    const val SEARCH  = "Search"
    /**
     * Parameter key for the text entered with the SEARCH event.
     */
    const val TERM = "Term"
    //Click more partners
    const val AF_CLICK_PARTNERS_MORE = "af_click_partners_more"
    //Click more stores nearby
    const val AF_CLICK_STORES_NEARBY_MORE = "af_click_stores_nearby_more"

    /**
     * Unlike most keys here, this one is camelCase. Matching on "User ID" or "user_id" would not
     * find it.
     */
    const val USER_ID = "userId"
    const val DEVICE_TYPE = "device_type"
    const val USER = "user"
    const val DELETE_ACCOUNT = "delete account"
    /**
     * A literal value, not a key, so it is fixed for every device running this code.
     */
    const val DEVICE = "android"
}
