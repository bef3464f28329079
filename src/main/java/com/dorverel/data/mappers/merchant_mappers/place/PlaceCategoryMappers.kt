/*
 * Maps a category DTO to its model, turning missing numbers into -1 and text into empty strings,
 * and calls itself on each child so nested categories convert at any depth; null children become
 * an empty list.
 */
package com.dorverel.data.mappers.merchant_mappers.place

import com.dorverel.data.dtos.PlaceCategory
import com.dorverel.domain.model.place.CategoryModel

fun PlaceCategory.toPlaceCategoryModel(): CategoryModel {
    return CategoryModel(
        id = this.id ?: -1,
        parentId = this.parentId ?: -1,
        description = this.description ?: "",
        image = this.image ?: "",
        insertDate = this.insertDate ?: "",
        name = this.name ?: "",
        order = this.order ?: -1,
        updateTime = this.updateTime ?: "",
        children = this.children?.map { it.toPlaceCategoryModel() } ?: emptyList(),
    )
}
