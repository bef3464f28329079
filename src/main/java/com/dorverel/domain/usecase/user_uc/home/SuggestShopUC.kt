/*
 * Submits a shop suggestion with name, city, phone and notes to the home repository; the four
 * strings are passed positionally, so their order must match suggestShop.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class SuggestShopUC @Inject constructor(
    private val homeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(name: String, city: String, phone: String, notes: String): UseCaseResult<Unit> {
        return homeRepository.suggestShop(name, city, phone, notes)
    }
}
