/*
 * Calls the employee notifications repository's readNotifications with no arguments and returns
 * whatever it returns.
 */
package com.dorverel.domain.usecase.employee_uc.notifications

import com.dorverel.domain.repo.employee.IEmployeeNotificationsRepository

import javax.inject.Inject

class ReadPlaceNotificationsUC @Inject constructor(private val employeeNotificationsRepository: IEmployeeNotificationsRepository) {
    suspend operator fun invoke() = employeeNotificationsRepository.readNotifications()
}
