/*
 * Fetches one page of merchant notifications from the notifications repository, returning a plain
 * list rather than a UseCaseResult, so nothing here wraps or catches failures.
 */
package com.dorverel.domain.usecase.merchant_uc.notification

import com.dorverel.domain.model.notification.NotificationModel
import com.dorverel.domain.repo.merchant.IMerchantNotificationsRepository
import javax.inject.Inject

class GetMerchantNotificationsUC @Inject constructor(private val merchantNotificationsRepository: IMerchantNotificationsRepository) {

    suspend operator fun invoke(page: Int): List<NotificationModel> {
        return merchantNotificationsRepository.getNotifications(page)
    }
}
