/*
 * Builds the model for a place submission, with -1 for a missing id and empty strings for missing
 * text, including both password fields. Opening days go through the opening-day mapper, and null
 * becomes an empty list.
 */
package com.dorverel.data.mappers.merchant_mappers.place

import com.dorverel.data.dtos.PostPlaceDto
import com.dorverel.domain.model.place.PostPlaceModel

fun PostPlaceDto.toPostPlaceModel(): PostPlaceModel {
    return PostPlaceModel(
        id = this.id ?: -1,
        title = this.title ?: "",
        address = this.address ?: "",
        latitude = this.latitude ?: "",
        longitude = this.longitude ?: "",
        phone = this.phone ?: "",
        whatsapp = this.whatsapp ?: "",
        password = this.password ?: "",
        passwordConfirmation = this.passwordConfirmation ?: "",
        openingDays = this.openingDays?.map { it.toOpeningDayModel() } ?: emptyList()
    )
}
