/*
 * Saves product availability for one merchant by passing the product list to the employee
 * product-availability repository.
 */
package com.dorverel.domain.usecase.employee_uc.product_availability

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place_product_avaliability.ProductItemModel
import com.dorverel.domain.repo.employee.IEmployeeProductAvailabilityRepo
import javax.inject.Inject

class UpdateProductsAvailabilityUC @Inject constructor(
    private val repo: IEmployeeProductAvailabilityRepo
) {
    /**
     * The list goes through unfiltered, so an empty list still reaches the repository.
     */
    suspend operator fun invoke(products: List<ProductItemModel>, merchantId: Int): UseCaseResult<Unit> {
        return repo.updateProductsAvailability(products, merchantId)
    }
}
