package com.dorverel.app

import com.dorverel.data.local.shared_preference.SharedPreferenceKey

/**
 * In-memory copies of the session values (token, user type, language, FCM token) and the keys
 * under which SharedPrefManager stores them.
 */
object DeskCacheConstants {
    var USER_TOKEN: String? = ""
    var USER_TYPE: String? = ""
    var APP_LANGUAGE_CODE: String? = "ar"
    var FIREBASE_TOKEN: String = ""
    var PARTNER_PLACE_ID: Int = 0

    const val LANGUAGE_CODE_AR = "ar"
    const val LANGUAGE_CODE_EN = "en"

    const val TOKEN_KEY = SharedPreferenceKey.TOKEN_KEY
    const val USER_TYPE_KEY = SharedPreferenceKey.USER_TYPE_KEY
    const val USER_MODEL_KEY = SharedPreferenceKey.USER_MODEL_KEY
    const val PLACE_ID_KEY = SharedPreferenceKey.PLACE_ID_KEY
    const val LANGUAGE_CODE_KEY = SharedPreferenceKey.LANGUAGE_CODE_KEY
    const val AFFILIATE_CODE_KEY = SharedPreferenceKey.AFFILIATE_CODE_KEY
    const val DEVICE_UUID_KEY = "DEVICE_UUID_KEY"

    enum class UserType {
        user,
        partner,
        guest,
        place
    }

    /** Font files under assets/. */
    object FontNames {
        const val FONT_REGULAR = "fonts/bahij_plain.ttf"
        const val FONT_BOLD = "fonts/bahij_bold.ttf"
    }
}
