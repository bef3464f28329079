/*
 * Passes a Boolean callback for the place's receiving-orders status straight to the employee home
 * repository, which controls when it runs.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetPlaceReceivingOrdersStatusUC @Inject constructor(private val employeeHomeRepository: IEmployeeHomeRepository) {
    suspend operator fun invoke(onStatusChanged: (Boolean) -> Unit) =
        employeeHomeRepository.getPlaceReceivingOrdersStatus(onStatusChanged)
}
