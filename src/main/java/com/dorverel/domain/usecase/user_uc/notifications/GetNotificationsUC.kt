/*
 * Retrieves one page of user notifications from the notifications repository.
 */
package com.dorverel.domain.usecase.user_uc.notifications

import com.dorverel.domain.model.user.notifications.Notification
import com.dorverel.domain.repo.user.IUserNotificationsRepository
import javax.inject.Inject

class GetNotificationsUC @Inject constructor(
    private val notificationsRepository: IUserNotificationsRepository
) {

    /**
     * This method returns a plain List rather than a UseCaseResult, so any repository error is not
     * wrapped here.
     */
    suspend operator fun invoke(page: Int): List<Notification> =
        notificationsRepository.getNotifications(page)

}
