package com.dorverel.data.mappers.merchant_mappers.wallet

import com.dorverel.data.dtos.merchant.wallet.wallet_account.Account
import com.dorverel.domain.model.merchant_wallet.WalletAccount

internal fun Account.toWalletAccount(profileMerchant: String? = null): WalletAccount {
    // isClient checks userId before it defaults to 0, so idClient 0 alone cannot mark a
    // non-client.
    return WalletAccount(
        balance = this.balance ?: "",
        id = this.id ?: "",
        isPartner = this.isPartner ?: 0,
        name = this.name ?: "",
        profileMerchant = profileMerchant ?: "",
        gender = this.note ?: "",
        tag = this.tag ?: "",
        idClient = this.userId ?: 0,
        isClient = this.userId != null
    )
}
