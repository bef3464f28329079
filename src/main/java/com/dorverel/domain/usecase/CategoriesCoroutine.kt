/*
 * Fetches categories for a device id at the user's position. Cached LastLocation coordinates are
 * used when both exist, and a fresh tracker reading is used otherwise. Any exception, including a
 * missing location, is returned as an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.categories.CategoriesResponse
import com.dorverel.data.location.LastLocation

import kotlinx.coroutines.CoroutineScope

class CategoriesCoroutine(
	private val useCase: UserUseCase, private val deviceUuid: String,
) {
	suspend operator fun invoke(scope: CoroutineScope): UseCaseResult<CategoriesResponse> {
		return try {
			// Prefer the cached location; ask the tracker only when it is missing
			val latitude = LastLocation.latitude
			val longitude = LastLocation.longitude
			// When only one coordinate is cached, the tracker is still queried, so latitude and
			// longitude always come from the same source.
			if (latitude != null && longitude != null) {
				// Coordinates are passed by name, so the order of categories' parameters does not
				// matter here.
				val response: CategoriesResponse = useCase.userService.categories(
					deviceUuid,
					latitude = latitude,
					longitude = longitude
				)
				UseCaseResult.Success(response)
			} else {
				val location = useCase.locationTracker.getCurrentLocation()
					?: throw Exception("Location not found")
				val response: CategoriesResponse = useCase.userService.categories(
					deviceUuid,
					latitude = location.latitude,
					longitude = location.longitude
				)
				UseCaseResult.Success(response)
			}
		} catch (exception: Exception) {
			exception.errorResult()
		}
	}
}
