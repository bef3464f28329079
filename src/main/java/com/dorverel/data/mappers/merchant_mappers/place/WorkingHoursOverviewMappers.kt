/*
 * Maps a working-hours overview DTO to its model; a missing day becomes 0 and a missing isClosed
 * becomes an empty string.
 */
package com.dorverel.data.mappers.merchant_mappers.place

import com.dorverel.data.dtos.user.search_places.WorkingHoursOverview
import com.dorverel.domain.model.place.WorkingHoursOverviewModel

fun WorkingHoursOverview.toWorkingHoursOverviewModel():WorkingHoursOverviewModel{
    return WorkingHoursOverviewModel(
        day = this.day ?: 0,
        isClosed = this.isClosed ?: ""
    )
}
