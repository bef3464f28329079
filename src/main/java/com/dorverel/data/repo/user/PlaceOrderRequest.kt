package com.dorverel.data.repo.user

import com.dorverel.data.dtos.user.place_order.request.ItemsId
import com.dorverel.data.dtos.user.place_order.request.Option
import com.dorverel.data.dtos.user.place_order.request.PlaceOrderBody
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.data.remote.service.UserService

internal suspend fun PlaceOrderRequest(
    userService: UserService,
    placeMenuDetails: PlaceMenuDetails,
    cartPrice: Double,
    discount: Double,
    isDorverelAccountUsed: Boolean,
    totalPrice: Double,
    dorverelDiscount: Double,
    paymentType: Int,
    cashbackValue: Double
): Int {
    val items = placeMenuDetails.selectedMenuItems.map { item ->
        val options =
            if (item.menuItemOptions == null) emptyList()
            else {
                // Top-level options and sub-item options are merged into one flat list, and only
                // selected options are sent.
                listOf(
                    item.menuItemOptions.options.flatMap { detailsData ->
                        detailsData.options.filter {
                            it.isSelected
                        }.map {
                            // Price and qty are scaled by the item quantity: option price 2.0, qty
                            // 2 and item qty 3 give price 12.0 and qty 6. A subItemId of -1 marks
                            // an option that sits under no sub-item.
                            Option(
                                id = it.id,
                                price = it.price * it.qty * item.qty,
                                qty = it.qty * item.qty,
                                subItemId = -1,
                                optionId = detailsData.id
                            )
                        }
                    },
                    item.menuItemOptions.subitems.flatMap { subItemDetailsResponse ->
                        subItemDetailsResponse.options.flatMap { detailsData ->
                            detailsData.options.filter {
                                it.isSelected
                            }.map {
                                Option(
                                    id = it.id,
                                    price = it.price * it.qty * item.qty,
                                    qty = it.qty * item.qty,
                                    subItemId = subItemDetailsResponse.id,
                                    optionId = detailsData.id
                                )
                            }
                        }
                    }
                ).flatten()
            }
        // A positive newPrice replaces price. With price 10, newPrice 0, qty 2 and additions 3,
        // price is 20 and totalPrice is 26. An item with no category gets categoryId 0.
        ItemsId(
            id = item.id,
            options = options,
            price = (if (item.newPrice > 0) item.newPrice else item.price) * item.qty,
            qty = item.qty,
            note = item.menuItemOptions?.note ?: "",
            categoryId = item.categories.firstOrNull()?.id ?: 0,
            totalPrice = (
                if (item.menuItemOptions != null)
                    ((if (item.newPrice > 0) item.newPrice else item.price) * item.qty) + (item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice * item.qty)
                else
                    if (item.newPrice > 0) item.newPrice * item.qty else item.price * item.qty
                )
        )
    }
    // toDiscount is always sent as true.
    val body = PlaceOrderBody(
        amfCrdUsage = cartPrice,
        autoPayDiscount = discount,
        isUsedByDorverelAccount = isDorverelAccountUsed,
        items = items,
        merchantId = placeMenuDetails.merchantId,
        placeId = placeMenuDetails.placeId,
        totalPrice = totalPrice,
        withDorverelDiscount = dorverelDiscount,
        payMethod = paymentType,
        cashbackUsage = cashbackValue,
        toDiscount = true
    )
    // A null order id is returned as 0.
    return userService.placeOrder(body).id ?: 0
}
