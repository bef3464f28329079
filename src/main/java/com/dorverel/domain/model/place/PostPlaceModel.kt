/*
 * Plain holder of a place's details and opening days; it is not Parcelable, id defaults to -1 and
 * each text field to empty.
 */
package com.dorverel.domain.model.place

data class PostPlaceModel(
    val id: Long = -1,
    val title: String = "",
    val address: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val phone: String = "",
    val whatsapp: String = "",
    val password: String = "",
    val passwordConfirmation: String = "",
    val openingDays: List<OpeningDayModel> = emptyList()
)
