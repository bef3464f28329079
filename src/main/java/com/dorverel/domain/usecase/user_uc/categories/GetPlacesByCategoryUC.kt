/*
 * Passes page, category id, type and check to filterCategoryRatingNearest on the concrete
 * data-layer repository and returns its plain list, with no UseCaseResult wrapping.
 */
package com.dorverel.domain.usecase.user_uc.categories

import com.dorverel.data.repo.user.UserCategoriesRepository
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import javax.inject.Inject

class GetPlacesByCategoryUC @Inject constructor(
    private val userCategoriesRepository: UserCategoriesRepository
) {
    suspend operator fun invoke(
        page: Int,
        categoryId: Int,
        type: String,
        check: String
    ): List<PlaceOnCategoryDataItem> {
        // The arguments are positional, so their order must match the repository method's
        // parameters.
        return userCategoriesRepository.filterCategoryRatingNearest(
            page,
            categoryId,
            type,
            check
        )
    }
}
