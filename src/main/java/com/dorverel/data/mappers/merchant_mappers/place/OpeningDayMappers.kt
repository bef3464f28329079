/*
 * Converts opening-day records between the nullable DTO and the non-null domain model. Reading a
 * DTO replaces each missing field with -1, an empty string or false, while the reverse copies
 * every field as it is, so nulls come back as those placeholders.
 */
package com.dorverel.data.mappers.merchant_mappers.place

import com.dorverel.data.dtos.OpeningDayDto
import com.dorverel.domain.model.place.OpeningDayModel

fun OpeningDayDto.toOpeningDayModel(): OpeningDayModel {
    return OpeningDayModel(
        id = this.id ?: -1,
        day = this.day ?: "",
        isClosedDb = this.isClosedDb ?: "",
        isClosed = this.isClosed ?: false,
        is24Hours = this.is24Hours ?: false,
        openTime = this.openTime ?: "",
        closeTime = this.closeTime ?: "",
        secondOpenTime = this.secondOpenTime ?: "",
        secondCloseTime = this.secondCloseTime ?: "",
    )
}
/**
 * Despite sharing the toOpeningDayModel name, this builds an OpeningDayDto from the model, and
 * Kotlin picks between the two by receiver type.
 */
fun OpeningDayModel.toOpeningDayModel(): OpeningDayDto {
    return OpeningDayDto(
        id = this.id ,
        day = this.day ,
        isClosedDb = this.isClosedDb ,
        isClosed = this.isClosed ,
        is24Hours = this.is24Hours ,
        openTime = this.openTime ,
        closeTime = this.closeTime ,
        secondOpenTime = this.secondOpenTime ,
        secondCloseTime = this.secondCloseTime ,

    )
}
