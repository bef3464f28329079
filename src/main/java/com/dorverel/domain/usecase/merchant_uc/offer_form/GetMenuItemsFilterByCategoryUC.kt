/*
 * Fetches one page of menu items in a given category from the offer form repository; the result is
 * a plain list, not a UseCaseResult.
 */
package com.dorverel.domain.usecase.merchant_uc.offer_form

import com.dorverel.domain.model.merchant.menu.MenuItem
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import javax.inject.Inject

class GetMenuItemsFilterByCategoryUC @Inject constructor(
    private val merchantOfferFormRepository: IMerchantOfferFormRepository
) { suspend operator fun invoke(categoryId: Int, page: Int):List<MenuItem> =
    merchantOfferFormRepository.getMenuItemsFilterByCategory(categoryId, page)

}
