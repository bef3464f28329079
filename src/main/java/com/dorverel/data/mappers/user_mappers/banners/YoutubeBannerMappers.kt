/*
 * Converts nullable YouTube banner DTOs into domain models and replaces each missing field with a
 * fixed default. The response mapper passes its nested banner to the banner mapper below, so a new
 * banner field only needs adding to the second function.
 */
package com.dorverel.data.mappers.user_mappers.banners

import com.dorverel.data.dtos.user.banners.YoutubeBannerDto
import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto
import com.dorverel.domain.model.user.banners.YoutubeBanner
import com.dorverel.domain.model.user.banners.YoutubeBannersResponse

/**
 * A missing banner becomes a YoutubeBanner built with its no-argument constructor rather than
 * null, so callers always receive a banner object.
 */
fun YoutubeBannersResponseDto.toDomain(): YoutubeBannersResponse {
    return YoutubeBannersResponse(
        youtubeBanner = youtubeBanner?.toDomain() ?: YoutubeBanner(),
        message = message.orEmpty()
    )
}

/**
 * Numeric ids and counters default to 0 and text fields to an empty string, so an id of 0 means
 * either a missing value or a real zero.
 */
fun YoutubeBannerDto.toDomain(): YoutubeBanner {
    return YoutubeBanner(
        appeared = appeared ?: 0,
        buttonColor = buttonColor.orEmpty(),
        cityId = cityId ?: 0,
        createdAt = createdAt.orEmpty(),
        description = description.orEmpty(),
        details = details.orEmpty(),
        id = id ?: 0,
        image = image.orEmpty(),
        linkYoutube = linkYoutube.orEmpty(),
        merchantId = merchantId ?: 0,
        offerId = offerId ?: 0,
        placeId = placeId ?: 0,
        reacts = reacts ?: 0,
        status = status.orEmpty(),
        title = title.orEmpty(),
        titleButton = titleButton.orEmpty(),
        type = type.orEmpty(),
        updatedAt = updatedAt.orEmpty()
    )
}
