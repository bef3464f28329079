/*
 * Submits a cashback withdrawal for a merchant and user through the employee service, using the
 * place id saved in shared preferences. Exceptions are turned into an error result rather than
 * thrown.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.cashback_withdraw.CashbackWithdrawDto
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.remote.service.EmployeeService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class EmployeeUseCase @Inject constructor(
    private val employeeService: EmployeeService,
    private val sharedPreferenceManager: SharedPreferenceManager
) {
    suspend fun addWithdraw(
        amount: Double,
        merchantId: Long,
        userId: Int
    ): UseCaseResult<CashbackWithdrawDto> =
        coroutineScope {
            // Both the preference read and the service call run on the IO dispatcher, off the
            // caller's thread.
            withContext(Dispatchers.IO) {
                try {
                    UseCaseResult.Success(
                        employeeService.exchangeWithdraw(
                            sharedPreferenceManager.getPlaceId(),
                            amount,
                            merchantId,
                            userId
                        )
                    )
                } catch (e: Exception) {
                    // An exception from either the preference read or the service call ends up
                    // here, so both share one error path.
                    errorResult(e)
                }
            }
        }
}
