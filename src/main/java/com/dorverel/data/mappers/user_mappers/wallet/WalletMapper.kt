/*
 * Maps an AccountDto to an Account, turning null numbers into zero and null text into an empty
 * string; the arguments are positional, so their order must match Account's constructor.
 */
package com.dorverel.data.mappers.user_mappers.wallet

import com.dorverel.data.dtos.user.wallet.account.AccountDto
import com.dorverel.domain.model.user.wallet.Account

internal fun AccountDto.toDomain() : Account {
    return Account(
        balance ?: 0.0,
        createdAt ?: "",
        id ?: "",
        isPartner ?: 0,
        name ?: "",
        updatedAt ?: "",
        userId ?: 0,
        holdedBalance ?: 0.0
    )
}
