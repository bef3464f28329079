/*
 * Pairs a message with Transactions; each defaults to an empty value.
 */
package com.dorverel.domain.model.user.wallet

data class WalletLogsResponse(
    val message: String? = "",
    val transactions: Transactions? = Transactions()
)
