/*
 * Click handler object that tells MenuInteractions to switch to the comments tab.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.util.ActiveTab

internal class SelectCommentsTab(private val menuInteractions: MenuInteractions) : () -> Unit {
    override fun invoke() = menuInteractions.onClickTab(ActiveTab.COMMENTS)
}
