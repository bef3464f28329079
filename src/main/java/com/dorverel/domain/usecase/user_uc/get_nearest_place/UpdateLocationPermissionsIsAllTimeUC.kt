/*
 * Passes the isEnable flag to the nearest-place repository as isAllTime and returns the
 * repository's Unit UseCaseResult for the caller to inspect.
 */
package com.dorverel.domain.usecase.user_uc.get_nearest_place

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IGetNearestPlaceRepository
import javax.inject.Inject

class UpdateLocationPermissionsIsAllTimeUC @Inject constructor(
    private val repo: IGetNearestPlaceRepository
) {
    suspend operator fun invoke(isEnable: Boolean): UseCaseResult<Unit> =
        repo.updateLocationPermissionsIsAllTime(isAllTime = isEnable)
}
