/*
 * Holds the JSON body sent for a user login: names, credentials, location, device details,
 * social-login fields and an OTP id, each mapped to a snake_case key through Moshi's @Json. Every
 * property is a mutable var with a default, so a caller can build an instance with only the values
 * it has and set the others afterwards.
 */
package com.dorverel.domain.model.user.login.login

import com.squareup.moshi.Json
import com.dorverel.app.DeskCacheConstants

/**
 * Defaults are evaluated at each construction, so device_token reads the cached Firebase token
 * when the instance is built. A token cached later is not seen by an instance created earlier.
 */
data class UserLoginRequest(
    @Json(name = "first_name")
    var first_name: String? = "",

    @Json(name = "last_name")
    var last_name: String? = "",

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "username")
    var username: String = "",

    @Json(name = "password")
    var password: String = "",

    @Json(name = "country")
    var country: String? = null,

    @Json(name = "latitude")
    var latitude: String? = null,

    @Json(name = "longitude")
    var longitude: String? = null,
    // Falls back to a fixed placeholder token when no Firebase token is cached
    @Json(name = "device_token")
    var device_token: String = if (!DeskCacheConstants.FIREBASE_TOKEN.isNullOrBlank()) DeskCacheConstants.FIREBASE_TOKEN else "wasedtrfyguhkjlkmnhbjgvfcdfvbghn",

    @Json(name = "device_type")
    var device_type: String = "I",
    @Json(name = "uuid")
    var uuid: String = "uuid",
    @Json(name = "os_version")
    var os_version: String = "android",
    @Json(name = "device_name")
    var device_name: String = "Dorverel Device",
    @Json(name = "model_name")
    var model_name: String = "Model",
    @Json(name = "build_version_number")
    var build_version_number: String = "12",
    @Json(name = "social_provider")
    var social_provider: String = "",
    @Json(name = "social_id")
    var social_id: String = "",
    @Json(name = "social_token")
    var social_token: String = "",
    @Json(name = "is_partner")
    var is_partner: String = "0",
    @Json(name = "phone")
    var phone: String = "",
    @Json(name = "gender")
    var gender: String = "",
    @Json(name = "birthday")
    var birthday: String = "",
    @Json(name = "otp_id")
    var otp_id: String? = null,

)
