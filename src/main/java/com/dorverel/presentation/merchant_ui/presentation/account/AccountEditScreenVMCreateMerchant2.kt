/*
 * Forwards a Unit success result to vm.onCreateMerchantSuccess, so the view model's handler can be
 * passed wherever a (Unit)->Unit callback is expected.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

private class AccountEditScreenVMCreateMerchant2(private val vm: AccountEditScreenVM):
  (Unit)->Unit {
  override operator fun invoke(data: Unit): Unit =vm.onCreateMerchantSuccess(data)
}
