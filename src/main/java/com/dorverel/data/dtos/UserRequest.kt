/*
 * Holds the fields of a user registration or sign-in request body for Gson to serialize, with each
 * JSON key fixed by @SerializedName. Every property is marked @Expose, so a Gson instance that
 * only writes exposed fields still sends all of them. Device fields default to fixed strings.
 * device_token reads DeskCacheConstants.FIREBASE_TOKEN each time an instance is built.
 */
package com.dorverel.data.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorverel.app.DeskCacheConstants

/**
 * Every property is a constructor var with a default, so callers can pass only the fields they
 * have and set others later. Under Gson's default settings, nullable fields left null (email,
 * country, latitude, longitude) are left out of the JSON, while non-null fields are always sent,
 * even as empty strings. Coordinates are strings, so callers must convert numbers themselves. An
 * instance built before a Firebase token is cached keeps the placeholder device_token.
 */
class UserRequest(
    @SerializedName(value = "first_name")
    @Expose
    var first_name:String? = "",

    @SerializedName(value = "last_name")
    @Expose
    var last_name:String? = "",

    @SerializedName(value = "email")
    @Expose
    var email:String? = null,

    @SerializedName(value = "username")
    @Expose
    var username:String = "",

    @SerializedName(value = "password")
    @Expose
    var password:String = "",

    @SerializedName(value = "country")
    @Expose
    var country:String? = null,

    @SerializedName(value = "latitude")
    @Expose
    var latitude:String? = null,

    @SerializedName(value = "longitude")
    @Expose
    var longitude:String? = null,

    // Falls back to a fixed placeholder token while no Firebase token is available
    @SerializedName("device_token")
    @Expose
    var device_token:String = if (DeskCacheConstants.FIREBASE_TOKEN.isNullOrBlank()) "wasedtrfyguhkjlkmnhbjgvfcdfvbghn" else DeskCacheConstants.FIREBASE_TOKEN,

    @SerializedName("device_type")
    @Expose
    var device_type:String = "I",

    @SerializedName("uuid")
    @Expose
    var uuid:String = "uuid",

    /*OS version*/
    @SerializedName("os_version")
    @Expose
    var os_version:String = "android",

    /*device name*/
    @SerializedName("device_name")
    @Expose
    var device_name:String = "Dorverel Device",

    @SerializedName("model_name")
    @Expose
    var model_name:String = "Model",

    @SerializedName("build_version_number")
    @Expose
    var build_version_number:String = "12",

    @SerializedName(value = "social_provider")
    @Expose
    var social_provider:String = "",

    @SerializedName(value = "social_id")
    @Expose
    var social_id:String = "",

    @SerializedName(value = "social_token")
    @Expose
    var social_token:String = "",

    @SerializedName(value = "is_partner")
    @Expose
    var is_partner:String = "0",

    @SerializedName(value = "phone")
    @Expose
    var phone:String = "",

    @SerializedName(value = "gender")
    @Expose
    var gender:String = "",

    @SerializedName(value = "birthday")
    @Expose
    var birthday:String = ""
)
