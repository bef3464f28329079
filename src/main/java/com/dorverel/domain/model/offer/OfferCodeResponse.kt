/*
 * Holds a single offer code value.
 */
package com.dorverel.domain.model.offer

/**
 * The code is nullable yet defaults to an empty string, so readers must handle both null and
 * empty.
 */
data class OfferCodeResponse(
    val code: String? = ""
)
