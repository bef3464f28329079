package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.Category
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.model.user.home.HomeCashbackLists
import com.dorverel.domain.model.user.home.PartnerPlaces
import com.dorverel.domain.model.user.home.PlaceHomeItem
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.domain.model.user.home.UserInfo
import com.dorverel.domain.model.user.home.welcome_gift.WelcomeGiftResponse
import com.dorverel.domain.model.user.search_home.HomeSearchResponse

interface IUserHomeRepository {
    /**
     * These wrap non-null payloads. The list calls below allow a null list.
     */
    suspend fun getUserInfo(): UseCaseResult<UserInfo>
    suspend fun showWelcomeGift(): UseCaseResult<WelcomeGiftResponse>
    suspend fun getCityInfoWithBanners(): UseCaseResult<CityWithBannersModel>

    suspend fun getHomeCashbackList(): UseCaseResult<HomeCashbackLists>
    /**
     * Both the list and its items are nullable.
     */
    suspend fun getHomePartnerPlaces(): UseCaseResult<List<PartnerPlaces>>
    suspend fun getHomePlacesDiscount(): UseCaseResult<List<PlaceHomeItem>>

    suspend fun getHomePrepareOrderList(): UseCaseResult<List<PrepareOrderItem>>
    suspend fun getHomeCategories(): UseCaseResult<List<Category>>
    /**
     * This returns a nullable response directly, without UseCaseResult, and takes query before
     * page.
     */
    suspend fun searchHome(query: String, page: Int): HomeSearchResponse?
    suspend fun suggestShop(name: String, city: String, phone: String, notes: String): UseCaseResult<Unit>
}
