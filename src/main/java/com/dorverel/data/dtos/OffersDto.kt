/*
 * Holds a list of offers with total and lastPage counts; Serializable.
 */
package com.dorverel.data.dtos

import java.io.Serializable

data class OffersDto(
    val offers: List<OfferDto>,
    val total: Int,
    val lastPage: Int
): Serializable
