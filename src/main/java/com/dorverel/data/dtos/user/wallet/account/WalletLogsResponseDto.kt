/*
 * Converts a wallet-log response, a message plus one transactions page, into the domain
 * WalletLogsResponse.
 */
package com.dorverel.data.dtos.user.wallet.account

import com.dorverel.domain.model.user.wallet.WalletLogsResponse

data class WalletLogsResponseDto(
    val message: String? = "",
    val transactions: TransactionsDto? = TransactionsDto()
) {
    /**
     * A null transactions field passes through as null.
     */
    fun toWalletResponse(): WalletLogsResponse {
        return WalletLogsResponse(message = message, transactions = transactions?.toTransactions())
    }
}
