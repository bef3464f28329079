/*
 * Supplies a navigation effect to the merchant home screen route that clears the back stack, so
 * earlier screens are dropped.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen

/** Effect to navigate to [MerchantNavigationScreen.MerchantHomeScreen] and clear back stack. */
internal object NavigateToHomeOnShouldNav : () -> UiEffect {
    /**
     * Builds the same effect type with the same route as NavigateToHomeAfterUpdate.
     */
    override fun invoke(): UiEffect =
        CommonUiEffect.NavigateAndClearBackStack(
            MerchantNavigationScreen.MerchantHomeScreen.route,
        )
}
