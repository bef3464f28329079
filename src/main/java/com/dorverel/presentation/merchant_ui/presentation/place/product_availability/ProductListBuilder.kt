/*
 * Fills a lazy list with one row per filtered product, keyed by product id, and then always adds a
 * trailing EmptyProductsItem built from the whole state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class ProductListBuilder(
    private val state: ProductAvailabilityState,
    private val onEvent: (ProductAvailabilityEvent) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val products = state.filteredProducts
        // Product ids must be unique, because Compose lazy lists throw on duplicate keys.
        scope.items(
            products,
            key = { it.id }
        ) { product -> ProductItem(productItemModel = product, onEvent = onEvent) }
        scope.item { EmptyProductsItem(state) }
    }
}
