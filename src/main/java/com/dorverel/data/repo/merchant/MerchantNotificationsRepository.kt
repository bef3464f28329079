/*
 * Reads a page of merchant notifications and marks notifications read, both through
 * MerchantService.
 */
package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.toNotificationModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.notification.NotificationModel
import com.dorverel.domain.repo.merchant.IMerchantNotificationsRepository
import javax.inject.Inject

class MerchantNotificationsRepository @Inject constructor(private val merchantService: MerchantService) : BaseUseCase(),IMerchantNotificationsRepository {
    override suspend fun getNotifications(page: Int): List<NotificationModel> {
        // A null data or null notifications list gives an empty list. Errors are not wrapped, so
        // they propagate to the caller.
        return merchantService.getNotification(page).data?.notifications?.map { it.toNotificationModel() } ?: listOf()
    }
    /**
     * Unlike getNotifications, this call goes through executeUseCase and returns a UseCaseResult.
     */
    override suspend fun readNotification(): UseCaseResult<Unit> = executeUseCase {
        merchantService.readNotification()
    }
}
