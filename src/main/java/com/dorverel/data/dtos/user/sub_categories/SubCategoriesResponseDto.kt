/*
 * Moshi model of a sub-category list reply; absent fields default to empty values, not null.
 */
package com.dorverel.data.dtos.user.sub_categories

import com.squareup.moshi.Json

data class SubCategoriesResponseDto(
    @Json(name = "data")
    val subCategories: List<SubCategoryDto>? = listOf(),
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "photo")
    val photo: String? = ""
)
