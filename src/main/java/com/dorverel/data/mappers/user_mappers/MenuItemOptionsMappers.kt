/*
 * Builds the domain options model for a menu item from its DTO, including the item's own option
 * groups and the option groups of each sub-item. Option-group type strings are translated into
 * OptionType values, and each missing value becomes 0, 0.0 or an empty string.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.menu.item_options.MenuItemOptionDto
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.domain.model.user.menu.Option as OptionsItemOptions
import com.dorverel.domain.model.user.menu.OptionItem as OptionItemOptions
import com.dorverel.domain.model.user.menu.Subitem as SubItemOptions

/**
 * A missing data object returns a default MenuItemOptions. Otherwise price prefers newPrice and
 * falls back to price, while oldPrice is always price: with newPrice null and price 12.5, both
 * fields read 12.5.
 */
fun MenuItemOptionDto.toMenuItemOptions(): MenuItemOptions {
    val data = data ?: return MenuItemOptions()
    // typeOptionId is taken only when the DTO value is an Int; any other runtime type, or null,
    // gives 0. Any type string other than the two listed, including null, maps to Pick. Null
    // top-level groups are dropped by filterNotNull.
    return MenuItemOptions(
        id = data.id ?: 0,
        title = data.name ?: "",
        image = data.images?.firstOrNull()?.imageUrl ?: "",
        price = data.newPrice ?: (data.price ?: 0.0),
        oldPrice = data.price ?: 0.0,
        description = data.description ?: "",
        options = data.options?.filterNotNull()?.map { options ->
            OptionsItemOptions(
                id = options.id ?: 0,
                title = options.title ?: "",
                typeOptionId = (options.typeOptionId as? Int) ?: 0,
                order = options.order ?: 0,
                type = when (options.type) {
                    "addition_without_quantity" -> OptionType.AdditionWithoutQuantity
                    "addition" -> OptionType.Addition
                    else -> OptionType.Pick
                },
                options = options.option?.map {
                    // Top-level option items leave subItem at its default, unlike the sub-item
                    // items built further down.
                    OptionItemOptions(
                        id = it.id ?: 0,
                        title = it.title ?: "",
                        price = it.price ?: 0.0,
                        typeOptionId = it.typeOptionId ?: 0
                    )
                } ?: emptyList()
            )
        } ?: emptyList(),
        subitems = data.subitems?.map { subitems ->
            SubItemOptions(
                id = subitems.id ?: 0,
                name = subitems.name ?: "",
                options = subitems.options?.map { options ->
                    OptionsItemOptions(
                        id = options.id ?: 0,
                        title = options.title ?: "",
                        typeOptionId = (options.typeOptionId as? Int) ?: 0,
                        order = options.order ?: 0,
                        type = when (options.type) {
                            "addition_without_quantity" -> OptionType.AdditionWithoutQuantity
                            "addition" -> OptionType.Addition
                            else -> OptionType.Pick
                        },
                        options = options.option?.map {
                            // Items under sub-item groups are marked subItem = true, which is the
                            // only difference from the top-level item mapping.
                            OptionItemOptions(
                                id = it.id ?: 0,
                                title = it.title ?: "",
                                price = it.price ?: 0.0,
                                typeOptionId = it.typeOptionId ?: 0,
                                subItem = true
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
    )
}
