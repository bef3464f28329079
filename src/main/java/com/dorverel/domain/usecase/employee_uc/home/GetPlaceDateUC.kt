/*
 * Returns whatever the employee home repository's getPlaceDate yields, with no arguments or
 * transformation.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetPlaceDateUC @Inject constructor(private val empRepo: IEmployeeHomeRepository) {
    suspend operator fun invoke() = empRepo.getPlaceDate()
}
