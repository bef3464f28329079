/*
 * One sub-category item; keys match property names and every field defaults to null.
 */
package com.dorverel.data.dtos.user.sub_categories

data class SubCategoryDto(
    val id: Int? = null,
    val image: String? = null,
    val name: String? = null,
    val description: String? = null,
)
