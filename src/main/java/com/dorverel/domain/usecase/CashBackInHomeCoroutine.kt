/*
 * Loads home-screen cashback data for the user's position. Coordinates come from LastLocation when
 * both are set; otherwise the location tracker supplies them. Any failure becomes an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.cashback_home.CashbackHomeResponse
import com.dorverel.data.location.LastLocation

import kotlinx.coroutines.CoroutineScope

class CashBackInHomeCoroutine(
	private val useCase: UserUseCase
) {
	suspend operator fun invoke(scope: CoroutineScope): UseCaseResult<CashbackHomeResponse> {
		return try {
			// Prefer the cached location; ask the tracker only when it is missing
			val latitude = LastLocation.latitude
			val longitude = LastLocation.longitude
			// Both coordinates must be cached, so one value without the other still falls through
			// to the tracker.
			if (latitude != null && longitude != null) {
				// Longitude goes before latitude here, and the third argument is 0 in both
				// branches.
				val response: CashbackHomeResponse = useCase.userService.cashbackInHome(
					longitude, latitude, 0
				)
				UseCaseResult.Success(response)
			} else {
				val location = useCase.locationTracker.getCurrentLocation()
					?: throw Exception("Location not found")
				val response: CashbackHomeResponse = useCase.userService.cashbackInHome(
					location.longitude, location.latitude, 0
				)
				UseCaseResult.Success(response)
			}
		} catch (exception: Exception) {
			exception.errorResult()
		}
	}
}
