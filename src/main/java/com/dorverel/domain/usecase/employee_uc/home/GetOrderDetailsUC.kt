/*
 * Fetches one order entry's details by passing orderId and entryId, unchanged and in that order,
 * to the employee home repository, which returns a UseCaseResult.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.employee.order_details.OrderDetailsResponse
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetOrderDetailsUC @Inject constructor(private val employeeHomeRepository: IEmployeeHomeRepository) {
    suspend operator fun invoke(orderId: Int, entryId: Int): UseCaseResult<OrderDetailsResponse> =
        employeeHomeRepository.getOrderDetails(orderId, entryId)
}
