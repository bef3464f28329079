/*
 * Maps a country DTO by position, defaulting id to -1 and name to empty.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.Country
import com.dorverel.domain.model.merchant.CountryModel

fun Country.toCountryModel() = CountryModel(
    id ?: -1,
    name ?: ""
)
