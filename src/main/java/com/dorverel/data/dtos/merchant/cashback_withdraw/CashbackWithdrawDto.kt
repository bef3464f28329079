/*
 * Carries one nullable message for a cashback withdrawal and defaults it to null.
 */
package com.dorverel.data.dtos.merchant.cashback_withdraw

data class CashbackWithdrawDto(
    val message: String? = null,
)
