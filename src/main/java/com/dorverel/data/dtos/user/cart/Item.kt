/*
 * Describes one cart item as the server returns it, with JSON keys mapped to Kotlin names through
 * Moshi and Parcelable support for passing it between Android components.
 */
package com.dorverel.data.dtos.user.cart

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * isActive is typed as a string and isCombo as an integer; all fields are nullable and default to
 * empty or zero.
 */
@Parcelize
data class Item(
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "is_active")
    val isActive: String? = "",
    @Json(name = "is_combo")
    val isCombo: Int? = 0,
    @Json(name = "menu_id")
    val menuId: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "price")
    val price: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = ""
) : Parcelable
