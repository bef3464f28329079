package com.dorverel.data.mappers.merchant_mappers.wallet

import com.dorverel.data.dtos.merchant.wallet.wallet_account.Account
import com.dorverel.domain.model.merchant_wallet.WalletAccount

internal fun Account.toWalletAccount(profileMerchant: String? = null): WalletAccount {
    // hasWalletAccount checks userId before it defaults to 0, so userId 0 alone cannot mark a
    // missing account.
    return WalletAccount(
        balance = this.balance ?: "",
        id = this.id ?: "",
        isPartner = this.isPartner ?: 0,
        name = this.name ?: "",
        profileMerchant = profileMerchant ?: "",
        note = this.note ?: "",
        tag = this.tag ?: "",
        userId = this.userId ?: 0,
        hasWalletAccount = this.userId != null
    )
}
