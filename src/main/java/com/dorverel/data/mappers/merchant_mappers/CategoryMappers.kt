package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.PlaceCategory
import com.dorverel.domain.model.place.CategoryModel

/**
 * Children are mapped recursively. A null id or order becomes -1, and null children become an
 * empty list.
 */
fun PlaceCategory.toCategoryModel() = CategoryModel(
    id = id ?: -1,
    parent_id = parentId,
    description = description ?: "",
    image = image ?: "",
    insert_date = insertDate ?: "",
    name = name ?: "",
    order = order ?: -1,
    update_time = updateTime ?: "",
    children = children?.map { it.toCategoryModel() } ?: listOf()
)
