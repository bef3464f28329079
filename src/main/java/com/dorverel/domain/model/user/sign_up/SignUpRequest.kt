/*
 * Describes the sign-up request body, with Moshi mapping each property to a snake_case JSON key;
 * the device fields fall back to fixed defaults unless a caller overwrites them.
 */
package com.dorverel.domain.model.user.sign_up

import com.squareup.moshi.Json
import com.dorverel.app.DeskCacheConstants

/**
 * Names default to empty strings, while email, country and coordinates default to null. Every
 * property is a var, so the request can be built empty and filled in later.
 */
data class SignUpRequest(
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
    // Uses the cached Firebase token, or a placeholder when none is available
    @Json(name = "device_token")
    var device_token: String = DeskCacheConstants.FIREBASE_TOKEN
        .takeIf {
            /**
             * The default is evaluated at each construction, so it picks up the token cached at
             * that moment. A null, empty or whitespace-only token falls through to the fixed
             * string.
             */
            !it.isNullOrBlank()
        }
        ?: "wasedtrfyguhkjlkmnhbjgvfcdfvbghn",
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
    var birthday: String = ""
)
