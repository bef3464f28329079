/*
 * Parcelable value with image, parent id, name and id, each defaulting to an empty string or zero.
 */
package com.dorverel.domain.model.user.place_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable write and read code from these constructor properties.
 */
@Parcelize
data class PlaceCategory(
    val image: String = "",
    val parentId: Int = 0,
    val name: String = "",
    val id: Int = 0
): Parcelable
