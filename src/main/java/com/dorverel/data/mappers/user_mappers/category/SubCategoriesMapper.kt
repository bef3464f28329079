/*
 * Maps the subcategory list response and each subcategory into domain models and turns nulls into
 * empty values.
 */
package com.dorverel.data.mappers.user_mappers.category

import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import com.dorverel.data.dtos.user.sub_categories.SubCategoryDto
import com.dorverel.domain.model.user.subCategories.SubCategories
import com.dorverel.domain.model.user.subCategories.SubCategory

/**
 * A null list becomes emptyList(), and map keeps the source order of the items.
 */
fun SubCategoriesResponseDto.toDomain(): SubCategories {
    return SubCategories(
        subCategories = subCategories?.map { it.toDomain() } ?: emptyList(),
        photo = photo.orEmpty()
    )
}

/**
 * id defaults to 0 and the text fields to empty strings.
 */
fun SubCategoryDto.toDomain(): SubCategory {
    return SubCategory(
        id = id ?: 0,
        image = image.orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty()
    )
}
