/*
 * Turns a tap on a chief item into an OnChiefClicked event that carries that item's placeId.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.domain.model.user.chief.Data

internal class ChiefClickedAction(
    private val onEvent: (UserBannerUIEvents) -> Unit,
    private val item: Data
) : () -> Unit {
    override fun invoke() {
        onEvent(UserBannerUIEvents.OnChiefClicked(item.placeId))
    }
}
