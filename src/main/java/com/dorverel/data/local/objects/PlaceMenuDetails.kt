/*
 * Parcelable snapshot of one place's menu and merchant, holding every menu item, the user's
 * selected items and options keyed by integer.
 */
package com.dorverel.data.local.objects

import android.os.Parcelable
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.MenuItemOptions
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceMenuDetails(
     val placeId: Int = 0,
     val merchantId: Int = 0,
     val merchantName: String = "",
     val placeTitle: String = "",
     val placeLocationName: String = "",
     val placeLat: String = "",
     val placeLong: String = "",
     val categories: List<CategoryItem> = listOf(),
     val allMenuItems: List<MenuItem> = listOf(),
     val selectedMenuItems : List<MenuItem> = listOf(),
     val menuItemOptions: Map<Int, MenuItemOptions> = mapOf()
): Parcelable
