package com.dorverel.data.dtos.user.cart.order_details

import com.squareup.moshi.Json

/**
 * Data Transfer Object (DTO) for an order item.
 *
 * This data class is used to parse the JSON response from the API when fetching
 * details about an item within an order. It is designed to be used with Moshi for
 * JSON serialization and deserialization.
 *
 * @property description A description of the order item.
 * @property hasOffer Indicates whether the item has an offer.
 * @property images A list of images associated with the item, defined by [ImageDto].
 * @property isCombo An integer indicating if the item is a combo.
 * @property itemName The name of the order item.
 * @property newPrice The discounted price of the item, if an offer is applied.
 * @property price The original price of the item.
 * @property quantity The number of this item ordered.
 * @property subItems A list of sub-items, defined by [SubItemDto].
 * @property options A list of options for the item, defined by [OptionsDto].
 */
data class OrderItemDto(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "has_offer")
    val hasOffer: Boolean? = null,
    @Json(name = "images")
    val images: List<ImageDto>? = null,
    @Json(name = "is_combo")
    val isCombo: Int? = null,
    @Json(name = "item_name")
    val itemName: String? = null,
    @Json(name = "new_price")
    val newPrice: Double? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "subitems")
    val subItems: List<SubItemDto>? = null,
    @Json(name = "options")
    val options: List<OptionsDto>? = null,
)
