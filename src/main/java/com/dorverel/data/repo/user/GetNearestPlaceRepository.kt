/*
 * Fetches the place nearest to the given coordinates and turns the first entry of the response
 * into a NearestPlace with a notification message. It also syncs the "location permission all the
 * time" flag to the server and to shared preferences. Both suspend methods return a UseCaseResult,
 * built through BaseUseCase's executeUseCase. The permission update reads the stored flag first,
 * so the server call and the save happen only when the flag changes.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.nearest_place.NearestPlace
import com.dorverel.domain.repo.user.IGetNearestPlaceRepository
import javax.inject.Inject

class GetNearestPlaceRepository @Inject constructor(
    private val userService: UserService,
    private val sharedPreferenceManager: SharedPreferenceManager

) : BaseUseCase(), IGetNearestPlaceRepository {
    override suspend fun getNearestPlace(
        latitude: Double,
        longitude: Double
    ): UseCaseResult<NearestPlace> {
        return executeUseCase {
            val response = userService.getNearestPlace(latitude, longitude)
            // Prefer the cashback text, then the main offer text, then a generated cashback message
            val text =
                response.data?.firstOrNull()?.cashbackOffer?.textOffer ?: response.data?.firstOrNull()?.mainOffer?.textOffer
                ?: if (response.data?.firstOrNull()?.cashbackOffer?.discount != null)
                    // This branch is reached only when neither offer has text and the cashback
                    // discount is non-null. That check is what makes the !! hold. With no offer
                    // data at all, the message is an empty string.
                    getCashbackDesText(
                        response.data?.firstOrNull()?.cashbackOffer?.discount?.toInt()!!,
                        response.data?.firstOrNull()?.merchantName ?: ""
                    ) else ""
            // Missing fields fall back to 0 or an empty string. An empty or null data list
            // therefore yields a NearestPlace with id 0 and empty texts, not an error.
            NearestPlace(
                id = response.data?.firstOrNull()?.id ?: 0,
                merchantName = response.data?.firstOrNull()?.merchantName ?: "",
                image = response.data?.firstOrNull()?.imageBanner ?: "",
                notificationMessage = text
            )
        }
    }

    private fun getCashbackDesText(cashback: Int, merchantName: String): String {
        return "لا تفوت عرض كاش باك $cashback% لدى $merchantName 🎉 , " +
                "علي جميع المنتجات , شوف التفاصيل أنت الآن بالقرب منهم 👀."
    }


    override suspend fun updateLocationPermissionsIsAllTime(isAllTime: Boolean): UseCaseResult<Unit> {

        val enableIsAllTimeSaved =
            sharedPreferenceManager.getEnableLocationPermissionsIsAllTime()

        // When the stored flag already matches the requested value, this returns success without
        // any network call.
        if(enableIsAllTimeSaved == isAllTime){
            return UseCaseResult.Success(Unit)
        }

        return executeUseCase {

            // The flag is sent to the server as 1 for true and 0 for false.
            val enable = if (isAllTime) 1 else 0
            userService.updateLocationPermissionsIsAllTime(enable)
            // The flag is saved only after the server call returns. If the request throws, the
            // stored flag stays unchanged, and the next call with the same value tries again.
            sharedPreferenceManager.saveEnableLocationPermissionsIsAllTime(isAllTime)
            Unit
        }

    }
}
