/*
 * Sets email.isError to the negation of setState.email.isValid(), copying the other email fields
 * from vm.state.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class AccountEditScreenVMOnEmailChange1_2_1(private val vm: AccountEditScreenVM):
    Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun invoke(setState: AccountEditUIState): AccountEditUIState =
      setState.copy(email = vm.state.email.copy(isError = !setState.email.isValid()))
}
