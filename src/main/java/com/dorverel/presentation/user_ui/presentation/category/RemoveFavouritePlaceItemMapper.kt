/*
 * Maps one paged item: the item whose id equals the given place gets a copy with its favourite
 * flag set to false, and every other item passes through as is.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem

class RemoveFavouritePlaceItemMapper (private val placeId:Int) : (suspend (PlaceOnCategoryDataItem) -> PlaceOnCategoryDataItem){
    override suspend fun invoke(item: PlaceOnCategoryDataItem): PlaceOnCategoryDataItem {
        return if (item.id == placeId) {
            item.copy(isFavor = false)
        } else {
            item
        }
    }
}
