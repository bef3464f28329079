/*
 * Sends an order status change, together with the merchant id, Firebase uuid and device id, to the
 * employee home repository.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class UpdateOrderStatusUC @Inject constructor(private val empRepo: IEmployeeHomeRepository) {
    /**
     * Because timeToReady has a default but deviceId does not, callers who skip timeToReady must
     * pass deviceId by name.
     */
    suspend operator fun invoke(orderId: Int, merchantId: Int, status: String, firebaseUUID: String, timeToReady: Int? = null ,deviceId: String) =
        empRepo.updateOrderStatus(orderId, merchantId, status, firebaseUUID, timeToReady,deviceId)
}
