/*
 * Converts an order-details response DTO into domain models by walking its tree: the response maps
 * the order, the order maps its offers, items, place and cashback, and each item maps its images,
 * sub-items and options. Each level swaps a null string for empty text, a null number for zero, a
 * null flag for false, a null list for an empty list and a null nested object for a
 * default-constructed one.
 */
package com.dorverel.data.mappers.user_mappers.order_details

import com.dorverel.data.dtos.user.cart.order_details.CashbackDto
import com.dorverel.data.dtos.user.cart.order_details.ImageDto
import com.dorverel.data.dtos.user.cart.order_details.OfferDto
import com.dorverel.data.dtos.user.cart.order_details.OptionsDto
import com.dorverel.data.dtos.user.cart.order_details.OrderDetailsDto
import com.dorverel.data.dtos.user.cart.order_details.OrderDetailsResponseDto
import com.dorverel.data.dtos.user.cart.order_details.OrderItemDto
import com.dorverel.data.dtos.user.cart.order_details.PlaceDto
import com.dorverel.data.dtos.user.cart.order_details.SubItemDto
import com.dorverel.domain.model.cart.orderDetails.Cashback
import com.dorverel.domain.model.cart.orderDetails.Image
import com.dorverel.domain.model.cart.orderDetails.Offer
import com.dorverel.domain.model.cart.orderDetails.Options
import com.dorverel.domain.model.cart.orderDetails.OrderDetails
import com.dorverel.domain.model.cart.orderDetails.OrderDetailsResponse
import com.dorverel.domain.model.cart.orderDetails.OrderItem
import com.dorverel.domain.model.cart.orderDetails.Place
import com.dorverel.domain.model.cart.orderDetails.SubItem

/**
 * A null order becomes OrderDetails(), so a response carrying only a message still yields an order
 * object.
 */
fun OrderDetailsResponseDto.toDomain(): OrderDetailsResponse {
    return OrderDetailsResponse(
        orderDetails = this.orderDetails?.toDomain() ?: OrderDetails(),
        message = this.message ?: "",
    )
}

/**
 * Money fields fall back to 0.0 while ids and counts fall back to 0; for example a DTO with
 * cartPrice 12.5 and discount null maps to cartPrice 12.5 and discount 0.0.
 */
fun OrderDetailsDto.toDomain(): OrderDetails {
    return OrderDetails(
        cartPrice = this.cartPrice ?: 0.0,
        discount = this.discount ?: 0.0,
        id = this.id ?: 0,
        isDorverelAccountUsed = this.isDorverelAccountUsed ?: 0,
        merchantId = this.merchantId ?: 0,
        note = this.note ?: "",
        offers = this.offers?.map { it.toDomain() } ?: emptyList(),
        orderItems = this.orderItems?.map { it.toDomain() } ?: emptyList(),
        place = this.place?.toDomain() ?: Place(),
        placeId = this.placeId ?: 0,
        status = this.status ?: "",
        totalPrice = this.totalPrice ?: 0.0,
        totalVat = this.totalVat ?: 0.0,
        userId = this.userId ?: 0,
        dorverelDiscount = this.dorverelDiscount ?: 0.0,
        cashback = this.cashback?.toDomain() ?: Cashback(),
        maxCashback = this.maxCashback ?: 0.0,
        typePayment = this.typePayment ?: 0,
        remainingAmount = this.remainingAmount ?: 0.0,
        createdAt = this.createdAt ?: "",
        cash = this.cash ?: 0.0
    )
}

/**
 * Unlike the current-orders place mapper in this package, this one also carries a title; its
 * receiver is the order_details PlaceDto.
 */
fun PlaceDto.toDomain(): Place {
    return Place(
        id = this.id ?: 0,
        latitude = this.latitude ?: "",
        logo = this.logo ?: "",
        longitude = this.longitude ?: "",
        merchantName = this.merchantName ?: "",
        title = this.title ?: ""
    )
}

fun CashbackDto.toDomain(): Cashback {
    return Cashback(
        id = this.id ?: 0,
        discount = this.discount ?: 0
    )
}

fun OfferDto.toDomain(): Offer {
    return Offer(
        discount = this.discount ?: 0.0,
        id = this.id ?: 0,
        newPrice = this.newPrice ?: 0,
        offerDetails = this.offerDetails ?: "",
        offerType = this.offerType ?: 0,
        oldPrice = this.oldPrice ?: 0,
        productName = this.productName ?: "",
        title = this.title ?: ""
    )
}

/**
 * hasOffer defaults to false while isCombo defaults to 0, and the three child lists are each
 * mapped element by element or replaced by an empty list.
 */
fun OrderItemDto.toDomain(): OrderItem {
    return OrderItem(
        description = this.description ?: "",
        hasOffer = this.hasOffer ?: false,
        images = this.images?.map { it.toDomain() } ?: emptyList(),
        isCombo = this.isCombo ?: 0,
        itemName = this.itemName ?: "",
        newPrice = this.newPrice ?: 0.0,
        price = this.price ?: 0.0,
        quantity = this.quantity ?: 0,
        subItems = this.subItems?.map { it.toDomain() } ?: emptyList(),
        options = this.options?.map { it.toDomain() } ?: emptyList()
    )
}

fun ImageDto.toDomain(): Image {
    return Image(
        id = this.id ?: 0,
        imageUrl = this.imageUrl ?: ""
    )
}

fun OptionsDto.toDomain(): Options {
    return Options(
        id = this.id ?: 0,
        optionTitle = this.optionTitle ?: "",
        quantityOption = this.quantityOption ?: 0,
        priceOption = this.priceOption ?: 0.0,
        orderId = this.orderId ?: 0
    )
}

fun SubItemDto.toDomain(): SubItem {
    return SubItem(
        id = this.id ?: 0,
        name = this.name ?: "",
        price = this.price ?: 0.0
    )
}
