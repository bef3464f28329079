/*
 * Fetches the user's home-screen data from a remote service and maps each response to a domain
 * model. Nearly every request is tied to the device's last known or current location. Every method
 * except searchHome runs its work inside executeUseCase, which yields the UseCaseResult it
 * returns. searchHome returns the mapped response directly, so its exceptions reach the caller.
 * getUserInfo also writes the phone verification status into shared preferences. The methods share
 * no state with each other and can be called in any order.
 */
package com.dorverel.data.repo.user

import android.app.Application
import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.mappers.user_mappers.home.toDomain
import com.dorverel.data.mappers.user_mappers.search_home.toDomain
import com.dorverel.data.mappers.user_mappers.toCityWithBannersModel
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.home.Category
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.model.user.home.HomeCashbackLists
import com.dorverel.domain.model.user.home.PartnerPlaces
import com.dorverel.domain.model.user.home.PlaceHomeItem
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.domain.model.user.home.UserInfo
import com.dorverel.domain.model.user.home.welcome_gift.WelcomeGiftResponse
import com.dorverel.domain.model.user.search_home.HomeSearchResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserHomeRepository
import com.dorverel.util.getAndroidId
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import javax.inject.Inject

/**
 * The context is used only to read the Android id that getHomeCategories sends.
 */
class UserHomeRepository @Inject constructor(
    private val userService: UserService,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val locationTracker: ILocationTracker,
    private val context: Application,
) : BaseUseCase(),
    IUserHomeRepository {

    override suspend fun getCityInfoWithBanners(): UseCaseResult<CityWithBannersModel> {
        return executeUseCase {
            // A missing location throws before any request is sent, so the service never receives
            // empty coordinates.
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            val result = userService.getCityInfoWithBanners(
                latitude = location.latitude,
                longitude = location.longitude,
            ).data

            // If the response carries no data, a default CityWithBannersModel is returned instead
            // of an error.
            return@executeUseCase result?.toCityWithBannersModel() ?: CityWithBannersModel()
        }
    }

    override suspend fun getUserInfo(): UseCaseResult<UserInfo> = executeUseCase {
        userService.getUserInfo().apply {
            // The preference is written only when isOtpVerified is present. A value of 1 stores
            // true, and any other value, such as 0, stores false.
            this.data?.isOtpVerified?.also {
                sharedPreferenceManager.setIsUserPhoneVerifyStatus(it == 1)
                "setIsUserPhoneVerifyStatus get $it: ${(it == 1)} done".toLogD()
            }
        }.also {
            // The whole response is logged and then mapped, not just its data field.
            it.toLogE("result")
        }.toDomain()
    }

    override suspend fun getHomeCategories(): UseCaseResult<List<Category>> {
        return executeUseCase {
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            userService.categories(
                uuid = context.getAndroidId(),
                latitude = location.latitude,
                longitude = location.longitude,
            ).categories?.map {
                it.toDomain()
            } ?: listOf()
        }
    }

    override suspend fun getHomeCashbackList(): UseCaseResult<HomeCashbackLists> {
        return executeUseCase {
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            userService.cashbackInHome(
                longitude = location.longitude,
                latitude = location.latitude,
                isCashback = 0,
            ).toDomain()
        }
    }

    override suspend fun getHomePrepareOrderList(): UseCaseResult<List<PrepareOrderItem>> {
        return executeUseCase {
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            userService.prepareYourOrders(
                longitude = location.longitude,
                latitude = location.latitude,
            ).toDomain()
        }
    }

    override suspend fun getHomePlacesDiscount(): UseCaseResult<List<PlaceHomeItem>> {
        return executeUseCase {
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            userService.discountsInHome(
                longitude = location.longitude,
                latitude = location.latitude,
            ).toDomain()
        }
    }

    override suspend fun getHomePartnerPlaces(): UseCaseResult<List<PartnerPlaces>> {
        return executeUseCase {
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            userService.partner(
                longitude = location.longitude,
                latitude = location.latitude,
                isCashback = 1,
            ).toDomain()
        }
    }

    /**
     * Because this call is not wrapped in executeUseCase, a missing location or a failed request
     * throws straight to the caller.
     */
    override suspend fun searchHome(query: String, page: Int): HomeSearchResponse {
        val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
        return userService.search(
            query = query,
            page = page,
            latitude = location.latitude,
            longitude = location.longitude
        ).toDomain()
    }

    override suspend fun showWelcomeGift(): UseCaseResult<WelcomeGiftResponse> {
        return executeUseCase {
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            // The country is resolved from the location, and the match below checks both the
            // Arabic and the English spelling of each name.
            val country = locationTracker.getLocationDetails(location)
            country.toLogE("Country")

            // The gift endpoint depends on the country name resolved from the location
            when (country) {
                "مصر", "Egypt" -> userService.showWelcomeGiftEgypt().toDomain()
                "Saudi Arabia", "السعودية" -> userService.showWelcomeGiftSaudi().toDomain()
                else -> {
                    // Any other country throws the same "Location not found" message as a missing
                    // location, so callers cannot tell the two cases apart by message.
                    throw Exception("Location not found")
                }
            }
        }
    }

    override suspend fun suggestShop(
        name: String,
        city: String,
        phone: String,
        notes: String
    ): UseCaseResult<Unit> {
        // The arguments are passed by position, so their order must match the parameter order of
        // UserService.suggestShop.
        return executeUseCase {
            userService.suggestShop(
                name,
                city,
                phone,
                notes
            )
        }
    }

}
