/*
 * Adapts vm.onGetMerchantDataSuccess into a (MerchantUserModel)->Unit callback, so the loaded
 * merchant model goes straight to the view model unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.domain.model.merchant.MerchantUserModel

private class AccountEditScreenVMFetchMerchantData2(private val vm: AccountEditScreenVM):
  (MerchantUserModel)->Unit {
  override operator fun invoke(data: MerchantUserModel): Unit =vm.onGetMerchantDataSuccess(data)
}
