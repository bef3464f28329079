/*
 * Calls the notifications repository's readNotification with no arguments and returns its
 * UseCaseResult of Unit unchanged, so no data comes back to the caller.
 */
package com.dorverel.domain.usecase.merchant_uc.notification

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IMerchantNotificationsRepository
import javax.inject.Inject

class ReadNotificationsUC @Inject constructor(private val merchantNotificationsRepository: IMerchantNotificationsRepository) {

    suspend operator fun invoke(): UseCaseResult<Unit> {
        return merchantNotificationsRepository.readNotification()
    }
}
