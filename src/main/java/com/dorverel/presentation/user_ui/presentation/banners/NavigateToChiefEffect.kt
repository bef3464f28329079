/*
 * Builds a NavigateToChief effect from the clicked event's placeId; the event must be
 * OnChiefClicked, or the cast throws ClassCastException.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

internal class NavigateToChiefEffect(
    private val event: BannersScreenEvent
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        val chiefClicked = event as BannersScreenEvent.OnChiefClicked

        return BannersUiEffect.NavigateToChief(placeId = chiefClicked.placeId)
    }
}
