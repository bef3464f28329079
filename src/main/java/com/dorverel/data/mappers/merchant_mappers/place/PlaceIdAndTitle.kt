package com.dorverel.data.mappers.merchant_mappers.place

import com.dorverel.data.dtos.PlaceIdTitleDto
import com.dorverel.domain.model.place.PlaceIdAndTitleModel

/**
 * isActive is true only when the DTO active value is exactly 1. Null or any other value gives false.
 */
fun PlaceIdTitleDto.toPlaceIdAndTitleModel(): PlaceIdAndTitleModel {
  return  PlaceIdAndTitleModel(
      id = this.id ?: -1,
      title = this.title ?: "",
      isActive = this.active ==1
  )
}
