/*
 * Models a use case outcome as either data or an error message.
 */
package com.dorverel.base

/**
 * Standardized result for Use Cases.
 */
sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    /**
     * errors maps field names to their validation messages.
     */
    data class Error(
        val message: String,
        val errors: Map<String, List<String>>? = null,
        val code: Int? = null
    ) : UseCaseResult<Nothing>()
}
