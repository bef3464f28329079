/*
 * A sub-item with its options list, empty by default.
 */
package com.dorverel.domain.model.user.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subitem(
    val id: Int = 0,
    val name: String = "",
    val options: List<Option> = emptyList()
) : Parcelable
