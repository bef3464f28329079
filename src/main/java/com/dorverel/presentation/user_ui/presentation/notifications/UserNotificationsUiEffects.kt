/*
 * One-off navigation effects from the notifications screen, opening offer or place details by
 * integer id.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import com.dorverel.base.UiEffect

sealed class UserNotificationsUiEffects : UiEffect() {

    data class NavToOfferDetails(val offerId: Int) : UserNotificationsUiEffects()

    data class NavToPlaceDetails(val placeId: Int) : UserNotificationsUiEffects()

}
