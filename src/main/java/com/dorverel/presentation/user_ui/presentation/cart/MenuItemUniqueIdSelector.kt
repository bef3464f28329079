/*
 * Key selector returning each menu item's uniqueId, matching itemKeyProvider's key parameter.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

internal val menuItemSelector: (MenuItem) -> Any = { item ->
    item.uniqueId
}
