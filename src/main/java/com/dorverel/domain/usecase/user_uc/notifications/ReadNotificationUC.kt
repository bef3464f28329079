/*
 * Marks notifications as read through the notifications repository.
 */
package com.dorverel.domain.usecase.user_uc.notifications

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserNotificationsRepository
import javax.inject.Inject

class ReadNotificationUC @Inject constructor(
    private val notificationsRepository: IUserNotificationsRepository
) {

    /**
     * No notification id is passed, so the repository alone decides what gets marked.
     */
    suspend operator fun invoke(): UseCaseResult<Unit> = notificationsRepository.readNotification()

}
