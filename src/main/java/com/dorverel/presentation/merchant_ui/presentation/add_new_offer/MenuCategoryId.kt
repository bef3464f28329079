/*
 * Maps a menu category to its id as a selector lambda.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuCategory

internal val MenuCategoryId = { category: MenuCategory -> category.id }
