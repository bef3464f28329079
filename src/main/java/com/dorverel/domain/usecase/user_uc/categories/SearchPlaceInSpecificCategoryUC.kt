/*
 * Runs a paged keyword search for places inside one category by delegating to the concrete
 * UserCategoriesRepository and returning its list as is.
 */
package com.dorverel.domain.usecase.user_uc.categories

import com.dorverel.data.repo.user.UserCategoriesRepository
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import javax.inject.Inject

class SearchPlaceInSpecificCategoryUC @Inject constructor(
    private val userCategoriesRepository: UserCategoriesRepository
) {
    suspend operator fun invoke(
        page: Int,
        keyword: String,
        check: String,
        categoryId: Int,
        type: String
    ): List<PlaceOnCategoryDataItem> {
        // The argument order differs from GetPlacesByCategoryUC: keyword and check come before
        // categoryId and type, and all are passed positionally.
        return userCategoriesRepository.searchPlaceInCategory(
            page,
            keyword,
            check,
            categoryId,
            type
        )
    }
}
