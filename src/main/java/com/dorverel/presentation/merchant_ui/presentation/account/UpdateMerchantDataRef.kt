package com.dorverel.presentation.merchant_ui.presentation.account

import kotlin.Unit

/** Reference to [AccountEditScreenVM.onUpdateMerchantDataSuccess]. */
internal class UpdateMerchantDataRef(vm: AccountEditScreenVM) :
    (Unit) -> Unit by (vm::onUpdateMerchantDataSuccess)
