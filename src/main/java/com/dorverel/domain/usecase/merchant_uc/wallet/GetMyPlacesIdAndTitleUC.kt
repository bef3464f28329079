/*
 * Forwards a request for place ids and titles to the wallet repository, with no arguments, and
 * returns the repository's result unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.wallet

import com.dorverel.domain.repo.merchant.IWalletRepository

import javax.inject.Inject

class GetMyPlacesIdAndTitleUC @Inject constructor(
    private val walletRepository: IWalletRepository
) {
    suspend operator fun invoke() =
        walletRepository.getMyPlacesIdAndTitle()
}
