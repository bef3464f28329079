package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItem(
    val description: String = "",
    val hasOffer: Boolean = false,
    val images: List<Image> = emptyList(),
    val isCombo: Int = 0,
    val itemName: String = "",
    val newPrice: Double = 0.0,
    val price: Double = 0.0,
    val quantity: Int = 0,
    val subItems: List<SubItem> = emptyList(),
    val options: List<Options> = emptyList(),
    val showAllAddOns: Boolean = false
) : Parcelable {
    // The options' prices come already multiplied by their quantities, so they add up directly.
    val optionsAndSubItemsOptionsAdditionsPrice: Double
        get() = options.sumOf { it.priceOption }
}
