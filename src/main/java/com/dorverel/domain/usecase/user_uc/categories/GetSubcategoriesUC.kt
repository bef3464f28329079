/*
 * Fetches the subcategories of one category through the repository interface and hands back its
 * UseCaseResult untouched, so callers handle success and failure from that result.
 */
package com.dorverel.domain.usecase.user_uc.categories

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.subCategories.SubCategories
import com.dorverel.domain.repo.user.IUserCategoriesRepository
import javax.inject.Inject

class GetSubcategoriesUC @Inject constructor(
    private val userCategoriesRepository: IUserCategoriesRepository
) {
    suspend operator fun invoke(
        categoryId: Int
    ): UseCaseResult<SubCategories> =
        userCategoriesRepository.getSubCategories(categoryId = categoryId)
}
