/*
 * Fetches one page of rejected orders between two dates from the employee home repository.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetRejectedOrdersUC @Inject constructor(private val empRepo: IEmployeeHomeRepository) {
    /**
     * Both dates are non-null here and are forwarded as given, with no format check.
     */
    suspend operator fun invoke(page:Int,startDate: String,endDate: String): List<PlaceRejectedOrder> =
        empRepo.getRejectedOrders(page,startDate, endDate)
}
