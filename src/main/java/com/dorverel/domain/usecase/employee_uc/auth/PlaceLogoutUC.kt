/*
 * Ends the employee session by delegating to the auth repository's logout and returning its
 * result.
 */
package com.dorverel.domain.usecase.employee_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.employee.IEmployeeAuthRepository

import javax.inject.Inject

class PlaceLogoutUC @Inject constructor(
    private val empRepo: IEmployeeAuthRepository
) {
    suspend operator fun invoke(): UseCaseResult<Unit> {
        return empRepo.logout()
    }
}
