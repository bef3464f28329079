/*
 * Loads one page of place notifications from the employee notifications repository and returns the
 * list directly, not a UseCaseResult.
 */
package com.dorverel.domain.usecase.employee_uc.notifications

import com.dorverel.domain.model.place_notifications.PlaceNotification
import com.dorverel.domain.repo.employee.IEmployeeNotificationsRepository

import javax.inject.Inject

class GetPlaceNotificationsUC @Inject constructor(private val employeeNotificationsRepository: IEmployeeNotificationsRepository) {
    suspend operator fun invoke(page: Int): List<PlaceNotification> = employeeNotificationsRepository.getNotifications(page)
}
