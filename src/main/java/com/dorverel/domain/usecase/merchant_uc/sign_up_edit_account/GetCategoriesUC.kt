/*
 * Fetches the category list from the merchant sign-up and account-edit repository; the
 * UseCaseResult of CategoryModel items is returned without filtering or sorting.
 */
package com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place.CategoryModel
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository

import javax.inject.Inject

class GetCategoriesUC @Inject constructor(
    private val merchantRepo: IMerchantSignUpEditAccountRepository
) {
    suspend operator fun invoke(): UseCaseResult<List<CategoryModel>> {
        return merchantRepo.getCategories()
    }
}
