/*
 * Turns an index into a pick request for an entry within one option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option

private class SelectOptionPickItemCallback(
    private val menuInteractions: MenuInteractions,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // The index identifies which entry of this option was chosen.
        menuInteractions.onSelectOptionPickItem(option.id, index)
    }

}
