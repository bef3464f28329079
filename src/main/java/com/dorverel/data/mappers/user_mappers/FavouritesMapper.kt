/*
 * Converts a favourite response DTO into the domain model, using status 0 and empty strings for
 * missing fields.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.favourite_new.FavouriteResponseDto
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse

fun FavouriteResponseDto.toDomain(): FavouriteResponse {
    return FavouriteResponse(
        message = message ?: "",
        status = status ?: 0,
        timestamp = timestamp ?: ""
    )
}
