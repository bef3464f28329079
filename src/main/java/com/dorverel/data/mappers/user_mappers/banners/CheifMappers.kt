/*
 * Converts the chiefs list response DTOs into domain models, turning nulls into defaults such as
 * 0, 0.0, false and empty strings, with a missing place becoming Place(). Named arguments tie each
 * value to its parameter, so constructor order does not matter here; the DataDto and Data used
 * here come from other packages than the comment mappers' ones, so the same-named functions
 * overload by receiver type.
 */
package com.dorverel.data.mappers.user_mappers.banners

import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto
import com.dorverel.data.dtos.user.banners.DataDto
import com.dorverel.data.dtos.user.banners.PlaceDto
import com.dorverel.domain.model.user.chief.AllChiefsResponse
import com.dorverel.domain.model.user.chief.Data
import com.dorverel.domain.model.user.chief.Place

/**
 * Null entries inside the list are kept as default Data() objects rather than dropped, so the size
 * matches the response: [dto, null] maps to [mapped Data, Data()]. A null list becomes empty.
 */
fun AllChiefsResponseDto.toDomain(): AllChiefsResponse {
    return AllChiefsResponse(
        data = data?.map { it?.toDomain() ?: Data() } ?: emptyList()
    )
}

/**
 * A missing liked flag becomes false, so it reads the same as an item that is not liked.
 */
fun DataDto.toDomain(): Data {
    return Data(
        createdAt = createdAt ?: "",
        description = description ?: "",
        id = id ?: 0,
        image = image ?: "",
        liked = liked ?: false,
        likedCount = likedCount ?: 0,
        name = name ?: "",
        place = place?.toDomain() ?: Place(),
        placeId = placeId ?: 0,
        updatedAt = updatedAt ?: ""
    )
}

/**
 * distance is the only Double here, so its default is 0.0; a missing distance reads as a real zero
 * distance.
 */
fun PlaceDto.toDomain(): Place {
    return Place(
        active = active ?: 0,
        address = address ?: "",
        addressAr = addressAr ?: "",
        branchPin = branchPin ?: "",
        categoryId = categoryId ?: 0,
        categoryName = categoryName ?: "",
        countReview = countReview ?: 0,
        description = description ?: "",
        descriptionAr = descriptionAr ?: "",
        discount = discount ?: 0,
        distance = distance ?: 0.0,
        freeDeliver = freeDeliver ?: "",
        id = id ?: 0,
        insertdate = insertdate ?: "",
        latitude = latitude ?: "",
        logo = logo ?: "",
        longitude = longitude ?: "",
        merchantName = merchantName ?: "",
        phone = phone ?: "",
        reviewsAverage = reviewsAverage ?: 0,
        reviewsTotal = reviewsTotal ?: 0,
        title = title ?: "",
        titleAr = titleAr ?: "",
        token = token ?: "",
        updatetime = updatetime ?: "",
        userId = userId ?: 0,
        viewCount = viewCount ?: 0,
        website = website ?: ""
    )
}
