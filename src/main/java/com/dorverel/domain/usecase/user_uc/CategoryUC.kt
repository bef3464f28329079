/*
 * Provides sub-category lookup plus paged filtering and keyword search within a category, each a
 * direct pass-through to the user repository.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import com.dorverel.data.dtos.user.sub_categories.filter.FilterCategoryResponse
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class CategoryUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend fun subCategories(categoryId: Int): UseCaseResult<SubCategoriesResponseDto> {
        return userRepo.subCategories(categoryId)
    }

    /**
     * Unlike subCategories, this and searchOnCategory return the response type itself instead of a
     * UseCaseResult, so errors are not wrapped at this layer, and page, category and filter type
     * go through as given.
     */
    suspend fun filterCategory(
        page: Int, categoryId: Int, filterType: String
    ): FilterCategoryResponse {
        return userRepo.filterCategory(page, categoryId, filterType)
    }

    suspend fun searchOnCategory(
        page: Int, categoryId: Int, filterType: String, keyword: String
    ): FilterCategoryResponse {
        return userRepo.searchOnCategory(page, categoryId, filterType, keyword)
    }


}
