/*
 * Turns the prepare-order home response into a flat list of order items. Each item takes its place
 * id and working hours from the entry's nested place and its cashback values from the entry's
 * offer. Working hours are converted entry by entry into PlaceDetailsWorkingHours, which maps the
 * snake_case DTO fields onto camelCase domain fields.
 */
package com.dorverel.data.mappers.user_mappers.home

import com.dorverel.data.dtos.user.place_details.WorkingHour
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrderResponse
import com.dorverel.data.mappers.user_mappers.place_details.toDomain
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours

/**
 * A missing data or prepareOrder list gives an empty list. placeId comes from the nested place,
 * and placeIdForCashbackOffer comes from the offer.
 */
fun PrepareOrderResponse.toDomain(): List<PrepareOrderItem> {
    // mapNotNull skips null working-hour entries. isBusy treats anything other than 0 as busy: 1
    // gives true, 0 gives false, and a null value also gives true.
    return data?.prepareOrder?.map { prepareOrder ->
        PrepareOrderItem(
            id = prepareOrder.id ?: 0,
            placeId = prepareOrder.place?.id ?: 0,
            merchantName = prepareOrder.merchantName ?: "",
            logo = prepareOrder.profileImage ?: "",
            placeIdForCashbackOffer = prepareOrder.cashbackOffer?.placeId ?: 0,
            cashbackPercentage = prepareOrder.cashbackOffer?.discount ?: 0,
            workingHour = prepareOrder.place?.workingHours?.mapNotNull { it?.toDomain() }?: emptyList(),
            isBusy =  prepareOrder.isBusy != 0
        )
    } ?: emptyList()
}

/**
 * day is converted with toInt before it defaults to 0. isClosed keeps the string form, while
 * isClosedBool carries the boolean form.
 */
fun  WorkingHour.toDomain(): PlaceDetailsWorkingHours {
    return PlaceDetailsWorkingHours(
        closeTime = close_time ?: "",
        day = day?.toInt() ?: 0,
        id = id ?: 0,
        is24h = is_24h ?: false,
        isClosed = is_closed ?: "",
        isClosedBool = is_closed_bool ?: false,
        isClosedNow = is_closed_now ?: false,
        isSecondPeriod = is_second_period ?: 0,
        openTime = open_time ?: "",
        placeId = place_id ?: 0,
        secondCloseTime = second_close_time ?: "",
        secondOpenTime = second_open_time ?: ""
    )
}
