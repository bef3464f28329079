package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField

/**
 * In the balance validator, input of up to seven digits splits five plus two, e.g. "123" pads to
 * "00001.23", which is 1.23; all zeros fail.
 */
data class ExchangeCouponBalanceUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val balance: FormField<String> = FormField(
        value = "",
        // The entered digits are read as an amount with two decimal places; it must be a positive number
        validation = {
            it.isNotEmpty() && it.padStart(7, '0').chunked(5)
                .joinToString(".")
                .toDoubleOrNull() != null && it.padStart(7, '0').chunked(5)
                .joinToString(".")
                .toDouble() > 0.0
        }
    ),
    val invoiceNumber: FormField<String> = FormField(
        value = "",
        validation = { true }
    ),
    val showInvoiceNumber: Boolean = false
): UiState() {
    // Formats the entered digits as an amount whose last two digits are the decimals
    val billBalance: String
        get() = if (balance.value.isEmpty()) {
            "0.00"
        } else {
            when (balance.value.length) {
                // "5" shows "0.05"; longer input splits off the last two digits, e.g. "123" shows
                // "1.23" and "12" shows "0.12".
                1 -> "0.0${balance.value}"
                else -> "${balance.value.substring(0, balance.value.length - 2).takeIf { it.isNotEmpty() } ?: "0"}.${balance.value.substring(balance.value.length - 2).padStart(2, '0')}"
            }
        }
}
