/*
 * Holds a single code as a Long, 0 by default.
 */
package com.dorverel.domain.model.merchant

data class MerchantForgetPasswordModel(
    val code: Long = 0L
)
