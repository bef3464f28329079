/*
 * Fetches the subcategories for a category id on the IO dispatcher and returns them as a
 * UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserUseCase.subCategories(categoryId: Int): UseCaseResult<SubCategoriesResponseDto> =
    withContext(Dispatchers.IO) {
        try {
            val data = userService.subCategories(categoryId)
            UseCaseResult.Success(data)
        } catch (e: Exception) {
            // Any Exception from the service call is handed to errorResult, so the caller gets a
            // result instead of a throw.
            errorResult(e)
        }
    }
