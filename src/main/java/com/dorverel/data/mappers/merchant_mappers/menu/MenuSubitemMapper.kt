/*
 * Maps a Subitem DTO to MenuSubitem, turning a null id into 0 and a null name into an empty
 * string.
 */
package com.dorverel.data.mappers.merchant_mappers.menu

import com.dorverel.data.dtos.merchant.menu.all_with_category.Subitem
import com.dorverel.domain.model.merchant.menu.MenuSubitem

fun Subitem.toMenuSubitem(): MenuSubitem = MenuSubitem(
    id = id ?: 0,
    name = name ?: ""
)
