/*
 * Wraps one ISharedPreferencesDataSource with named, typed accessors for session and app settings.
 * Each method forwards to a single data-source call with a fixed SharedPreferenceKey constant. A
 * value must be written and read through its matching pair here so both use the same key and type.
 * The class holds no state of its own. Each getter passes a fixed default (an empty string, 0 or
 * false) for the case where nothing is stored.
 */
package com.dorverel.data.local.shared_preference

import javax.inject.Inject

class SharedPreferenceManager @Inject constructor(
    private val sharedPreferencesDataSource: ISharedPreferencesDataSource
) {
    fun saveUserToken(token: String) {
        sharedPreferencesDataSource.saveString(SharedPreferenceKey.TOKEN_KEY, token)
    }

    /**
     * An empty string comes back when no token is stored, so a cleared token looks the same as an
     * empty one that was saved.
     */
    fun getUserToken(): String {
        return sharedPreferencesDataSource.getString(SharedPreferenceKey.TOKEN_KEY, "")
    }

    fun clearUserToken() {
        sharedPreferencesDataSource.clearValue(SharedPreferenceKey.TOKEN_KEY)
    }


    fun savePlaceId(id: Int) {
        sharedPreferencesDataSource.saveInt(SharedPreferenceKey.PLACE_ID_KEY, id)
    }

    /**
     * A missing id reads as 0, the same as a stored id of 0, and after clearPlaceId this getter
     * returns 0 again.
     */
    fun getPlaceId(): Int {
        return sharedPreferencesDataSource.getInt(SharedPreferenceKey.PLACE_ID_KEY, 0)
    }

    fun clearPlaceId() {
        sharedPreferencesDataSource.clearValue(SharedPreferenceKey.PLACE_ID_KEY)
    }

    fun saveNotificationStatus(value: Boolean) {
        sharedPreferencesDataSource.saveBoolean(SharedPreferenceKey.NOTIFICATION_STATUS_KEY, value)
    }

    /**
     * Notifications read as off (false) until a value has been saved.
     */
    fun geNotificationStatus(): Boolean {
        return sharedPreferencesDataSource.getBoolean(
            SharedPreferenceKey.NOTIFICATION_STATUS_KEY,
            false
        )
    }

    fun saveUserType(type: String) {
        sharedPreferencesDataSource.saveString(SharedPreferenceKey.USER_TYPE_KEY, type)
    }

    /**
     * The type is kept as free text and never checked against UserType, so any string round-trips
     * unchanged and a missing value reads as empty.
     */
    fun getUserType(): String {
        return sharedPreferencesDataSource.getString(SharedPreferenceKey.USER_TYPE_KEY, "")
    }

    fun clearUserType() {
        sharedPreferencesDataSource.clearValue(SharedPreferenceKey.USER_TYPE_KEY)
    }

    fun setIsUserPhoneVerifyStatus(isVerify: Boolean) {
        sharedPreferencesDataSource.saveBoolean(SharedPreferenceKey.IS_PHONE_VERIFY_KEY, isVerify)
    }

    fun getIsUserPhoneVerifyStatus(): Boolean {
        return sharedPreferencesDataSource.getBoolean(
            SharedPreferenceKey.IS_PHONE_VERIFY_KEY,
            false
        )
    }

    /**
     * This method can only write true, and this class offers no method that resets the flag.
     */
    fun setUpdateDeviceTokenDone() {
        sharedPreferencesDataSource.saveBoolean(
            SharedPreferenceKey.IS_UPDATE_DEVICE_TOKEN_KEY,
            true
        )
    }

    fun getIsUpdateDeviceTokenDone(): Boolean {
        return sharedPreferencesDataSource.getBoolean(
            SharedPreferenceKey.IS_UPDATE_DEVICE_TOKEN_KEY,
            false
        )
    }

    fun setAffiliateCode(code: String) {
        sharedPreferencesDataSource.saveString(SharedPreferenceKey.AFFILIATE_CODE_KEY, code)
    }

    fun getAffiliateCode(): String {
        return sharedPreferencesDataSource.getString(SharedPreferenceKey.AFFILIATE_CODE_KEY, "")
    }

    fun clearAffiliateCode() {
        sharedPreferencesDataSource.clearValue(SharedPreferenceKey.AFFILIATE_CODE_KEY)
    }

    fun saveUsernameLogin(username: String) {
        sharedPreferencesDataSource.saveString(SharedPreferenceKey.USERNAME_LOGIN_KEY, username)
    }

    /**
     * The password is saved exactly as passed, with no transformation here, and getPasswordLogin
     * returns it unchanged or empty if it was never saved.
     */
    fun savePasswordLogin(password: String) {
        sharedPreferencesDataSource.saveString(SharedPreferenceKey.PASSWORD_LOGIN_KEY, password)
    }

    fun getUsernameLogin(): String {
        return sharedPreferencesDataSource.getString(SharedPreferenceKey.USERNAME_LOGIN_KEY, "")
    }

    fun getPasswordLogin(): String {
        return sharedPreferencesDataSource.getString(SharedPreferenceKey.PASSWORD_LOGIN_KEY, "")
    }

    fun saveEnableLocationPermissionsIsAllTime(isEnable: Boolean) {
        sharedPreferencesDataSource.saveBoolean(
            SharedPreferenceKey.IS_LOCATION_PERMISSIONS_ENABLE_ALL_TIME_KEY,
            isEnable
        )
    }

    /**
     * Reads as false until a value has been saved.
     */
    fun getEnableLocationPermissionsIsAllTime(): Boolean {
        return sharedPreferencesDataSource.getBoolean(
            SharedPreferenceKey.IS_LOCATION_PERMISSIONS_ENABLE_ALL_TIME_KEY,
            false
        )
    }


    /**
     * The date is kept as a string in whatever format the caller chooses, and the getter returns
     * empty when none was saved, so callers must handle that case before parsing.
     */
    fun setShowLocationPermissionBottomSheetDate(date: String) {
        sharedPreferencesDataSource.saveString(
            SharedPreferenceKey.SHOW_LOCATION_PERMISSION_BOTTOM_SHEET_DATE_KEY,
            date
        )
    }

    fun getShowLocationPermissionBottomSheetDate(): String {
        return sharedPreferencesDataSource.getString(
            SharedPreferenceKey.SHOW_LOCATION_PERMISSION_BOTTOM_SHEET_DATE_KEY,
            ""
        )
    }
}
