/*
 * Only the first entry of the DTO's data list goes into the NearestPlace. A null or empty list
 * gives id 0 and empty strings.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.nearest_place.NearestPlaceDto
import com.dorverel.domain.model.user.nearest_place.NearestPlace

fun NearestPlaceDto.toDomain() : NearestPlace {
    return NearestPlace(
        id = data?.firstOrNull()?.id ?: 0,
        merchantName = data?.firstOrNull()?.user?.fullName ?: "",
        image = data?.firstOrNull()?.imageBanner ?: ""
    )
}
