/*
 * A latitude and longitude as Doubles; it has no defaults and isn't Parcelable.
 */
package com.dorverel.domain.model.location

data class Location(
    val latitude: Double,
    val longitude: Double
)
