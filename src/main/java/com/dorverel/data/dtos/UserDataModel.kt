package com.dorverel.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys keep these values: empty strings, zero or null.
 * Status flags such as is_partner and email_verified are strings, not booleans. As a plain open
 * class, not a data class, instances compare by identity.
 */
open class UserDataModel (
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("signup_type") var signup_type: String? = "",
    @SerializedName("social_provider") var social_provider: String? = "",
    @SerializedName("social_id") var social_id: String? = "",
    @SerializedName("social_token") var social_token: String? = "",
    @SerializedName("is_partner") var is_partner: String? = "",
    @SerializedName("is_partner_verified") var is_partner_verified: String? = "",
    @SerializedName("username") var username: String = "",
    @SerializedName("email") var email: String? = null,
    @SerializedName("email_verified")  var email_verified: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("first_name") var first_name: String? = "",
    @SerializedName("last_name") var last_name: String? = "",
    @SerializedName("profile_image") var profile_image: String? = "",
    @SerializedName("country_id") var country_id: Int? = 0,
    @SerializedName("account_activated") var account_activated: String? = null,
    @SerializedName("phone_verified")  var phone_verified: String? = null,
    @SerializedName("notifications_count")  var notifications_count: Int? = 0,
    @SerializedName("reviews_count")  var reviews_count: Int? = 0,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("country_name") var country_name: String? = null,
    @SerializedName("insertdate") var insertdate: String? = null,
    @SerializedName("updatetime") var updatetime: String? = null,

    @SerializedName("gender")  var gender: String? = null,
    @SerializedName("birthday") var birthday: String? = null


)
