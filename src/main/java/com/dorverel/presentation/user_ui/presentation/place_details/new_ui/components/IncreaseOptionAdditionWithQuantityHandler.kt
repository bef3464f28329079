/*
 * Turns a per-row index callback into an increase event for one option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * The returned lambda pairs the captured option's id with each index it receives and sends both
 * through onEvent, leaving the index unchanged.
 */
internal fun onIncreaseOptionAdditionWithQuantityItem(
    onEvent: (UserPlaceDetailsEvent) -> Unit,
    option: Option
): (Int) -> Unit = { index ->
    onEvent(UserPlaceDetailsEvent.OnIncreaseOptionAdditionWithQuantityItem(option.id, index))
}
