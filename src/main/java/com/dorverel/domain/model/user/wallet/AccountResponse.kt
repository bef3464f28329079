/*
 * Pairs an Account with a message that, unlike the account, may be null.
 */
package com.dorverel.domain.model.user.wallet

data class AccountResponse(
    val account: Account = Account(),
    val message: String? = ""
)
