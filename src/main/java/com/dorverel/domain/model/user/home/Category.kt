/*
 * A category's id, name and image string; Parcelable with defaults.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: Int = 0,
    val name: String = "",
    val image: String = ""
) : Parcelable
