/*
 * Contract for fetching notifications page by page as a plain list, and for marking notifications
 * read, which takes no id.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.notifications.Notification

interface IUserNotificationsRepository {
    suspend fun getNotifications(page: Int): List<Notification>
    suspend fun readNotification(): UseCaseResult<Unit>
}
