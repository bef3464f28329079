/*
 * Builds a NavigateToPlace effect from the event's isOfferId and id; any event other than
 * OnGoButtonClicked makes the cast throw ClassCastException.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

internal class NavigateToPlaceEffect(
    private val event: BannersScreenEvent
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        val goClicked = event as BannersScreenEvent.OnGoButtonClicked

        return BannersUiEffect.NavigateToPlace(
            isOfferId = goClicked.isOfferId,
            id = goClicked.id
        )
    }
}
