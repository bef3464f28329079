/*
 * Hands a new delivery person's details to the delivery settings repository and returns the
 * repository's result unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.delivery_settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import javax.inject.Inject

class AddNewDeliveryUC @Inject constructor(
    private val repo: IDeliverySettingsRepository
) {
    /**
     * Named arguments keep the four String values from being passed in the wrong order.
     */
    suspend operator fun invoke(
        phone: String,
        password: String,
        firstName: String,
        lastName: String,
        placeId: Int
    ): UseCaseResult<Unit> = repo.addNewDelivery(
        phone = phone,
        password = password,
        firstName = firstName,
        lastName = lastName,
        placeId = placeId
    )
}
