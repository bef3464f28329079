/*
 * Click handler object that asks MenuInteractions to make the menu tab active.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.util.ActiveTab

internal class SelectMenuTab(private val menuInteractions: MenuInteractions) : () -> Unit {
    override fun invoke() = menuInteractions.onClickTab(ActiveTab.MENU)
}
