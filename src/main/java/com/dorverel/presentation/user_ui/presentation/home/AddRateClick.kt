/*
 * Wraps a three-argument callback so that a rating tap forwards the place id, title and rating
 * unchanged as one OnClickAddRate event to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class AddRateClick(
    private val onEvent: (UserHomeEvent) -> Unit,
) : Function3<Int, String, Int, Unit> {
    override fun invoke(
        placeId: Int,
        placeTitle: String,
        rating: Int,
    ) {
        this.onEvent(UserHomeEvent.OnClickAddRate(placeId, placeTitle, rating))
    }
}
