/*
 * Turns an index into a pick request for an entry within a subitem's option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class SelectSubItemOptionPickItemCallback(
    private val menuInteractions: MenuInteractions,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // The subitem and option ids come from construction, and the caller supplies only the
        // chosen index.
        menuInteractions.onSelectSubItemOptionPickItem(subitem.id, option.id, index)
    }

}
