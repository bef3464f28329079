package com.dorverel.data.mappers.user_mappers.home

import com.dorverel.data.dtos.user.place_details.WorkingHour
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrderResponse
import com.dorverel.data.mappers.user_mappers.place_details.toDomain
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours

/**
 * A missing data or prepareOrder list gives an empty list. placeId comes from the nested place,
 * and cashbackPlaceId comes from the offer.
 */
fun PrepareOrderResponse.toDomain(): List<PrepareOrderItem> {
    return data?.prepareOrder?.map { prepareOrder ->
        PrepareOrderItem(
            id = prepareOrder.id ?: 0,
            placeId = prepareOrder.place?.id ?: 0,
            merchantName = prepareOrder.merchantName ?: "",
            profileImage = prepareOrder.profileImage ?: "",
            cashbackPlaceId = prepareOrder.cashbackOffer?.placeId ?: 0,
            cashbackDiscount = prepareOrder.cashbackOffer?.discount ?: 0,
            workingHours = prepareOrder.place?.workingHours?.map { it.toDomain() }?: emptyList(),
            isWorking =  prepareOrder.isBusy == 0
        )
    } ?: emptyList()
}

/**
 * is_closed defaults to "" and is_closed_bool defaults to false. A missing day becomes 0.
 */
fun  WorkingHour.toDomain(): PlaceDetailsWorkingHours {
    return PlaceDetailsWorkingHours(
        close_time = close_time ?: "",
        day = day?.toInt() ?: 0,
        id = id ?: 0,
        is_24h = is_24h ?: false,
        is_closed = is_closed ?: "",
        is_closed_bool = is_closed_bool ?: false,
        is_closed_now = is_closed_now ?: false,
        is_second_period = is_second_period ?: 0,
        open_time = open_time ?: "",
        place_id = place_id ?: 0,
        second_close_time = second_close_time ?: "",
        second_open_time = second_open_time ?: ""
    )
}
