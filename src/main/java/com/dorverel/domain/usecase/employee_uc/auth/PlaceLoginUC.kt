/*
 * Forwards an employee login by branch number, password and device ID to the auth repository,
 * returning its Unit result unchanged.
 */
package com.dorverel.domain.usecase.employee_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.employee.IEmployeeAuthRepository

import javax.inject.Inject

class PlaceLoginUC @Inject constructor(
    private val empRepo: IEmployeeAuthRepository
) {
    /**
     * Nothing is validated here, and the arguments reach the repository in the same order.
     */
    suspend operator fun invoke(
        branchNumber: Int,
        password: String,
        deviceId: String,
        rememberMe: Boolean
    ): UseCaseResult<Unit> {
        return empRepo.login(branchNumber, password, deviceId, rememberMe)
    }
}
