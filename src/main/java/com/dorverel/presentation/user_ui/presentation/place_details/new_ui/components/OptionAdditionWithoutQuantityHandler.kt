/*
 * Turns a per-row index callback into a selection event for an addition without a quantity on one
 * option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * The lambda still takes the row index; it pairs that index with the option's id and sends both
 * through onEvent unchanged.
 */
internal fun onSelectOptionAdditionWithoutQuantityItem(
    onEvent: (UserPlaceDetailsEvent) -> Unit,
    option: Option
): (Int) -> Unit = { index ->
    onEvent(UserPlaceDetailsEvent.OnSelectOptionAdditionWithoutQuantityItem(option.id, index))
}
