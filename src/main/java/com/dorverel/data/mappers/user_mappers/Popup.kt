/*
 * Maps a popup DTO to the domain Popup. Each null id becomes 0 and a null image becomes an empty
 * string.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.city_with_banners.PopupDto
import com.dorverel.domain.model.user.home.Popup

fun PopupDto.toPopup() : Popup {
    return Popup(
        id = id ?: 0,
        bannerId = bannerId ?: 0,
        cityId = cityId ?: 0,
        image = image ?: "",
        offerId = offerId ?: 0,
        placeId = placeId ?: 0
    )
}
