/*
 * Maps a product item to its id, giving a key function with the shape SectionKeyAt expects.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import com.dorverel.domain.model.place_product_avaliability.ProductItemModel

internal object ProductItemIdKey : (ProductItemModel) -> Any {
    override fun invoke(item: ProductItemModel): Any = item.id
}
