/*
 * Converts a paged order-listing response into domain models, replacing each absent scalar with 0,
 * 0.0, false or an empty string. OrderData.toOrderItemModel maps each order item through
 * toOrderDataModel. That function calls the cashback, place, main-offer and user mappers for the
 * item's nested parts. Missing nested objects become default-constructed models, except the main
 * offer, which stays null.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.see_more_prepare_order.CashbackOffer
import com.dorverel.data.dtos.user.see_more_prepare_order.MainOffer
import com.dorverel.data.dtos.user.see_more_prepare_order.OrderData
import com.dorverel.data.dtos.user.see_more_prepare_order.OrderItem
import com.dorverel.data.dtos.user.see_more_prepare_order.Place
import com.dorverel.data.dtos.user.see_more_prepare_order.User
import com.dorverel.domain.model.user.AllPrepareOrderModel
import com.dorverel.domain.model.user.CashbackOfferModel
import com.dorverel.domain.model.user.MainOfferModel
import com.dorverel.domain.model.user.OrderDataItemModel
import com.dorverel.domain.model.user.PlaceModel
import com.dorverel.domain.model.user.UserModel

/**
 * A missing item list yields an empty list and a missing page yields 0, so callers can page
 * through results without null checks.
 */
fun OrderData.toOrderItemModel(): AllPrepareOrderModel {
    return AllPrepareOrderModel(
        currentPage = currentPage ?: 0,
        orderDataItemModel = orderItem?.map {
            it.toOrderDataModel()
        } ?: emptyList()
    )
}

/**
 * The main offer is read from the nested place, not from the item itself. It is left null when
 * either the place or its offer is absent, so placeModel and mainOfferModel both depend on the
 * same place object.
 */
fun OrderItem.toOrderDataModel(): OrderDataItemModel {
    return OrderDataItemModel(
        merchantName = merchantName ?: "",
        id = id ?: 0,
        profileImage = profileImage ?: "",
        cashbackOfferModel = cashbackOffer?.toCashbackOfferModel() ?: CashbackOfferModel(),
        placeModel = place?.toPlaceModel() ?: PlaceModel(),
        menuCount = menuCount ?: 0,
        mainOfferModel = place?.mainOffer?.toMainOfferModel(),
        userModel = user?.toUserModel() ?: UserModel()
    )
}

fun CashbackOffer.toCashbackOfferModel(): CashbackOfferModel {
    return CashbackOfferModel(
        placeId = placeId ?: 0,
        id = id ?: 0,
        discount = discount ?: 0
    )
}

fun Place.toPlaceModel(): PlaceModel {
    // A missing isFavor flag reads as not favourite.
    return PlaceModel(
        placeId = id ?: 0,
        distance = distance ?: 0.0,
        isFavor = isFavor ?: false,
        reviewAverage = reviewAverage ?: 0
    )
}

fun MainOffer.toMainOfferModel(): MainOfferModel {
    return MainOfferModel(
        id = id ?: 0,
        offerType = offerType ?: 0,
        productName = productName ?: "",
        oldPrice = oldPrice ?: 0.0,
        newPrice = newPrice ?: 0.0,
        offerDetails = offerDetails ?: "",
        discount = discount ?: 0
    )
}
/**
 * isExclusivePartner is kept as a number and defaults to 0 when absent.
 */
fun User.toUserModel(): UserModel {
    return UserModel(
        fullName = fullName ?: "",
        id = id ?: 0,
        isExclusivePartner = isExclusivePartner ?: 0
    )
}
