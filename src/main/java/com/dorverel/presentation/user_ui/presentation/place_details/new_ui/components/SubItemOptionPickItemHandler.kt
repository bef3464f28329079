/*
 * Turns a per-row index callback into a pick event for one option inside one subitem.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * Each call of the returned lambda sends the subitem id, the option id and the received index, in
 * that order, through onEvent.
 */
internal fun onSelectSubItemOptionPickItem(
    onEvent: (UserPlaceDetailsEvent) -> Unit,
    subitem: Subitem,
    option: Option
): (Int) -> Unit = { index ->
    onEvent(UserPlaceDetailsEvent.OnSelectSubItemOptionPickItem(subitem.id, option.id, index))
}
