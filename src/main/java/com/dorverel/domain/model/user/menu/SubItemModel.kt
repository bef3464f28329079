/*
 * A sub-item's id and name; Parcelable with defaults.
 */
package com.dorverel.domain.model.user.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubItemModel(
    val id: Int = 0,
    val name: String = ""
) : Parcelable
