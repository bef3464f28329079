/*
 * Converts a bank DTO into a domain Bank, storing name as accountName and turning null fields into
 * empty strings or 0.
 */
package com.dorverel.data.mappers.merchant_mappers.wallet

import com.dorverel.data.dtos.merchant.wallet.wallet_bank.BankData
import com.dorverel.domain.model.merchant_wallet.Bank

internal fun BankData.toBank(): Bank {
    return Bank(
        bankName = this.bankName ?: "",
        bankNumber = this.bankNumber ?: "",
        ibanNumber = this.ibanNumber ?: "",
        id = this.id ?: 0,
        accountName = this.name ?: ""
    )
}
