/*
 * Mapper for search results that returns a copy with the favourite flag off for the matching place
 * id and returns other items unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem

class RemoveFavouritePlaceSearchItemMapper (private val placeId:Int) : (suspend (PlaceOnCategoryDataItem) -> PlaceOnCategoryDataItem){
    override suspend fun invoke(item: PlaceOnCategoryDataItem): PlaceOnCategoryDataItem {
        return if (item.id == placeId) {

            item.copy(isFavor = false)
        } else {
            item
        }
    }
}
