/*
 * Click handler object that tells MenuInteractions to switch to the branches tab.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.util.ActiveTab

internal class SelectBranchesTab(private val menuInteractions: MenuInteractions) : () -> Unit {
    override fun invoke() = menuInteractions.onClickTab(ActiveTab.BRANCHES)
}
