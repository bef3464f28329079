/*
 * Fetches a merchant's menu products and categories by handing the id straight to the employee
 * product-availability repository.
 */
package com.dorverel.domain.usecase.employee_uc.product_availability

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place_product_avaliability.MenuProductAndCategories
import com.dorverel.domain.repo.employee.IEmployeeProductAvailabilityRepo
import javax.inject.Inject

class GetMenuProductAndCategoriesUC @Inject constructor(
    private val repo: IEmployeeProductAvailabilityRepo
) {
    /**
     * Does no validation or mapping; the repository's UseCaseResult, success or failure, is
     * returned as is.
     */
    suspend operator fun invoke(merchantId: Int): UseCaseResult<MenuProductAndCategories> {
        return repo.getMenuProductAndCategories(merchantId)
    }
}
