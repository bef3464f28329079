/*
 * Draws the shared Empty placeholder as a lazy-list item, passing true exactly when the filtered
 * product list has no entries.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.Empty

@Composable
internal fun LazyItemScope.EmptyProductsItem(state: ProductAvailabilityState) {
    Empty(state = state.filteredProducts.isEmpty())
}
