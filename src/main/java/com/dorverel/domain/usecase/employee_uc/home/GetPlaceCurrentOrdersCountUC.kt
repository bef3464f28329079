/*
 * Forwards a callback for the place's current order count to the employee home repository, which
 * decides when it fires.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetPlaceCurrentOrdersCountUC @Inject constructor(private val empRepo: IEmployeeHomeRepository) {
    suspend operator fun invoke(onOrdersCountChanged: (Int) -> Unit) =
        empRepo.getPlaceCurrentOrdersCount(onOrdersCountChanged)
}
