/*
 * Supplies a navigation effect that opens the merchant home screen route with the back stack
 * cleared, for use after an account update succeeds.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen

/** Effect to navigate to [MerchantNavigationScreen.MerchantHomeScreen] after successful update. */
internal object NavigateToHomeAfterUpdate : () -> UiEffect {
    /**
     * Each call constructs a fresh effect object carrying the home screen route.
     */
    override fun invoke(): UiEffect =
        CommonUiEffect.NavigateAndClearBackStack(
            MerchantNavigationScreen.MerchantHomeScreen.route,
        )
}
