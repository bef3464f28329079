/*
 * Adapts vm.setError into a (String)->Unit callback, so an error message goes straight to the view
 * model.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

private class AccountEditScreenVMGetCategories3(private val vm: AccountEditScreenVM):
  (String)->Unit {
  override operator fun invoke(error: String): Unit =vm.setError(error)
}
