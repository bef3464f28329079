/*
 * Loads a merchant's menu items and categories for one place by delegating directly to the user
 * repository.
 */
package com.dorverel.domain.usecase.user_uc.menu

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItemsAndCategories
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class GetMenuItemsAndCategoriesUC @Inject constructor(
    private val repo: IUserRepository
) {
    /**
     * Both ids go unchanged to getMenuItems. This class does no validation, caching or mapping.
     */
    suspend operator fun invoke(
        merchantId: Int,
        placeId: Int
    ): UseCaseResult<MenuItemsAndCategories> = repo.getMenuItems(merchantId, placeId)
}
