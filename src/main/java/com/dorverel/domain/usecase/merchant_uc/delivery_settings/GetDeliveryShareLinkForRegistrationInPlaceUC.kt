package com.dorverel.domain.usecase.merchant_uc.delivery_settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import javax.inject.Inject

/**
 * The place id is forwarded as given. The link comes back as a String inside the result.
 */
class GetDeliveryShareLinkForRegistrationInPlaceUC @Inject constructor(
    private val repo: IDeliverySettingsRepository
) {
    suspend operator fun invoke(
        place: Int
    ): UseCaseResult<String> = repo.getDeliveryShareLinkForRegistrationInPlace(
        placeIdId = place
    )
}
