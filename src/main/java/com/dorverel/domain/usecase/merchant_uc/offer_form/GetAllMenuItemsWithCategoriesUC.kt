/*
 * Loads a merchant's menu items together with their categories from the offer form repository, by
 * merchant id, returning the repository's UseCaseResult unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.offer_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.menu.MenuItemsWithCategories
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import javax.inject.Inject

class GetAllMenuItemsWithCategoriesUC @Inject constructor(
    private val merchantOfferFormRepository: IMerchantOfferFormRepository
) { suspend operator fun invoke(merchantId: Int):UseCaseResult<MenuItemsWithCategories> =
    merchantOfferFormRepository.getAllMenuItemsWithCategories(merchantId)

}
