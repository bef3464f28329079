/*
 * Supplies the same navigation effect as the other merchant-creation success objects: go to the
 * merchant home route with the back stack cleared.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen

private object AccountEditScreenVMOnCreateMerchantSuccess4: Function0<UiEffect> {
  override operator fun invoke(): UiEffect =
      CommonUiEffect.NavigateAndClearBackStack(MerchantNavigationScreen.MerchantHomeScreen.route)
}
