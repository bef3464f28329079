/*
 * Asks the employee auth repository whether a session is active for a given device ID and passes
 * its answer straight back.
 */
package com.dorverel.domain.usecase.employee_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.employee.IEmployeeAuthRepository

import javax.inject.Inject

class IsSessionActiveUC @Inject constructor(
    private val empRepo: IEmployeeAuthRepository
) {
    /**
     * The deviceId is forwarded untouched, and an empty string is not rejected here.
     */
    suspend operator fun invoke(deviceId: String): UseCaseResult<Boolean> {
        return empRepo.isSessionActive(deviceId)
    }
}
