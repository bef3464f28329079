/*
 * Contract for a category's subcategories, paged filtering and search of places in a category, and
 * favourite toggling. The list calls return items that may be null, so callers must handle null
 * entries.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.domain.model.user.subCategories.SubCategories

interface IUserCategoriesRepository {
    suspend fun getSubCategories(categoryId: Int): UseCaseResult<SubCategories>
    suspend fun filterCategoryRatingNearest(
        page: Int,
        categoryId: Int,
        type: String,
        check: String
    ): List<PlaceOnCategoryDataItem?>

    /**
     * Parameter order differs from filterCategoryRatingNearest, with check before categoryId and
     * type here, so pass the strings by name.
     */
    suspend fun searchPlaceInCategory(
        page: Int,
        keyword: String,
        check: String,
        categoryId: Int,
        type: String
    ): List<PlaceOnCategoryDataItem?>

    suspend fun addToFavouriteCategories(placeId: Int): UseCaseResult<Unit>
    suspend fun removeFromFavouriteCategories(placeId: Int): UseCaseResult<Unit>
}
