/*
 * Turns a per-row index callback into a pick event for one option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * The returned lambda pairs the captured option's id with each index it receives and sends both
 * through onEvent unchanged.
 */
internal fun onSelectOptionPickItem(
    onEvent: (UserPlaceDetailsEvent) -> Unit,
    option: Option
): (Int) -> Unit = { index ->
    onEvent(UserPlaceDetailsEvent.OnSelectOptionPickItem(option.id, index))
}
