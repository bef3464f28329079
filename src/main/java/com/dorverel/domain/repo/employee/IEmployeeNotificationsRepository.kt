/*
 * Declares paged loading of place notifications as a bare list, and marking them read.
 */
package com.dorverel.domain.repo.employee

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place_notifications.PlaceNotification

interface IEmployeeNotificationsRepository {
    suspend fun getNotifications(page: Int): List<PlaceNotification>
    suspend fun readNotifications(): UseCaseResult<Unit>
}
