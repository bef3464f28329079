/*
 * Serves user notifications. Marking them read is wrapped by BaseUseCase's executeUseCase into a
 * UseCaseResult, while fetching a page maps the response DTOs to domain Notification objects.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.user_mappers.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.notifications.Notification
import com.dorverel.domain.repo.user.IUserNotificationsRepository
import javax.inject.Inject

class UserNotificationsRepository @Inject constructor(
    private val userService: UserService
) : BaseUseCase(), IUserNotificationsRepository {

    override suspend fun readNotification(): UseCaseResult<Unit> {
        return executeUseCase{ userService.readNotification() }
    }

    override suspend fun getNotifications(page: Int): List<Notification> {
        // A missing data or notifications field yields an empty list.
        return userService.getNotification(page).data?.notifications?.map { it.toDomain() } ?: emptyList()
    }

}
