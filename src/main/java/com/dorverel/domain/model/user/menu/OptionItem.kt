/*
 * A menu option with its price and group id; isSelected defaults to false and qty to 1, not 0.
 */
package com.dorverel.domain.model.user.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionItem(
    val id: Int = 0,
    val title: String = "",
    val price: Double = 0.0,
    val typeOptionId: Int = 0,
    val subItem: Boolean = false,
    val isSelected: Boolean = false,
    val qty: Int = 1
) : Parcelable
