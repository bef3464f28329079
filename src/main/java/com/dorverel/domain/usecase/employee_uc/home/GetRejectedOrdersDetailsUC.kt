/*
 * Looks up details of one rejected order by id through the employee home repository, returning its
 * result as is.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetRejectedOrdersDetailsUC @Inject constructor(private val employeeHomeRepository: IEmployeeHomeRepository) {
    suspend operator fun invoke(orderId: Int) = employeeHomeRepository.getRejectedOrdersDetails(orderId)
}
