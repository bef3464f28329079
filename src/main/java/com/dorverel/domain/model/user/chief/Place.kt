/*
 * A place in full: titles, descriptions and addresses with Ar variants, its category, review and
 * view counts, discount, distance, coordinates, owner, token and website; Parcelable.
 */
package com.dorverel.domain.model.user.chief

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * latitude and longitude are Strings while distance is a Double, so parse the coordinates before
 * computing with them. reviewsAverage is an Int. All fields have defaults.
 */
@Parcelize
data class Place(
    val active: Int = 0,
    val address: String = "",
    val addressAr: String = "",
    val branchPin: String = "",
    val categoryId: Int = 0,
    val categoryName: String = "",
    val countReview: Int = 0,
    val description: String = "",
    val descriptionAr: String = "",
    val discount: Int = 0,
    val distance: Double = 0.0,
    val freeDeliver: String = "",
    val id: Int = 0,
    val insertdate: String = "",
    val latitude: String = "",
    val logo: String = "",
    val longitude: String = "",
    val merchantName: String = "",
    val phone: String = "",
    val reviewsAverage: Int = 0,
    val reviewsTotal: Int = 0,
    val title: String = "",
    val titleAr: String = "",
    val token: String = "",
    val updatetime: String = "",
    val userId: Int = 0,
    val viewCount: Int = 0,
    val website: String = ""
) : Parcelable
