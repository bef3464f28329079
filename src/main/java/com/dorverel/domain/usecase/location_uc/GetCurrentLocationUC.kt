package com.dorverel.domain.usecase.location_uc

import com.dorverel.domain.model.location.Location
import com.dorverel.domain.repo.location.ILocationTracker
import javax.inject.Inject

class GetCurrentLocationUC @Inject constructor(
    private val locationTracker: ILocationTracker
) {

    /**
     * Returns a bare Location (null when none is available), not UseCaseResult, so tracker
     * exceptions reach the caller.
     */
    suspend operator fun invoke(): Location? {
        return locationTracker.getCurrentLocation()
    }
}
