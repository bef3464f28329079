/*
 * Lets subclasses run a suspend call as a UseCaseResult: its value becomes Success, while any
 * Exception is logged and passed to errorResult.
 */
package com.dorverel.base

import com.dorverel.util.toLogE

abstract class BaseUseCase {
    protected suspend fun <T> executeUseCase(
        call: suspend () -> T,
    ): UseCaseResult<T> {
        return try {
            val data = call()
            UseCaseResult.Success(data)
        } catch (e: Exception) {
            "executeUseCase: ${e.message}".toLogE()
            errorResult(e)
        }
    }
}
