/*
 * Declares the employee session contract: login by branch number and password for a device, a
 * per-device session check, logout, and reading back a stored username and password pair, each
 * wrapped in UseCaseResult.
 */
package com.dorverel.domain.repo.employee

import com.dorverel.base.UseCaseResult

interface IEmployeeAuthRepository {
    suspend fun login(
        branchNumber: Int,
        password: String,
        deviceId: String,
        rememberMe: Boolean
    ): UseCaseResult<Unit>
    suspend fun isSessionActive(deviceId: String): UseCaseResult<Boolean>
    suspend fun logout(): UseCaseResult<Unit>
    suspend fun getSavedUsernameAndPasswordLogin(): UseCaseResult<Pair<String, String>>
}
