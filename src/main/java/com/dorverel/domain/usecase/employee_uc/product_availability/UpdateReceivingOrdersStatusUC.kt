/*
 * Switches whether orders can be received by passing one flag to the employee product-availability
 * repository.
 */
package com.dorverel.domain.usecase.employee_uc.product_availability

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.employee.IEmployeeProductAvailabilityRepo
import javax.inject.Inject

class UpdateReceivingOrdersStatusUC @Inject constructor(
    private val repo: IEmployeeProductAvailabilityRepo
) {
    /**
     * Unlike the other calls to this repository, no merchant id is passed here.
     */
    suspend operator fun invoke(canReceiveOrders: Boolean): UseCaseResult<Unit> {
        return repo.updateReceivingOrdersStatus(canReceiveOrders)
    }
}
