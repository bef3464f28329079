/*
 * Retrieves the list of home categories from the home repository and returns the UseCaseResult as
 * produced, so callers handle success and failure.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.Category
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class GetHomeCategoriesUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<List<Category>> =
        userHomeRepository.getHomeCategories()
}
