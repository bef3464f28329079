package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.util.OfferType

/**
 * Only Specified offers are checked: meal price must parse and be strictly below the selected
 * items' total, e.g. total 50 accepts 49.99, rejects 50.
 */
fun OfferFromUiState.isMealPriceValid(): Boolean {
    return (offerType.value == OfferType.Specified).let {
        var priceValid = true
        if (it) {
            priceValid = mealPrice.value.isNotEmpty() &&
                    mealPrice.value.toDoubleOrNull() != null &&
                    (mealPrice.value.toDouble() < allMenuItems.filter { it.isSelected }.sumOf { it.price })
        }
        priceValid
    }
}

fun OfferFromUiState.isPriceBeforeValid(): Boolean {
    return (offerType.value == OfferType.Price).let {
        var priceValid = true
        if (it) {
            priceValid = priceBefore.value.isNotEmpty() &&
                    priceBefore.value.toDoubleOrNull() != null
        }
        priceValid
    }
}

fun OfferFromUiState.isPriceAfterValid(): Boolean {
    return (offerType.value == OfferType.Price).let {
        var priceValid = true
        if (it) {
            priceValid = priceAfter.value.isNotEmpty() &&
                    priceAfter.value.toDoubleOrNull() != null &&
                    (priceAfter.value.toDouble() < (priceBefore.value.toDoubleOrNull() ?: 0.0))
        }
        priceValid
    }
}

fun OfferFromUiState.isSalesPercentageValid(): Boolean {
    return (offerType.value == OfferType.Percentage).let {
        var priceValid = true
        if (it) {
            // an unset percentage counts as valid
            priceValid =
                salesPercentage.value == null ||
                        (salesPercentage.value.toInt() > 0)
        }
        priceValid
    }
}
