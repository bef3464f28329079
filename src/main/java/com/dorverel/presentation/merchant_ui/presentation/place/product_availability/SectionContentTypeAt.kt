/*
 * Works like RowContentTypeAt for products: resolves an index to a product in the captured list,
 * then applies the content-type function to it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import com.dorverel.domain.model.place_product_avaliability.ProductItemModel

internal class SectionContentTypeAt(
    private val contentType: (ProductItemModel) -> Any?,
    private val items: List<ProductItemModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
