/*
 * Declares the employee menu contract: load products and categories for a merchant, then send back
 * changed product availability and toggle whether the place accepts orders.
 */
package com.dorverel.domain.repo.employee

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place_product_avaliability.MenuProductAndCategories
import com.dorverel.domain.model.place_product_avaliability.ProductItemModel

interface IEmployeeProductAvailabilityRepo {
    suspend fun getMenuProductAndCategories(merchantId: Int): UseCaseResult<MenuProductAndCategories>
    /**
     * Takes the full product models, not just ids, together with the merchant they belong to.
     */
    suspend fun updateProductsAvailability(
        products: List<ProductItemModel>,
        merchantId: Int
    ): UseCaseResult<Unit>

    suspend fun updateReceivingOrdersStatus(
        canReceiveOrders: Boolean,
    ): UseCaseResult<Unit>
}
