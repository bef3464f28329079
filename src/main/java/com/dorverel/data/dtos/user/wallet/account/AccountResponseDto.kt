package com.dorverel.data.dtos.user.wallet.account

import com.dorverel.data.mappers.user_mappers.wallet.toDomain
import com.dorverel.domain.model.user.wallet.AccountResponse

data class AccountResponseDto(
    val account: AccountDto? = AccountDto(),
    val message: String? = ""
) {
    /**
     * Returns null only when account is null, not when its key is missing. A missing key falls
     * back to an empty AccountDto. The message passes through unchanged.
     */
    fun toAccountResponse(): AccountResponse? {
        return account?.let { AccountResponse(it.toDomain(), message) }
    }
}
