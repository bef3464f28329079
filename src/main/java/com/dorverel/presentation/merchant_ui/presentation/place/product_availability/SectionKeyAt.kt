/*
 * Resolves a list index to the key of the product at that position; the list must be the one whose
 * size set the item count.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import com.dorverel.domain.model.place_product_avaliability.ProductItemModel

internal class SectionKeyAt(
    private val key: (ProductItemModel) -> Any,
    private val items: List<ProductItemModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
