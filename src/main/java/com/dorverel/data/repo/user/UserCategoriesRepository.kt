/*
 * Maps the user service's category endpoints into domain results. Sub-category and favourite calls
 * go through the inherited executeUseCase and return a UseCaseResult. The two place searches
 * instead return plain lists. They first need a device location from the location tracker, and
 * they throw when none is available.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.sub_categories.search_filter.DataItemDto
import com.dorverel.data.mappers.user_mappers.category.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.domain.model.user.subCategories.SubCategories
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserCategoriesRepository
import javax.inject.Inject

class UserCategoriesRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker
) : BaseUseCase(), IUserCategoriesRepository {
    override suspend fun getSubCategories(categoryId: Int): UseCaseResult<SubCategories> {
        return executeUseCase {
            userService.subCategories(categoryId).toDomain()
        }
    }

    override suspend fun searchPlaceInCategory(
        page: Int,
        keyword: String,
        check: String,
        categoryId: Int,
        type: String
    ): List<PlaceOnCategoryDataItem> {
        // The search depends on coordinates. Because this call sits outside executeUseCase, the
        // exception thrown here reaches the caller directly.
        val location = locationTracker.getLastLocationOrCurrent()
                ?: throw Exception("Location not found")
        // Arguments go in the order longitude then latitude, with a fixed 1 passed before them. If
        // either level of data is null, the result is an empty list rather than an error.
        return (userService.searchOnCategory(
            page,
            keyword,
            check,
            1,
            location.longitude,
            location.latitude,
            categoryId,
            type
        ).data?.data?.map(DataItemDto::toDomain) ?: emptyList())
    }

    override suspend fun filterCategoryRatingNearest(
        page: Int,
        categoryId: Int,
        type: String,
        check: String
    ): List<PlaceOnCategoryDataItem> {
        val location = locationTracker.getLastLocationOrCurrent()
                ?: throw Exception("Location not found")
        // This endpoint takes latitude before longitude, the reverse of searchOnCategory. A null
        // payload yields an empty list.
        return (userService.filterCategories(
            page,
            categoryId,
            location.latitude,
            location.longitude,
            type,
            check
        ).data?.data?.map(DataItemDto::toDomain) ?: emptyList())
    }

    /**
     * This calls the same addFavorite endpoint that UserFavouriteRepository uses.
     */
    override suspend fun addToFavouriteCategories(placeId: Int): UseCaseResult<Unit> {
        return executeUseCase{
            userService.addFavorite(placeId)
        }
    }

    override suspend fun removeFromFavouriteCategories(placeId: Int): UseCaseResult<Unit> {
        return executeUseCase{
            userService.removeFavorite(placeId)
        }
    }
}
