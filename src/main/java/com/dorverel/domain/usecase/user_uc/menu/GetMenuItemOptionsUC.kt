/*
 * Fetches the options of a single menu item by forwarding its id to the user repository and
 * returning the repository's UseCaseResult unchanged.
 */
package com.dorverel.domain.usecase.user_uc.menu

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class GetMenuItemOptionsUC @Inject constructor(
    private val repo: IUserRepository
) {
    /**
     * Any failure handling is left to the repository's result.
     */
    suspend operator fun invoke(menuItemId: Int): UseCaseResult<MenuItemOptions> =
        repo.getMenuItemOptions(menuItemId)
}
