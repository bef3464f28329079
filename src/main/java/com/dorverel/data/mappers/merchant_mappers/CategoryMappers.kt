/*
 * Turns a nullable category DTO into a domain model, recursing so that every nested child is
 * mapped too.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.PlaceCategory
import com.dorverel.domain.model.place.CategoryModel

/**
 * Absent id and order become -1, while parentId passes through still nullable.
 */
fun PlaceCategory.toCategoryModel(): CategoryModel = CategoryModel(
    id = id ?: -1,
    parentId = parentId,
    description = description ?: "",
    image = image ?: "",
    insertDate = insertDate ?: "",
    name = name ?: "",
    order = order ?: -1,
    updateTime = updateTime ?: "",
    children = children?.map { it.toCategoryModel() } ?: listOf()
)
