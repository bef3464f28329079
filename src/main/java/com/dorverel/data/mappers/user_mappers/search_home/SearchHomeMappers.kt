/*
 * Converts a home search response DTO, whose fields may be null, into domain models: the response
 * mapper hands its data to the Data mapper, which hands each place to the Place mapper, with a
 * fixed default for every missing value.
 */
package com.dorverel.data.mappers.user_mappers.search_home

import com.dorverel.data.dtos.user.search.Data
import com.dorverel.data.dtos.user.search.HomeSearchResponseDto
import com.dorverel.data.dtos.user.search.Place
import com.dorverel.domain.model.user.search_home.HomeSearchResponse

fun HomeSearchResponseDto.toDomain(): HomeSearchResponse=
  HomeSearchResponse(
      status = status ?:0,
      message= message ?: "",
      timestamp = timestamp ?: "",
      data = data?.toDomain() ?: com.dorverel.domain.model.user.search_home.Data(),
  )

/**
 * mapNotNull drops null entries, so a places list of [p1, null, p2] yields two domain places, and
 * a null list becomes empty.
 */
fun Data.toDomain()=
  com.dorverel.domain.model.user.search_home.Data(
      places = places?.mapNotNull { it?.toDomain() } ?: emptyList(),
      total = total ?:0,
      lastPage = lastPage ?:0,
  )

/**
 * Missing coordinates become empty strings rather than numbers, so callers must handle a blank
 * latitude or longitude.
 */
fun Place.toDomain(): com.dorverel.domain.model.user.search_home.Place {
  return com.dorverel.domain.model.user.search_home.Place(
      id = id ?: 0,
      latitude = latitude ?: "",
      longitude = longitude ?: "",
      logo = logo ?: "",
      addressAr = address_ar ?: "",
      userId = user_id ?: 0,
      distance = distance ?: 0.0,
      isFavor = is_favor ?: false,
      reviewsAverage = reviews_average ?: 0.0,
      discount = discount ?: 0,
      merchantName = merchant_name ?: "",
  )
}
