/*
 * Maps a menu item to the categories it belongs to.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

internal val MenuItemCategories = { item: MenuItem -> item.categories }
