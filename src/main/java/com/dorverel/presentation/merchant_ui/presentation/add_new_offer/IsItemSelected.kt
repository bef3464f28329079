/*
 * Reads a menu item's selection flag, for use as a predicate.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

internal val IsItemSelected = { item: MenuItem -> item.isSelected }
