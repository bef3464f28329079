/*
 * Supplies the LogoutDone effect on each invocation, signalling a completed logout.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UiEffect

internal object LogoutDoneEffect : () -> UiEffect {
    override fun invoke() = PlaceHomeScreenUiEffect.LogoutDone
}
