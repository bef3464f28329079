/*
 * Hands a Firebase order lookup by uuid to the employee home repository, passing both callbacks on
 * without wrapping them.
 */
package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetPlaceCurrentOrderFirebaseUC @Inject constructor(private val empRepo: IEmployeeHomeRepository) {
    /**
     * Returns whatever the repository call returns; nothing here invokes either callback itself.
     */
    suspend operator fun invoke(
        uuid: String,
        onOrderChanged: (FirebaseOrder) -> Unit,
        onOrderNotFound: () -> Unit
    ) = empRepo.getPlaceCurrentOrderFirebase(uuid, onOrderChanged, onOrderNotFound)
}
