/*
 * Turns a place image DTO into its model; a missing id or place id becomes -1 and missing image or
 * type become empty strings.
 */
package com.dorverel.data.mappers.merchant_mappers.place

import com.dorverel.data.dtos.PlaceImageDto
import com.dorverel.domain.model.place.PlaceImageModel

fun PlaceImageDto.toPlaceImageModel():PlaceImageModel{
    return PlaceImageModel(
        id = this.id ?: -1,
        placeId = this.placeId ?: -1,
        image = this.image ?: "",
        type = this.type ?: ""
    )
}
