/*
 * Declares paged merchant notifications as a bare list, and marking them read.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.notification.NotificationModel

interface IMerchantNotificationsRepository {
    suspend fun getNotifications(page: Int): List<NotificationModel>
    suspend fun readNotification(): UseCaseResult<Unit>
}
