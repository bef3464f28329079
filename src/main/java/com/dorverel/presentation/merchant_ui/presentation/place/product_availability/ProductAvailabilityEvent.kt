/*
 * User actions of the product availability screen as a closed set of UiEvent types: actions
 * without data are singleton objects, and the others carry a category, search text or product id.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.merchant.menu.MenuCategory

sealed class ProductAvailabilityEvent : UiEvent() {
    data object OnRetryAction : ProductAvailabilityEvent()
    data object OnCLickBack : ProductAvailabilityEvent()
    data object OnClickSave : ProductAvailabilityEvent()
    data object OnReceiveOrderCheckChange : ProductAvailabilityEvent()

    data class OnCategorySelected(val category: MenuCategory) : ProductAvailabilityEvent()

    data class OnSearchQueryChange(val query: String) : ProductAvailabilityEvent()

    /**
     * Carries only the product id, not the new availability value.
     */
    data class OnProductAvailabilityChange(val productId: Int) : ProductAvailabilityEvent()
}
