/*
 * Reads the stored place id and uses it to fetch one page of notifications or to mark that place's
 * notifications as read through the employee service. getNotifications returns the mapped list
 * directly, so any exception from the service reaches the caller. readNotifications runs inside
 * executeUseCase and hands back a UseCaseResult instead.
 */
package com.dorverel.data.repo.emplyee

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.mappers.employee_mappers.notification.toPlaceNotificationsList
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.domain.model.place_notifications.PlaceNotification
import com.dorverel.domain.repo.employee.IEmployeeNotificationsRepository
import javax.inject.Inject

class EmployeeNotificationsRepository @Inject constructor(
    private val employeeService: EmployeeService,
    private val sharedPreferenceManager: SharedPreferenceManager
) : BaseUseCase(), IEmployeeNotificationsRepository {

    override suspend fun getNotifications(page: Int): List<PlaceNotification> {
        val placeId = sharedPreferenceManager.getPlaceId()
        // The safe calls make a missing notificationsData or notificationList yield null, which is
        // still passed to toPlaceNotificationsList as a nullable receiver.
        return employeeService.getNotifications(page, placeId)
            .notificationsData?.notificationList.toPlaceNotificationsList()
    }

    /**
     * The place id is read inside the block, so each call uses whatever id is stored at that
     * moment.
     */
    override suspend fun readNotifications(): UseCaseResult<Unit> = executeUseCase {
        val placeId = sharedPreferenceManager.getPlaceId()
        employeeService.readNotifications(placeId)
    }
}
