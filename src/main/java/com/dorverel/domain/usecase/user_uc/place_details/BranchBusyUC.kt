/*
 * Domain use case that forwards a place id and a status callback to the place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class BranchBusyUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * No return type is declared, so it is inferred from getPlaceReceivingOrdersStatus; this class
     * never calls onStatusChanged itself.
     */
    suspend operator fun invoke(placeId: Int, onStatusChanged: (Boolean) -> Unit) =
        placeDetailsRepository.getPlaceReceivingOrdersStatus(placeId = placeId, onStatusChanged)
}
