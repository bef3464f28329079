/*
 * Maps the API Category to the domain Category, replacing nulls with 0 or empty text.
 */
package com.dorverel.data.mappers.user_mappers.home

import com.dorverel.domain.model.user.home.Category

fun com.dorverel.data.dtos.user.categories.Category.toDomain(): Category {
    return Category(
        id = id ?: 0,
        name = name ?: "",
        image = image ?: ""
    )
}
